// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout, and LoadLayout,
// which builds a layout from its plain-text asset file and runs its designer script.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	@Override
	public int getWidth() {
		return getObject().getWidth();
	}

	@Override
	public int getHeight() {
		return getObject().getHeight();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(ba.activity.getIntent());
		return iw;
	}

	public void Finish() {
		ba.activity.finish();
	}

	/**
	 * Reads assets/NAME.bal, one view a line: name|wrapper type|parent name|text (an edit text's hint)|background ARGB in hex|text colour
	 * ARGB in hex. Each view goes into the activity's _name field, gets its events under its own name and is placed by the layout's
	 * designer script LS_name.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void LoadLayout(String name, BA ba) throws Exception {
		BALayout root = getObject();
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		// The layout is read here as UTF-8 text lines, whereas the files B4A's designer writes are
		// in a binary format.
		BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".bal"), "UTF-8"));
		for (String line = r.readLine(); line != null; line = r.readLine()) {
			if (line.trim().length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] p = line.split("\\|", -1);
			String viewName = p[0].toLowerCase(BA.cul);
			Class<?> type = Class.forName(p[1].contains(".") ? p[1] : "anywheresoftware.b4a.objects." + p[1]);
			BALayout parent = p[2].length() == 0 ? root : (BALayout) views.get(p[2].toLowerCase(BA.cul)).vw.getObject();
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + viewName);
			} catch (NoSuchFieldException e) {
				// a view the module never names
			}
			Object w = f == null ? null : f.get(ba.activity);
			if (w == null || w.getClass() != type) {
				w = type.newInstance();
				if (f != null && f.getType().isInstance(w)) {
					f.set(ba.activity, w);
				}
			}
			ViewWrapper vw = (ViewWrapper) w;
			if (w instanceof Common.DesignerCustomView) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				parent.addView(base.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
				LabelWrapper label = new LabelWrapper();
				label.Initialize(ba, "");
				label.setText(p.length > 3 ? p[3] : "");
				((Common.DesignerCustomView) w)._initialize(ba, label, viewName);
				// The props map stays empty in this stub, whereas B4A fills it with the custom
				// view's properties set in the designer.
				anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
				props.Initialize();
				((Common.DesignerCustomView) w).DesignerCreateView(base, label, props);
			} else {
				vw.innerInitialize(ba, viewName.toLowerCase(BA.cul), false);
				parent.addView((View) vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
				if (p.length > 3 && p[3].length() > 0 && vw.getObject() instanceof android.widget.EditText) {
					((TextView) vw.getObject()).setHint(p[3]);
				} else if (p.length > 3 && p[3].length() > 0 && vw.getObject() instanceof TextView) {
					((TextView) vw.getObject()).setText(p[3].replace("\\n", "\n"));
				}
				if (p.length > 4 && p[4].length() > 0) {
					// a colour drawable has no padding: the designer's text gets the whole view
					((View) vw.getObject()).setBackgroundColor((int) Long.parseLong(p[4], 16));
					((View) vw.getObject()).setPadding(0, 0, 0, 0);
				}
				if (p.length > 5 && p[5].length() > 0) {
					((TextView) vw.getObject()).setTextColor((int) Long.parseLong(p[5], 16));
				}
			}
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		r.close();
		int w = root.getWidth() > 0 ? root.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		int h = root.getHeight() > 0 ? root.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		LayoutValues lv = new LayoutValues();
		lv.Width = w;
		lv.Height = h;
		lv.Scale = Common.Density;
		Class.forName(ba.getPackageName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, root, lv, new HashMap(), views, w, h, lv.Scale);
	}
}
