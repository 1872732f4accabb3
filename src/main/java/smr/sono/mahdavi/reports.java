/*
 * Fetches a list of report entries through smr_api, shows each one as a styled card in a recycler
 * list, and opens the bill screen when a card is tapped. The Android lifecycle callbacks forward
 * into a BA event runtime. onCreate builds the layout and schedules WaitForLayout until the view
 * has a size; afterFirstLayout then creates the activity BA, runs the globals and raises
 * activity_create followed by activity_resume. _activity_create loads the layout, adds the list,
 * shows a progress dialog and sends the request, and the reply is handled by _api_report_onsucsess
 * or _api_report_onerror. Every static handler reaches its state through mostCurrent, so the
 * handlers work only while an instance is current.
 */
package smr.sono.mahdavi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.donmanfred.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

public class reports extends Activity implements B4AActivity{
	/**
	 * The instance most recently created or resumed. onPause clears it unless dontPause is set,
	 * and while it is null every static handler below throws NullPointerException.
	 */
	public static reports mostCurrent;
	/**
	 * Reset to false in onCreate and set to true once WaitForLayout sees a measured width, so the
	 * setup in afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it is passed to that event as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by the whole process: it is built on the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of the subExists lookup. It stays null until the first key press, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LabelWrapper _title_lbl = null;
public Hitex_LayoutView _lv_report = null;
public ColorDrawable _plaindrawable = null;
public CSBuilder _stext = null;
public SweetAlertDialogWrapper _sweetdialog = null;
/**
 * Holds _report_adapter records. The item count, bind and click callbacks all index into this list
 * by position.
 */
public List _report_list = null;
/**
 * Scratch reference shared by parsing, binding and clicking; it holds whichever record was touched
 * last.
 */
public _report_adapter _report_item = null;
public main _main = null;
public smr_codem _smr_codem = null;
public desktop _desktop = null;
public bill _bill = null;
public forget _forget = null;
public login _login = null;
public register _register = null;
public reserve _reserve = null;
public smr_api _smr_api = null;
public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA. A later creation instead
        // finishes any older instance that paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.reports");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (reports).");
                previous.finish();
            }
        }
        // Kept paused until afterFirstLayout marks it running again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the old activity BA so events cannot reach a stale activity before
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper. When that call returns true, it is also
        // posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout once. It
     * stops quietly if setup already ran or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so they hold explicit pixel values.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; in that case this older
        // one does nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.reports");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view ID numbering before this activity creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.reports", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (taken from main) and then globals must run before activity_create,
        // because _activity_create dereferences the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (reports) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Handling activity_create can make another instance current; when that happens, the
        // resume step is skipped for this one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reports) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and above, so the options menu is rebuilt with any
        // items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only collects items. They become real menu entries in onCreateOptionsMenu, so items added
     * after the menu is built show up only when it is rebuilt.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu completely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
            return true;
        }
        // Returning false when no items were collected means no options menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul; a click then raises that name plus
            // "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is routed to activity_actionbarhomeclick instead of default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            // Example: an event name of "save" raises "save_click", with the item title as the
            // sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return reports.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above, Back is always consumed here and the handler runs from the
            // message queue after onKeyDown returns. If that handler returns false, runDirectly
            // finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        /**
         * A result of null or true consumes the key. A false result for Back finishes the
         * activity; for any other key, false lets the system default apply.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // As with key presses, a null or true result from the handler consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Closes any open message boxes before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (reports) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (reports) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The UserClosed argument is isFinishing(): true when the activity is being closed
            // rather than just hidden.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Only a real pause clears mostCurrent. Until onResume sets it again, list callbacks or
        // network replies that arrive would hit a null mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity_resume is posted only after afterFirstLayout has run; before that, the
        // first-layout path raises resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly so a queued message does not keep it alive. It raises resume only
     * if that same instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            reports mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (reports) Resume **");
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook receives only the request and result codes, not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing each name with true
        // when its grant result equals PERMISSION_GRANTED. Example: two permissions give two
        // events.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Looks up the main class from the package name by reflection. Any failure is rethrown unchecked,
 * which aborts activity creation.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Locks the screen to portrait, then loads the layout; _title_lbl is used right after LoadLayout,
 * so the layout must supply it. The progress dialog is shown before the request is sent, so the
 * reply handlers have a dialog to dismiss or turn into an error.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._smr_codem._phone_1.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
