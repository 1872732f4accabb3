/*
 * Shows one bill's details on an Android screen driven by B4A events. onCreate builds or reuses
 * the process-wide BA and sets an empty layout. WaitForLayout then polls until that layout has a
 * size and calls afterFirstLayout, which creates the activity BA, runs the globals and raises
 * activity_create and activity_resume. _activity_create loads the layout, shows a progress dialog
 * and requests the bill numbered by the static _bill_id; the _api_get_bill_details handlers then
 * fill the labels or show an error. Every static handler reaches the screen through mostCurrent,
 * so an instance must be current when they run.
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
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import de.donmanfred.SweetAlertDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bill extends Activity implements B4AActivity{
	/**
	 * Read here only in _activity_create, to request the bill, and set back to 0 by
	 * _process_globals; being static, it must already hold the wanted id when this screen is
	 * created, and it keeps that value across instances.
	 */
	public static int _bill_id = 0;
	/**
	 * The instance that receives events; onCreate and onResume set it, a real pause clears it, and
	 * every static handler below dereferences it.
	 */
	public static bill mostCurrent;
	/**
	 * Shared by all instances: onCreate resets it and WaitForLayout sets it, so afterFirstLayout
	 * runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process has raised activity_create, which
	 * receives it as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weakly held instance that paused without finishing; the next onCreate finishes it so only
     * one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists; null until the first key press looks it
     * up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Empty until _globals fills these with new wrappers; LoadLayout in _activity_create then binds
 * them to the layout's views, which _set_themes styles.
 */
public ImageViewWrapper _header_img = null;
public ImageViewWrapper _logo_img = null;
public LabelWrapper _title_lbl = null;
public LabelWrapper _dr_name_lbl = null;
public LabelWrapper _details_lbl = null;
public LabelWrapper _bill_text_lbl = null;
public ButtonWrapper _share_btn = null;
/**
 * One dialog reused for progress, error and warning messages; _make_sweet_custom re-initializes
 * it, replacing its earlier settings.
 */
