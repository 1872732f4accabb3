/*
 * Places a full-width-anchored top image, a centered square logo, a title, a panel holding an icon
 * and a text field, and a button, all sized as fractions of desiredWidth and desiredHeight. Views
 * below the title are stacked by reading the top and height already set on the view above, so the
 * statements must run in this order.
 */
package smr.sono.mahdavi.designerscripts;

public class LS_forget_lay {

	
	// Designer script: sizes and positions the views relative to the screen width and height.
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map otherTemplates, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int desiredWidth, int desiredHeight, float scale) throws Exception{
// Scaling runs first; the size and position calls that follow then set those properties
// themselves, so they take precedence over whatever scaleAll gave them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("vetctor_img").vw.setLeft((int)((0)));
// 100d / 100 * desiredWidth is simply desiredWidth as a double; every expression casts its final
// double to int, which truncates.
props.get("vetctor_img").vw.setWidth((int)((100d / 100 * desiredWidth)*0.68d-(0)));
props.get("vetctor_img").vw.setTop((int)((0)));
props.get("vetctor_img").vw.setHeight((int)((100d / 100 * desiredHeight)*0.32d-(0)));
props.get("logo_img").vw.setTop((int)((100d / 100 * desiredHeight)*0.04d));
props.get("logo_img").vw.setWidth((int)((100d / 100 * desiredWidth)*0.35d));
// Height copies the width that was just set, so the logo is square; a width of 1000 gives 350 by
// 350.
props.get("logo_img").vw.setHeight((int)((props.get("logo_img").vw.getWidth())));
// This centers the view horizontally as half the screen width minus half the view width, using
// integer division on getWidth(); with a width of 1000 and a 350 logo, left is 325.
props.get("logo_img").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("logo_img").vw.getWidth()/2));
props.get("title_lbl").vw.setTop((int)((100d / 100 * desiredHeight)*0.4d));
props.get("title_lbl").vw.setHeight((int)((100d / 100 * desiredHeight)*0.05d));
props.get("title_lbl").vw.setWidth((int)((100d / 100 * desiredWidth)*0.80d));
props.get("title_lbl").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("title_lbl").vw.getWidth()/2));
// The panel starts 5% of the height below the title's bottom; with a height of 2000 the title
// spans 800 to 900, so the panel top is 1000.
props.get("user_pln").vw.setTop((int)((props.get("title_lbl").vw.getTop()+props.get("title_lbl").vw.getHeight())+(100d / 100 * desiredHeight)*0.05d));
props.get("user_pln").vw.setHeight((int)((100d / 100 * desiredHeight)*0.07d));
props.get("user_pln").vw.setWidth((int)((props.get("title_lbl").vw.getWidth())));
props.get("user_pln").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("user_pln").vw.getWidth()/2));
props.get("user_txt").vw.setTop((int)((0)));
// Left equals the panel height and width is the panel width minus that height, so the field ends
// at the panel's right edge and leaves a square strip at its start; a panel 800 wide and 140 high
// gives left 140 and width 660.
props.get("user_txt").vw.setLeft((int)((props.get("user_pln").vw.getHeight())));
props.get("user_txt").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("user_txt").vw.setWidth((int)((props.get("user_pln").vw.getWidth()-props.get("user_pln").vw.getHeight())));
// The icon margin is taken from desiredWidth, and its height removes twice that margin from the
// panel height, giving equal space above and below; a 140 panel on a width of 1000 gives top 35
// and size 70.
props.get("user_img").vw.setTop((int)((100d / 100 * desiredWidth)*0.035d));
props.get("user_img").vw.setLeft((int)((props.get("user_img").vw.getTop())));
props.get("user_img").vw.setHeight((int)(props.get("user_pln").vw.getHeight()-(100d / 100 * desiredWidth)*0.07d));
props.get("user_img").vw.setWidth((int)((props.get("user_img").vw.getHeight())));
props.get("register_btn").vw.setTop((int)((props.get("user_pln").vw.getTop()+props.get("user_pln").vw.getHeight())+(100d / 100 * desiredHeight)*0.08d));
props.get("register_btn").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("register_btn").vw.setWidth((int)((100d / 100 * desiredWidth)*0.40d));
props.get("register_btn").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("register_btn").vw.getWidth()/2));
return ;
}
}