// Initialized before any list callback can call getSize on it.
mostCurrent._report_list.Initialize();
mostCurrent._activity.LoadLayout("Report_Lay",mostCurrent.activityBA);
// Sets a fixed title string, shown in white and centered.
mostCurrent._title_lbl.setText(BA.ObjectToCharSequence("\u0631\u0633\u06cc\u062f \u0646\u0648\u0628\u062a\u0647\u0627"));
mostCurrent._title_lbl.setTextColor(Colors.White);
mostCurrent._title_lbl.setGravity(Gravity.CENTER);
_add_items();
_make_sweet_progress();
mostCurrent._smr_api._get_sonoreport(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the list with the event prefix "LV_Report", which routes its callbacks to the _lv_report_
 * methods. It adds transparent dividers 2% of the height tall and places the list in percentages
 * of the activity. Example: for a 1000 by 2000 pixel activity, left is 50, top 400, width 900 and
 * height 1560.
 */
public static String  _add_items() throws Exception{
mostCurrent._lv_report.Initializer(mostCurrent.activityBA,"LV_Report").ListView().Build();
mostCurrent._lv_report.Divider().Add1(Colors.Transparent,Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._lv_report.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._lv_report.Show();
return "";
}
/**
 * Reuses the dialog object that is currently showing progress, switches it to the error type with
 * fixed texts, and shows it.
 */
public static String  _api_report_onerror(com.persianfastnetwork.Error _error,String _tag) throws Exception{
mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeError());
mostCurrent._sweetdialog.withTitleText("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._sweetdialog.withContentText("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f");
mostCurrent._sweetdialog.show();
return "";
}
/**
 * The reply must be a JSON array of objects, or NextArray throws. The list is cleared first, so a
 * repeated reply replaces the entries instead of adding to them. Each record's five string fields
 * are read from the same keys in every object.
 */
public static String  _api_report_onsucsess(String _result,String _tag) throws Exception{
JSONParser _parser = null;
List _mylist = null;
Map _map2 = null;
int _i = 0;
mostCurrent._report_list.Clear();
_parser = new JSONParser();
_parser.Initialize(_result);
_mylist = new List();
_mylist = _parser.NextArray();
_map2 = new Map();
{
final int step8 = 1;
// For an empty array the limit is -1 and the loop is skipped. Example: three objects give i equal
// to 0, 1 and 2.
final int limit8 = (int) (_mylist.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mylist.Get(_i)));
// A fresh record is needed on every pass because the list stores references; reusing one object
// would make every entry hold the last values.
mostCurrent._report_item = new _report_adapter();
mostCurrent._report_item.Initialize();
mostCurrent._report_item.ID = BA.ObjectToString(_map2.Get((Object)("ID")));
mostCurrent._report_item.Shamsi_Date = BA.ObjectToString(_map2.Get((Object)("Shamsi_Date")));
mostCurrent._report_item.Time = BA.ObjectToString(_map2.Get((Object)("Time")));
mostCurrent._report_item.Subject = BA.ObjectToString(_map2.Get((Object)("Subject")));
mostCurrent._report_item.Status = BA.ObjectToString(_map2.Get((Object)("Status")));
mostCurrent._report_list.Add((Object)(mostCurrent._report_item));
}
};
// Closes the progress dialog, then refreshes the list from _report_list.
mostCurrent._sweetdialog.dismissWithAnimation();
mostCurrent._lv_report.notifyDataSetChanged();
// When the reply holds no entries, a warning dialog with fixed texts is built in place of the list
// content.
if (mostCurrent._report_list.getSize()==0) { 
_make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(),"\u062a\u0648\u062c\u0647","\u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0646\u0648\u0628\u062a\u06cc \u0631\u0632\u0631\u0648 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f.");
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._title_lbl = new LabelWrapper();
mostCurrent._lv_report = new Hitex_LayoutView();
mostCurrent._plaindrawable = new ColorDrawable();
mostCurrent._stext = new CSBuilder();
mostCurrent._sweetdialog = new SweetAlertDialogWrapper();
mostCurrent._report_list = new List();
mostCurrent._report_item = new _report_adapter();
return "";
}
/**
 * Returns zero until a successful reply fills the list.
 */
public static int  _lv_report_getitemcount() throws Exception{
return mostCurrent._report_list.getSize();
}
/**
 * The ID is parsed as a double and truncated, so "12" and "12.0" both give 12, while a non-numeric
 * ID throws NumberFormatException. It is stored in _bill._bill_id before the bill activity starts.
 */
