/*
 * Lays out the bill screen for any parent size. A uniform scale pass runs first. Each view's box
 * is then set from the parent's width and height, mostly as fractions of the width. Later views
 * read the boxes already given to earlier ones, so the statements must keep their order. Every
 * name looked up must be in the map, or the call on the null result throws.
 */
package smr.sono.mahdavi.designerscripts;

public class LS_bill_lay{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The scale pass runs first, so each explicit setter below overrides its result for these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((java.util.Map)(views));
views.get("header_img").vw.setLeft((int)(0));
views.get("header_img").vw.setWidth((int)((width)*1.0 - 0));
views.get("header_img").vw.setTop((int)(0));
// The header is 48.91% of the width tall, e.g. 489 px on a 1000 px wide parent.
views.get("header_img").vw.setHeight((int)((width*0.4891)));

views.get("logo_img").vw.setTop((int)((width*0.0600)));
views.get("logo_img").vw.setLeft((int)((width*0.09699999999999999)));
views.get("logo_img").vw.setWidth((int)((width*0.2800)));
// The logo is a square: with width 1000 it sits at (97, 60) and is 280 px on each side.
views.get("logo_img").vw.setHeight(views.get("logo_img").vw.getWidth());

views.get("title_lbl").vw.setTop((int)((width*0.0600)));
views.get("title_lbl").vw.setLeft((int)((width*0.3800)));
// Spans 38% to 98% of the width: width 1000 gives left 380, width 600 and height 90.
views.get("title_lbl").vw.setWidth((int)((width*0.9800-(width*0.3800))));
views.get("title_lbl").vw.setHeight((int)((width*0.1500-(width*0.0600))));

// Stacked under the title with the same box, so with width 1000 its top is 150 and the details
// label below starts at 240.
views.get("dr_name_lbl").vw.setTop((int)(views.get("title_lbl").vw.getTop()+views.get("title_lbl").vw.getHeight()));
views.get("dr_name_lbl").vw.setLeft((int)(views.get("title_lbl").vw.getLeft()));
views.get("dr_name_lbl").vw.setWidth((int)(views.get("title_lbl").vw.getWidth()));
views.get("dr_name_lbl").vw.setHeight((int)(views.get("title_lbl").vw.getHeight()));

views.get("details_lbl").vw.setTop((int)(views.get("dr_name_lbl").vw.getTop()+views.get("dr_name_lbl").vw.getHeight()));
views.get("details_lbl").vw.setLeft((int)(views.get("title_lbl").vw.getLeft()));
views.get("details_lbl").vw.setWidth((int)(views.get("title_lbl").vw.getWidth()));
views.get("details_lbl").vw.setHeight((int)(views.get("title_lbl").vw.getHeight()));

views.get("bill_text_lbl").vw.setLeft((int)(0));
views.get("bill_text_lbl").vw.setWidth((int)((width)*1.0 - 0));
views.get("bill_text_lbl").vw.setTop((int)(views.get("header_img").vw.getTop()+views.get("header_img").vw.getHeight()));
// Fills from the header's bottom to the parent's bottom: width 1000 and height 2000 give top 489
// and height 1511.
views.get("bill_text_lbl").vw.setHeight((int)((height)*1.0 - (views.get("header_img").vw.getTop()+views.get("header_img").vw.getHeight())));

// Placed by height at 89% down, while its square side is 13% of the width.
views.get("share_btn").vw.setTop((int)((height)*0.8900));
views.get("share_btn").vw.setLeft((int)((width)*0.0700));
views.get("share_btn").vw.setWidth((int)((width)*0.1300));
views.get("share_btn").vw.setHeight(views.get("share_btn").vw.getWidth());
}
}
