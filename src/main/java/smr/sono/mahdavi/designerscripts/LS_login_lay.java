/*
 * Stacks a centered square logo, two labels, two panels each holding an icon and a text field, a
 * label, a button and a final label down the screen, sized from desiredWidth and desiredHeight.
 * After the logo, each view's top is the previous view's top plus its height plus an optional gap,
 * so the steps must run in order and changing one view's height shifts every view below it.
 * props.get returns null for a name absent from the map, so each listed view must be present or
 * the .vw access throws a NullPointerException.
 */
package smr.sono.mahdavi.designerscripts;

public class LS_login_lay {

	
	// Designer script: sizes and positions the views relative to the screen width and height.
	public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues oldLV, java.util.Map otherTemplates, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int desiredWidth, int desiredHeight, float scale) throws Exception{
// Scaling runs before the explicit placements, which then set each property they touch themselves.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("logo_img").vw.setTop((int)((100d / 100 * desiredHeight)*0.05d));
props.get("logo_img").vw.setWidth((int)((100d / 100 * desiredWidth)*0.35d));
props.get("logo_img").vw.setHeight((int)((props.get("logo_img").vw.getWidth())));
// Centering uses half the screen width minus half the view width; a width of 1000 and a 350 logo
// give left 325.
props.get("logo_img").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("logo_img").vw.getWidth()/2));
// There is no gap here: the label begins at the logo's bottom, and with a width of 1000 and a
// height of 2000 the logo spans 100 to 450.
props.get("centername_lbl").vw.setTop((int)((props.get("logo_img").vw.getTop()+props.get("logo_img").vw.getHeight())));
props.get("centername_lbl").vw.setHeight((int)((100d / 100 * desiredHeight)*0.05d));
props.get("centername_lbl").vw.setWidth((int)((100d / 100 * desiredWidth)*0.80d));
props.get("centername_lbl").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("centername_lbl").vw.getWidth()/2));
props.get("welcometext_lbl").vw.setTop((int)((props.get("centername_lbl").vw.getTop()+props.get("centername_lbl").vw.getHeight())));
props.get("welcometext_lbl").vw.setHeight((int)((100d / 100 * desiredHeight)*0.05d));
props.get("welcometext_lbl").vw.setWidth((int)((100d / 100 * desiredWidth)*0.80d));
props.get("welcometext_lbl").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("welcometext_lbl").vw.getWidth()/2));
// A 12% gap separates the labels from the inputs; the welcome label spans 550 to 650, so this
// panel starts at 650 + 240 = 890 with height 140.
props.get("user_pln").vw.setTop((int)((props.get("welcometext_lbl").vw.getTop()+props.get("welcometext_lbl").vw.getHeight())+(100d / 100 * desiredHeight)*0.12d));
props.get("user_pln").vw.setHeight((int)((100d / 100 * desiredHeight)*0.07d));
props.get("user_pln").vw.setWidth((int)((props.get("welcometext_lbl").vw.getWidth())));
props.get("user_pln").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("user_pln").vw.getWidth()/2));
props.get("user_txt").vw.setTop((int)((0)));
// Left equals the panel height and width is the panel width minus it, so the field reaches the
// panel's right edge and leaves a square strip for the icon; a panel 800 wide and 140 high gives
// left 140 and width 660.
props.get("user_txt").vw.setLeft((int)((props.get("user_pln").vw.getHeight())));
props.get("user_txt").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("user_txt").vw.setWidth((int)((props.get("user_pln").vw.getWidth()-props.get("user_pln").vw.getHeight())));
// The margin is 3.5% of desiredWidth, and the height below subtracts twice that, centering the
// icon vertically in the panel; a 140 panel on a width of 1000 gives top 35 and size 70.
props.get("user_img").vw.setTop((int)((100d / 100 * desiredWidth)*0.035d));
props.get("user_img").vw.setLeft((int)((props.get("user_img").vw.getTop())));
props.get("user_img").vw.setHeight((int)(props.get("user_pln").vw.getHeight()-(100d / 100 * desiredWidth)*0.07d));
props.get("user_img").vw.setWidth((int)((props.get("user_img").vw.getHeight())));
props.get("pass_pln").vw.setTop((int)((props.get("user_pln").vw.getTop()+props.get("user_pln").vw.getHeight())+(100d / 100 * desiredHeight)*0.03d));
props.get("pass_pln").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("pass_pln").vw.setWidth((int)((props.get("welcometext_lbl").vw.getWidth())));
props.get("pass_pln").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("pass_pln").vw.getWidth()/2));
// The password icon reuses the user icon's top and size and uses its own top as its left, so both
// icons match without recomputing.
props.get("pass_img").vw.setTop((int)((props.get("user_img").vw.getTop())));
props.get("pass_img").vw.setLeft((int)((props.get("pass_img").vw.getTop())));
props.get("pass_img").vw.setHeight((int)((props.get("user_img").vw.getHeight())));
props.get("pass_img").vw.setWidth((int)((props.get("pass_img").vw.getHeight())));
props.get("pass_txt").vw.setTop((int)((0)));
props.get("pass_txt").vw.setLeft((int)((props.get("pass_pln").vw.getHeight())));
props.get("pass_txt").vw.setHeight((int)((props.get("pass_pln").vw.getHeight())));
props.get("pass_txt").vw.setWidth((int)((props.get("pass_pln").vw.getWidth()-props.get("pass_pln").vw.getHeight())));
// Tracing a height of 2000: the password panel starts at 890 + 140 + 60 = 1090, this label at
// 1250, the button at 1250 + 140 + 100 = 1490, and the final label at 1650, ending at 1790.
props.get("forgetpass_lbl").vw.setTop((int)((props.get("pass_pln").vw.getTop()+props.get("pass_pln").vw.getHeight())+(100d / 100 * desiredHeight)*0.01d));
props.get("forgetpass_lbl").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("forgetpass_lbl").vw.setWidth((int)((props.get("welcometext_lbl").vw.getWidth())));
props.get("forgetpass_lbl").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("forgetpass_lbl").vw.getWidth()/2));
props.get("login_btn").vw.setTop((int)((props.get("forgetpass_lbl").vw.getTop()+props.get("forgetpass_lbl").vw.getHeight())+(100d / 100 * desiredHeight)*0.05d));
props.get("login_btn").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
// The button is 40% of the screen width and centered, half the 80% width of the panels and labels.
props.get("login_btn").vw.setWidth((int)((100d / 100 * desiredWidth)*0.40d));
props.get("login_btn").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("login_btn").vw.getWidth()/2));
props.get("register_lbl").vw.setTop((int)((props.get("login_btn").vw.getTop()+props.get("login_btn").vw.getHeight())+(100d / 100 * desiredHeight)*0.01d));
props.get("register_lbl").vw.setHeight((int)((props.get("user_pln").vw.getHeight())));
props.get("register_lbl").vw.setWidth((int)((props.get("welcometext_lbl").vw.getWidth())));
props.get("register_lbl").vw.setLeft((int)((100d / 100 * desiredWidth)*0.5d-props.get("register_lbl").vw.getWidth()/2));
return ;
}
}
