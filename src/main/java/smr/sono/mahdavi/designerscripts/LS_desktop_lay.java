/*
 * Lays out the main menu screen for any parent size. After a uniform scale pass, a top panel and
 * its contents are placed from the parent's height and width. A four-button grid is anchored under
 * the area named his, and two map views share the space below it. The address label fills the
 * bottom. Each view reads the boxes already set on earlier ones, so the statements must keep their
 * order.
 */
package smr.sono.mahdavi.designerscripts;

public class LS_desktop_lay{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// Runs before the explicit setters, which then override the scaled boxes for every view named
// here.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((java.util.Map)(views));
views.get("title_pln").vw.setLeft((int)(0));
views.get("title_pln").vw.setWidth((int)((width)*1.0 - 0));
views.get("title_pln").vw.setTop((int)(0));
// With height 2000 the panel is 300 px tall. That bottom edge anchors both the strip and the area
// below.
views.get("title_pln").vw.setHeight((int)((height)*0.1500 - 0));

views.get("userpicture_img").vw.setTop((int)((height)*0.0275));
views.get("userpicture_img").vw.setLeft((int)((width)*0.0300));
views.get("userpicture_img").vw.setHeight((int)((height)*0.0600));
// Sized from the height and then made square: height 2000 gives a 120 px side at top 55 and left
// 30 when width is 1000.
views.get("userpicture_img").vw.setWidth(views.get("userpicture_img").vw.getHeight());

views.get("title_lbl").vw.setLeft((int)((width)*0.1300));
views.get("title_lbl").vw.setWidth((int)((width)*0.8700-(width)*0.1300));
views.get("title_lbl").vw.setTop((int)((height)*0.0200));
// Covers 13% to 87% of the width and 2% to 9.5% of the height; 1000 by 2000 gives left 130, width
// 740, top 40 and height 150.
views.get("title_lbl").vw.setHeight((int)((height)*0.0950-(height)*0.0200));

views.get("bottompln_lbl").vw.setLeft((int)(0));
views.get("bottompln_lbl").vw.setWidth((int)((width)*1.0 - 0));
// Straddles the panel's bottom edge by 3.5% of the height on each side: with height 2000 it runs
// from 230 to 370.
views.get("bottompln_lbl").vw.setTop((int)((views.get("title_pln").vw.getTop()+views.get("title_pln").vw.getHeight())- (height)*0.0350));
views.get("bottompln_lbl").vw.setHeight((int)((height)*0.0700));

views.get("his").vw.setLeft((int)((width)*0.1000));
views.get("his").vw.setWidth((int)((width)*0.9000-(width)*0.1000));
views.get("his").vw.setTop((int)(views.get("title_pln").vw.getTop()+views.get("title_pln").vw.getHeight()));
// Starts at the panel's bottom, inset 10% on each side; 1000 by 2000 gives left 100, width 800,
// top 300 and height 460.
views.get("his").vw.setHeight((int)((height)*0.2300));

// Square buttons sized from the width: top 300 + 460 + 60 = 820, left 230 and side 250 for 1000 by
// 2000.
views.get("report_btn").vw.setTop((int)((views.get("his").vw.getTop()+views.get("his").vw.getHeight())+  (height)*0.0300));
views.get("report_btn").vw.setLeft((int)((width)*0.2300));
views.get("report_btn").vw.setWidth((int)((width)*0.2500));
views.get("report_btn").vw.setHeight(views.get("report_btn").vw.getWidth());

views.get("reserve_btn").vw.setTop(views.get("report_btn").vw.getTop());
// The second column starts 4% of the width after the first: 230 + 250 + 40 = 520.
views.get("reserve_btn").vw.setLeft((int)((views.get("report_btn").vw.getLeft()+views.get("report_btn").vw.getWidth())+  (width)*0.0400));
views.get("reserve_btn").vw.setWidth(views.get("report_btn").vw.getWidth());
views.get("reserve_btn").vw.setHeight(views.get("reserve_btn").vw.getWidth());

// The row gap here uses the width, not the height: top 820 + 250 + 40 = 1110.
views.get("support_btn").vw.setTop((int)((views.get("report_btn").vw.getTop()+views.get("report_btn").vw.getHeight())+  (width)*0.0400));
views.get("support_btn").vw.setLeft(views.get("report_btn").vw.getLeft());
views.get("support_btn").vw.setWidth(views.get("report_btn").vw.getWidth());
views.get("support_btn").vw.setHeight(views.get("support_btn").vw.getWidth());

views.get("backcash_btn").vw.setTop(views.get("support_btn").vw.getTop());
views.get("backcash_btn").vw.setLeft(views.get("reserve_btn").vw.getLeft());
views.get("backcash_btn").vw.setWidth(views.get("report_btn").vw.getWidth());
views.get("backcash_btn").vw.setHeight(views.get("backcash_btn").vw.getWidth());

views.get("map_web").vw.setLeft(views.get("his").vw.getLeft());
// The width expression reduces to the his width, so both maps line up with that area.
views.get("map_web").vw.setWidth((views.get("his").vw.getLeft()+views.get("his").vw.getWidth()) - views.get("his").vw.getLeft());
views.get("map_web").vw.setTop((int)((views.get("support_btn").vw.getTop()+views.get("support_btn").vw.getHeight())+  (height)*0.0300));
// Runs from 3% of the height below the last button row down to 95% of the height: 1110 + 250 + 60
// = 1420 and 1900 − 1420 = 480. The height is not clamped if the buttons reach lower.
views.get("map_web").vw.setHeight((int)((height)*0.9500-((views.get("support_btn").vw.getTop()+views.get("support_btn").vw.getHeight())+  (height)*0.0300)));

// Gets exactly the same box as map_web, so the two views overlap.
views.get("googlemap").vw.setLeft(views.get("his").vw.getLeft());
views.get("googlemap").vw.setWidth((views.get("his").vw.getLeft()+views.get("his").vw.getWidth()) - views.get("his").vw.getLeft());
views.get("googlemap").vw.setTop((int)((views.get("support_btn").vw.getTop()+views.get("support_btn").vw.getHeight())+  (height)*0.0300));
views.get("googlemap").vw.setHeight((int)((height)*0.9500-((views.get("support_btn").vw.getTop()+views.get("support_btn").vw.getHeight())+  (height)*0.0300)));

views.get("address_lbl").vw.setLeft(views.get("map_web").vw.getLeft());
views.get("address_lbl").vw.setWidth((views.get("map_web").vw.getLeft()+views.get("map_web").vw.getWidth()) - views.get("map_web").vw.getLeft());
views.get("address_lbl").vw.setTop((int)(views.get("map_web").vw.getTop()+views.get("map_web").vw.getHeight()));
// Takes the rest of the height below map_web: top 1900 and height 100 for height 2000.
views.get("address_lbl").vw.setHeight((int)((height)*1.0 - (views.get("map_web").vw.getTop()+views.get("map_web").vw.getHeight())));
}
}
