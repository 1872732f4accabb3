/*
 * Places the views of a registration screen for a screen of width w and height h, after first
 * auto-scaling them all. Each view is fetched by name from the views map and its left, top, width
 * and height are set in turn. A stack of horizontally centred rows is built top-down, each row's
 * top computed from the row above, so the statements must run in this order. Icons and text boxes
 * are positioned inside their row panels, using the panel's height.
 */
package smr.sono.mahdavi.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_register_lay {
  /**
   * The parent, lv, dev and sv parameters are not read here; only w, h and the views map drive the
   * placement.
   */
  public static void LS_general(BA ba,View parent,LayoutValues lv,Map dev,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int w,int h,float sv) throws Exception{
// scaleAll runs at rate 0.3 before any explicit placement. The set calls that follow then
// overwrite the left, top, width and height of each view they name.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

        // This image fills the top-left corner: 68% of w wide and 32% of h tall, both starting at
        // zero.
        views.get("vetctor_img").vw.setLeft((int)(0d));
        views.get("vetctor_img").vw.setWidth((int)((0.68d * w -0) - 0));
        views.get("vetctor_img").vw.setTop((int)(0d));
        views.get("vetctor_img").vw.setHeight((int)((0.32d * h -0) - 0));
        
        // The logo is a square of side 0.35 * w, centred horizontally. With w=1000 and h=2000 that
        // gives top 80, side 350 and left 500 - 175 = 325.
        views.get("logo_img").vw.setTop((int)(0.04d * h));
        views.get("logo_img").vw.setWidth((int)(0.35d * w));
        views.get("logo_img").vw.setHeight((views.get("logo_img").vw.getWidth()));
        // getWidth()/2 uses int division, so an odd width rounds the half down before the
        // subtraction from 0.5 * w.
        views.get("logo_img").vw.setLeft((int)(0.5d * w - (views.get("logo_img").vw.getWidth())/2));
        
        // The title sits directly under the logo with no gap. It reads the logo's top and height,
        // so it must come after the logo is set; in the example its top is 430.
        views.get("title_lbl").vw.setTop((views.get("logo_img").vw.getTop())+(views.get("logo_img").vw.getHeight()));
        views.get("title_lbl").vw.setHeight((int)(0.05d * h));
        views.get("title_lbl").vw.setWidth((int)(0.8d * w));
        views.get("title_lbl").vw.setLeft((int)(0.5d * w - (views.get("title_lbl").vw.getWidth())/2));
        
        // The first row panel is placed below the title with a gap of 5% of h. With the example
        // sizes that is 430 + 100 + 100 = 630, and the panel is 140 tall and 800 wide at left 100.
        views.get("user_pln").vw.setTop((int)((views.get("title_lbl").vw.getTop())+(views.get("title_lbl").vw.getHeight())+(0.05d * h)));
        views.get("user_pln").vw.setHeight((int)(0.07d * h));
        views.get("user_pln").vw.setWidth((int)(0.8d * w));
        views.get("user_pln").vw.setLeft((int)(0.5d * w - (views.get("user_pln").vw.getWidth())/2));
        
        // The text box is laid out in the panel's own coordinates, so its top is 0. It is shifted
        // right by one panel height, leaving a square slot for the icon; in the example that is
        // left 140 and width 800 - 140 = 660.
        views.get("user_txt").vw.setTop((int)(0d));
        views.get("user_txt").vw.setLeft((views.get("user_pln").vw.getHeight()));
        views.get("user_txt").vw.setHeight((views.get("user_pln").vw.getHeight()));
        views.get("user_txt").vw.setWidth((int)((views.get("user_pln").vw.getWidth())-(views.get("user_pln").vw.getHeight())));
        
        // The icon gets a 0.035 * w margin on each side of that square slot. With w=1000 and a
        // 140-tall panel this gives top 35, left 35 and a side of 140 - 70 = 70, so the icon is
        // centred in the slot.
        views.get("user_img").vw.setTop((int)(0.035d * w));
        views.get("user_img").vw.setLeft((views.get("user_img").vw.getTop()));
        views.get("user_img").vw.setHeight((int)((views.get("user_pln").vw.getHeight())-(0.07d * w)));
        views.get("user_img").vw.setWidth((views.get("user_img").vw.getHeight()));
        
        // Each later row repeats the first row's 7%-of-h height and 80%-of-w width. Rows are
        // stacked with a 2%-of-h gap under the previous one; in the example this one starts at 630
        // + 140 + 40 = 810.
        views.get("pass_pln").vw.setTop((int)((views.get("user_pln").vw.getTop())+(views.get("user_pln").vw.getHeight())+(0.02d * h)));
        views.get("pass_pln").vw.setHeight((int)(0.07d * h));
        views.get("pass_pln").vw.setWidth((int)(0.8d * w));
        views.get("pass_pln").vw.setLeft((int)(0.5d * w - (views.get("pass_pln").vw.getWidth())/2));
        
        // The icons in the rows below copy the first icon's top and size rather than recomputing
        // them. That is why the user row must be laid out before them.
        views.get("pass_img").vw.setTop((views.get("user_img").vw.getTop()));
        views.get("pass_img").vw.setLeft((views.get("pass_img").vw.getTop()));
        views.get("pass_img").vw.setHeight((views.get("user_img").vw.getHeight()));
        views.get("pass_img").vw.setWidth((views.get("pass_img").vw.getHeight()));
        
        views.get("pass_txt").vw.setTop((int)(0d));
        views.get("pass_txt").vw.setLeft((views.get("pass_pln").vw.getHeight()));
        views.get("pass_txt").vw.setHeight((views.get("pass_pln").vw.getHeight()));
        views.get("pass_txt").vw.setWidth((int)((views.get("pass_pln").vw.getWidth())-(views.get("pass_pln").vw.getHeight())));
        
        views.get("fname_pln").vw.setTop((int)((views.get("pass_pln").vw.getTop())+(views.get("pass_pln").vw.getHeight())+(0.02d * h)));
        views.get("fname_pln").vw.setHeight((int)(0.07d * h));
        views.get("fname_pln").vw.setWidth((int)(0.8d * w));
        views.get("fname_pln").vw.setLeft((int)(0.5d * w - (views.get("fname_pln").vw.getWidth())/2));
        
        views.get("fname_img").vw.setTop((views.get("user_img").vw.getTop()));
        views.get("fname_img").vw.setLeft((views.get("pass_img").vw.getTop()));
        views.get("fname_img").vw.setHeight((views.get("user_img").vw.getHeight()));
        views.get("fname_img").vw.setWidth((views.get("pass_img").vw.getHeight()));
        
        views.get("fname_txt").vw.setTop((int)(0d));
        views.get("fname_txt").vw.setLeft((views.get("fname_pln").vw.getHeight()));
        views.get("fname_txt").vw.setHeight((views.get("fname_pln").vw.getHeight()));
        views.get("fname_txt").vw.setWidth((int)((views.get("fname_pln").vw.getWidth())-(views.get("fname_pln").vw.getHeight())));
        
        views.get("lname_pln").vw.setTop((int)((views.get("fname_pln").vw.getTop())+(views.get("fname_pln").vw.getHeight())+(0.02d * h)));
        views.get("lname_pln").vw.setHeight((int)(0.07d * h));
        views.get("lname_pln").vw.setWidth((int)(0.8d * w));
        views.get("lname_pln").vw.setLeft((int)(0.5d * w - (views.get("lname_pln").vw.getWidth())/2));
        
        views.get("lname_img").vw.setTop((views.get("user_img").vw.getTop()));
        views.get("lname_img").vw.setLeft((views.get("pass_img").vw.getTop()));
        views.get("lname_img").vw.setHeight((views.get("user_img").vw.getHeight()));
        views.get("lname_img").vw.setWidth((views.get("pass_img").vw.getHeight()));
        
        views.get("lname_txt").vw.setTop((int)(0d));
        views.get("lname_txt").vw.setLeft((views.get("lname_pln").vw.getHeight()));
        views.get("lname_txt").vw.setHeight((views.get("lname_pln").vw.getHeight()));
        views.get("lname_txt").vw.setWidth((int)((views.get("lname_pln").vw.getWidth())-(views.get("lname_pln").vw.getHeight())));
        
        // This label takes the right-hand part of the row, from 0.5 * w to 0.8 * w.
        views.get("sex_lbl").vw.setTop((int)((views.get("lname_pln").vw.getTop())+(views.get("lname_pln").vw.getHeight())+(0.02d * h)));
        views.get("sex_lbl").vw.setLeft((int)(0.5d * w));
        views.get("sex_lbl").vw.setHeight((int)(0.07d * h));
        views.get("sex_lbl").vw.setWidth((int)(0.3d * w));
        
        // This square is offset by 10% of the label's height and sized to 80% of it, so it sits
        // vertically centred on that label's row. At h=2000 it is 112 square with left 370.
        views.get("man_lbl").vw.setTop((int)((views.get("sex_lbl").vw.getTop())+(views.get("sex_lbl").vw.getHeight())*0.1d));
        views.get("man_lbl").vw.setLeft((int)(0.37d * w));
        views.get("man_lbl").vw.setHeight((int)((views.get("sex_lbl").vw.getHeight())*0.8d));
        views.get("man_lbl").vw.setWidth((views.get("man_lbl").vw.getHeight()));
        
        views.get("woman_lbl").vw.setTop((views.get("man_lbl").vw.getTop()));
        // This square shares the row and size of the square above but sits further left, at 0.2 *
        // w. In the example it spans 200..312, clear of the other square's 370..482.
        views.get("woman_lbl").vw.setLeft((int)(0.2d * w));
        views.get("woman_lbl").vw.setHeight((views.get("man_lbl").vw.getHeight()));
        views.get("woman_lbl").vw.setWidth((views.get("man_lbl").vw.getHeight()));
        
        // The label below the row keeps a larger 3%-of-h gap. The button then follows it with only
        // 1% of h.
        views.get("privacy_lbl").vw.setTop((int)((views.get("sex_lbl").vw.getTop())+(views.get("sex_lbl").vw.getHeight())+(0.03d * h)));
        views.get("privacy_lbl").vw.setHeight((int)(0.06d * h));
        views.get("privacy_lbl").vw.setWidth((int)(0.8d * w));
        views.get("privacy_lbl").vw.setLeft((int)(0.5d * w - (views.get("privacy_lbl").vw.getWidth())/2));
        
        views.get("register_btn").vw.setTop((int)((views.get("privacy_lbl").vw.getTop())+(views.get("privacy_lbl").vw.getHeight())+(0.01d * h)));
        views.get("register_btn").vw.setHeight((int)(0.07d * h));
        views.get("register_btn").vw.setWidth((int)(0.4d * w));
        views.get("register_btn").vw.setLeft((int)(0.5d * w - (views.get("register_btn").vw.getWidth())/2));
        
}

}