public static String  _lv_report_itemclick(PanelWrapper _viewholder,int _position) throws Exception{
mostCurrent._report_item = (_report_adapter)(mostCurrent._report_list.Get(_position));
mostCurrent._bill._bill_id = (int)(Double.parseDouble(mostCurrent._report_item.ID));
Common.StartActivity(processBA,(Object)(mostCurrent._bill.getObject()));
return "";
}
/**
 * Rebuilds the card text from the record at this position. The subject is shown at size 17 in
 * _bold_color, the date and time line at size 15 in black, and the status at size 15 in green or
 * red. Initialize resets the shared CSBuilder, each Pop closes one style, and PopAll closes what
 * is left.
 */
public static String  _lv_report_onbindviewholder(PanelWrapper _viewholder,int _position) throws Exception{
LabelWrapper _report_lbl = null;
_report_lbl = new LabelWrapper();
// Relies on the label created in _lv_report_oncreateviewholder being the holder's first child.
_report_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_viewholder.GetView((int) (0)).getObject()));
mostCurrent._report_item = (_report_adapter)(mostCurrent._report_list.Get(_position));
mostCurrent._stext.Initialize().Size((int) (17)).Color(mostCurrent._smr_codem._bold_color).Append(BA.ObjectToCharSequence(mostCurrent._report_item.Subject+"\n")).Pop();
mostCurrent._stext.Size((int) (15)).Color(Colors.Black).Append(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e "+mostCurrent._report_item.Shamsi_Date+"  \u0633\u0627\u0639\u062a "+mostCurrent._report_item.Time+"\n")).Pop();
// Requires an exact match with a fixed status string. That gives green, RGB 0,150,70; any other
// value, including an empty one, gives red.
if ((mostCurrent._report_item.Status).equals("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647")) { 
mostCurrent._stext.Color(Colors.RGB((int) (0),(int) (150),(int) (70)));
 }else {
mostCurrent._stext.Color(Colors.Red);
 };
mostCurrent._stext.Size((int) (15)).Append(BA.ObjectToCharSequence(mostCurrent._report_item.Status)).PopAll();
_report_lbl.setText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
// The card background is white with an 8 dip corner radius and a 1 dip border in _low_color.
mostCurrent._plaindrawable.Initialize2(Colors.White,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),mostCurrent._smr_codem._low_color);
_viewholder.setBackground((android.graphics.drawable.Drawable)(mostCurrent._plaindrawable.getObject()));
return "";
}
/**
 * Each holder spans the list width and is 13% of the activity height (260 pixels on a 2000 pixel
 * tall activity). One centered label fills the whole holder.
 */
public static String  _lv_report_oncreateviewholder(PanelWrapper _viewholder,int _itemtype) throws Exception{
LabelWrapper _report_lbl = null;
_viewholder.setWidth(mostCurrent._lv_report.getWidth());
_viewholder.setHeight(Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
_report_lbl = new LabelWrapper();
_report_lbl.Initialize(mostCurrent.activityBA,"");
_report_lbl.setGravity(Gravity.CENTER);
_viewholder.AddView((View)(_report_lbl.getObject()),(int) (0),(int) (0),_viewholder.getWidth(),_viewholder.getHeight());
return "";
}
/**
 * Reinitializes the dialog with the event prefix "Sweet", so its confirm button reaches
 * _sweet_onconfirm, and adds a fixed confirm text.
 */
public static String  _make_sweet_custom(int _type,String _title,String _text) throws Exception{
mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent._sweetdialog.setAlertType(_type);
mostCurrent._sweetdialog.withTitleText(_title);
mostCurrent._sweetdialog.withContentText(_text);
mostCurrent._sweetdialog.withConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent._sweetdialog.show();
return "";
}
/**
 * Uses the same "Sweet" prefix but sets no confirm text. The dialog stays up until a successful
 * reply dismisses it or the error handler replaces its contents.
 */
public static String  _make_sweet_progress() throws Exception{
mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeProgress());
mostCurrent._sweetdialog.withTitleText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._sweetdialog.show();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Closes whichever dialog the shared wrapper currently shows.
 */
public static String  _sweet_onconfirm() throws Exception{
mostCurrent._sweetdialog.dismissWithAnimation();
return "";
}
/**
 * Plain record for one report row. Initialize sets the flag and makes every string field empty,
 * and toString prints the fields through BA.TypeToString.
 */
public static class _report_adapter{
public boolean IsInitialized;
public String ID;
public String Shamsi_Date;
public String Time;
public String Subject;
public String Status;
public void Initialize() {
IsInitialized = true;
ID = "";
Shamsi_Date = "";
Time = "";
Subject = "";
Status = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
