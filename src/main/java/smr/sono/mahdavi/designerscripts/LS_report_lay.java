/*
 * Lays out a report screen's header for a screen of width w and height h, after auto-scaling every
 * view at rate 0.3. A full-width header panel takes the top 15% of the height, a title is inset
 * inside it, and a bottom strip is placed from the header's final position.
 */
package smr.sono.mahdavi.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_report_lay {
  public static void LS_general(BA ba,View parent,LayoutValues lv,Map dev,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int w,int h,float sv) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

        views.get("title_pln").vw.setLeft((int)(0d));
        views.get("title_pln").vw.setWidth((int)((1d * w -0) - 0));
        views.get("title_pln").vw.setTop((int)(0d));
        views.get("title_pln").vw.setHeight((int)((0.15d * h -0) - 0));
        
        // The title spans from 5% to 95% of w, so its width is 90% of w. Vertically it runs from
        // 1.75% to 9.75% of h; at h=2000 that is top 35 and height 160.
        views.get("title_lbl").vw.setLeft((int)(0.05d * w));
        views.get("title_lbl").vw.setWidth((int)((0.95d * w) - (0.05d * w)));
        views.get("title_lbl").vw.setTop((int)(0.0175d * h));
        views.get("title_lbl").vw.setHeight((int)(0.0975d * h - (0.0175d * h)));
        
        views.get("bottompln_lbl").vw.setLeft((int)(0d));
        views.get("bottompln_lbl").vw.setWidth((int)((1d * w -0) - 0));
        // This strip is 7% of h tall and starts 3.5% of h above the header's bottom, so it
        // straddles that edge evenly. At h=2000 it spans 230..370 around the edge at 300.
        views.get("bottompln_lbl").vw.setTop((int)((views.get("title_pln").vw.getTop()) + (views.get("title_pln").vw.getHeight()) - 0.035d * h));
        views.get("bottompln_lbl").vw.setHeight((int)(0.07d * h));
        
}

}