public SweetAlertDialogWrapper _sweetdialog = null;
public main _main = null;
public smr_codem _smr_codem = null;
public desktop _desktop = null;
public forget _forget = null;
public login _login = null;
public register _register = null;
public reports _reports = null;
public reserve _reserve = null;
public smr_api _smr_api = null;
public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the layout wait and later events target this new instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads its sub table; later
        // ones take the else branch and finish any instance kept in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.bill");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (bill).");
                previous.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this call must stay above it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cleared so nothing reaches the previous instance's activity BA before afterFirstLayout
        // publishes this one's.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so WaitForLayout, which checks this shared flag, does its work again for the new
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first size check is posted 5 ms ahead only when startFromActivity returns true; wl
        // is handed to it in either case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the current layout has been measured, then pins that size into its
     * layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // With no current instance, as after a pause before the first layout, polling stops.
            if (mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the check repeats 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Skips an instance that is no longer current.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA ties this instance's layout to processBA; handing it to sharedProcessBA
        // through a weak reference does not keep the activity alive.
        activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.bill");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the shared view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised for the first instance, CREATE with this instance's
        // objects every time, and then the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.bill", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then this screen's _globals, so the view fields hold fresh
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (bill) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so later instances see _firsttime as false.
        isFirst = false;
        // Checked again because mostCurrent may have moved on while activity_create ran; only the
        // current instance goes on to resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bill) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps this usable below API 11; rebuilding the options menu shows items that
        // addMenuItem collected during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are only collected here; onCreateOptionsMenu turns them into menu entries. The list is
     * created on first use, and the same item added twice appears twice.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    /**
     * Returns false, so no menu appears, when no items were added, unless the oncreateoptionsmenu
     * hook handled it. Each item's click raises its eventName lowercased plus _click; for example,
     * mnuShare raises mnushare_click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for its click exists; any reflection
            // failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
            return true;
        }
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
                    // setShowAsAction is reached by reflection, and only for items marked
                    // addToBar.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items go to their own click
        // listeners.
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
        // Raised only when a handler exists.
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
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return bill.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and above, the back key is handled on a later message and reported as
            // consumed right away; if the handler then answers false, runDirectly finishes the
            // activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                // Other keys are raised immediately; only a false answer lets the default handling
                // run.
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

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled, like true; a false answer to the back key finishes
            // the activity and also counts as handled.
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
            // A null or true answer consumes the key-up; false passes it on to the default
            // handling.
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
        // Stored so getIntent returns the newest intent rather than the one that created the
        // activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported when the pause comes before afterFirstLayout built _activity, or for
        // an instance that is no longer current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (bill) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (bill) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // A real pause marks processBA paused and clears mostCurrent, so the static handlers have
        // no current instance until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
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
        // Reclaims current status; the resume event is posted only once activityBA exists, because
        // on first start afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Delivers activity_resume on a later message, and only if the same instance is still current
     * then; a pause in between drops it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            bill mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bill) Resume **");
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to processBA together with the data; the hook gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals for this screen.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, with its name and whether it was
        // granted; two permissions give two events.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
		try {
		    // Looks up the main class by the app's package name and runs its process globals; any
		    // failure, including a missing class, becomes a RuntimeException that stops
		    // afterFirstLayout.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Portrait orientation is forced before the layout loads.
mostCurrent._smr_codem._phone_1.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.LoadLayout("Bill_Lay",mostCurrent.activityBA);
// Must follow LoadLayout, because it styles the labels the layout has just bound.
_set_themes();
mostCurrent._smr_codem._permissions_manager(mostCurrent.activityBA);
// The event prefix Sweet routes this dialog's confirm to _sweet_onconfirm.
mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeProgress());
mostCurrent._sweetdialog.withTitleText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._sweetdialog.show();
// Only the _api_get_bill_details handlers here close or change this progress dialog.
mostCurrent._smr_api._get_bill(mostCurrent.activityBA,_bill_id);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _api_get_bill_details_onerror(com.persianfastnetwork.Error _error,String _tag) throws Exception{
// Reuses the dialog that is already showing progress and switches it to an error without
// re-initializing it; no confirm text is set here.
mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeError());
mostCurrent._sweetdialog.withTitleText("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
mostCurrent._sweetdialog.withContentText("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f");
mostCurrent._sweetdialog.show();
return "";
}
public static String  _api_get_bill_details_onsucsess(String _result,String _tag) throws Exception{
JSONParser _parser = null;
Map _map2 = null;
// The progress dialog closes before any outcome is shown.
mostCurrent._sweetdialog.dismissWithAnimation();
// Only a reply whose trimmed text starts with { is parsed; anything else, such as a plain message,
// is shown as a warning with the reply as its text. The parser still receives the untrimmed reply.
if (_result.trim().startsWith("{")==anywheresoftware.b4a.keywords.Common.False) { 
_make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(),"\u062e\u0637\u0627",_result);
return "";
 };
_parser = new JSONParser();
_parser.Initialize(_result);
_map2 = new Map();
// Only the first JSON object is read, and its Title, Dr_Name, Details and Bill_TXT values fill the
// four labels; for example, {"Title":"A"} sets _title_lbl to A.
_map2 = _parser.NextObject();
mostCurrent._title_lbl.setText(BA.ObjectToCharSequence(_map2.Get((Object)("Title"))));
mostCurrent._dr_name_lbl.setText(BA.ObjectToCharSequence(_map2.Get((Object)("Dr_Name"))));
mostCurrent._details_lbl.setText(BA.ObjectToCharSequence(_map2.Get((Object)("Details"))));
mostCurrent._bill_text_lbl.setText(BA.ObjectToCharSequence(_map2.Get((Object)("Bill_TXT"))));
return "";
}
public static String  _globals() throws Exception{
// New wrappers are made on every create, so no view from an earlier instance is reused.
mostCurrent._header_img = new ImageViewWrapper();
mostCurrent._logo_img = new ImageViewWrapper();
mostCurrent._title_lbl = new LabelWrapper();
mostCurrent._dr_name_lbl = new LabelWrapper();
mostCurrent._details_lbl = new LabelWrapper();
mostCurrent._bill_text_lbl = new LabelWrapper();
mostCurrent._share_btn = new ButtonWrapper();
mostCurrent._sweetdialog = new SweetAlertDialogWrapper();
return "";
}
public static String  _make_sweet_custom(int _type,String _title,String _text) throws Exception{
// Re-initialized on each call, which replaces whatever the shared dialog held; its confirm goes to
// _sweet_onconfirm.
mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent._sweetdialog.setAlertType(_type);
mostCurrent._sweetdialog.withTitleText(_title);
mostCurrent._sweetdialog.withContentText(_text);
mostCurrent._sweetdialog.withConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
mostCurrent._sweetdialog.show();
return "";
}
public static String  _process_globals() throws Exception{
_bill_id = (int) (0);
return "";
}
public static String  _set_themes() throws Exception{
// The header labels are white and right-aligned, while the bill text is centered in _bold_color
// from smr_codem.
mostCurrent._title_lbl.setTextColor(Colors.White);
mostCurrent._title_lbl.setGravity(Gravity.RIGHT);
mostCurrent._dr_name_lbl.setTextColor(Colors.White);
mostCurrent._dr_name_lbl.setGravity(Gravity.RIGHT);
mostCurrent._details_lbl.setTextColor(Colors.White);
mostCurrent._details_lbl.setGravity(Gravity.RIGHT);
mostCurrent._bill_text_lbl.setTextColor(mostCurrent._smr_codem._bold_color);
mostCurrent._bill_text_lbl.setGravity(Gravity.CENTER);
mostCurrent._share_btn.setTextColor(Colors.White);
return "";
}
public static String  _share_btn_click() throws Exception{
IntentWrapper _share = null;
JavaObject _uri = null;
// Passing an empty file name checks for, and creates, the directory itself.
if (File.Exists(mostCurrent._smr_codem._billdirectory,"")==anywheresoftware.b4a.keywords.Common.False) { 
File.MakeDir(mostCurrent._smr_codem._billdirectory,"");
 };
// The screenshot is taken only after the directory exists.
mostCurrent._smr_codem._screenshot_from_activity(mostCurrent.activityBA,mostCurrent._activity);
_uri = new JavaObject();
_uri.InitializeStatic("android.net.Uri");
_share = new IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("image/jpeg");
_share.PutExtra("android.intent.extra.STREAM",_uri.RunMethod("parse",new Object[]{(Object)("file://"+File.Combine(mostCurrent._smr_codem._billdirectory,"Bill.jpg"))}));
// Starts the send intent directly; no chooser is built here.
Common.StartActivity(processBA,(Object)(_share.getObject()));
return "";
}
public static String  _sweet_onconfirm() throws Exception{
// Closes the dialog on confirm; every dialog with the Sweet prefix ends here.
mostCurrent._sweetdialog.dismissWithAnimation();
return "";
}
}
