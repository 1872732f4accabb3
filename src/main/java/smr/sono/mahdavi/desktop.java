/*
 * Runs the app's home screen as an Android Activity in the B4A style. Lifecycle callbacks are
 * passed to a process-wide BA object, which raises named events such as activity_create,
 * activity_resume and activity_keypress; the static underscore-prefixed methods below carry the
 * matching names. Creation is held back until the root layout has a nonzero width. Then the
 * activity BA, the globals and the create and resume events are set up in a fixed order. The
 * handlers reach widgets only through the static mostCurrent instance. They load the layout and
 * build a slider, a web map and icon buttons, check a server JSON for updates and messages, exit
 * on a double back press, and run two resumable subs that wait on dialog events before starting
 * intents.
 */
package smr.sono.mahdavi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.pelnodex.jokar.Yekta;
import ir.mellalix.image.slider.Mellalix_ImageSlider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webkit.WebViewExtras;

public class desktop extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers below dereference it without checking for null, so they rely on a live, unpaused
	 * instance.
	 */
	public static desktop mostCurrent;
	/**
	 * Ensures the deferred create sequence runs once for each onCreate. onCreate resets it to
	 * false, and WaitForLayout sets it before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It is passed to
	 * that handler as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Shared by every instance of this activity. It is built only when null, so later instances
	 * reuse the same event table and paused flag.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing. A later onCreate reads it to finish a
     * stale instance, and onDestroy sets it back to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and leaves the
     * paused flag as it was.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means not looked up yet, so
     * subExists runs only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Created in _process_globals and initialized in _activity_create with a 1500 ms interval. Its
 * tick ends the window for a second back press.
 */
public static Timer _time_exit;
/**
 * Holds 0 or 1: the number of back presses seen within the current exit window.
 */
public static int _exitpresscount;
/**
 * Holds the scheme value parsed from the starting intent by _show_payment_result, and _globals
 * resets it to empty.
 */
public static String _lastpaymentscheme = "";
public Common __c = null;
public PanelWrapper _title_pln = null;
public Mellalix_ImageSlider _his = null;
public ButtonWrapper _report_btn = null;
public ButtonWrapper _reserve_btn = null;
public ButtonWrapper _support_btn = null;
public ButtonWrapper _backcash_btn = null;
public WebViewWrapper _map_web = null;
public LabelWrapper _address_lbl = null;
public ImageViewWrapper _userpicture_img = null;
public Yekta _promptdialog = null;
public IntentWrapper _intent_1 = null;
public MaterialDialogBuilderWrapper _material_dialog = null;
public CSBuilder _styledtextbuilder = null;
public LabelWrapper _title_lbl = null;
public MapFragmentWrapper _googlemap = null;
public main _main = null;
public smr_codem _smr_codem = null;
public bill _bill = null;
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
        mostCurrent = this;
        // On the first creation in the process, this builds processBA, loads the handler table for
        // this class and records the screen density. On later creations it finishes any older
        // instance that is still alive, so that only one stays on screen.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.desktop");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (desktop).");
                previous.finish();
            }
        }
        // Marks the activity paused until afterFirstLayout clears the flag, so no events are
        // treated as running against a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature must be requested before setContentView, or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the reference to the previous activity BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When this returns true, layout polling starts here after 5 ms. When it returns false,
        // this method does not schedule wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
     * measured size and runs afterFirstLayout once. It stops at once if the sequence already ran
     * or no instance is current.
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
            // Freezes the measured height and width into the layout params, so later layout code
            // sees fixed pixel sizes.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the per-activity BA and wrapper, initializes process globals and then activity
     * globals, and raises activity_create followed by activity_resume. It returns early if another
     * instance became current in the meantime.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.desktop");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the static view id counter before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised and the wrapper is re-created
        // for the shell. SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.desktop", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals and the create handler run. For
        // example, _activity_create initializes the timer that _process_globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (desktop) Create " + (isFirst ? "(first time)" : "") + " **");
        // After this runs, isFirst is false for every later creation in the same process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may have caused another instance to become current. In that case,
        // this instance must not resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (desktop) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Uses reflection so the call only happens on API 11 and later. Any failure is printed and
        // otherwise ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates the list. Items are kept in insertion order, duplicates included, and are
     * turned into real menu entries in onCreateOptionsMenu.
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
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the BA culture. A click on a button named Save
            // would therefore raise save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event and is reported as handled. Other items go to the
        // platform default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always allowed to show.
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
        // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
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
            // The item's title is passed as the event sender, and the click is always reported as
            // handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns this class so that other screens can start it through StartActivity, as
     * _report_btn_click does with reports.getObject().
     */
    public static Class<?> getObject() {
        return desktop.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key on newer devices is handled after the current event
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // The back key is handed to the handler on a later message-loop turn and reported
                // as consumed right away.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                // Other keys are run synchronously so that their result can decide whether the
                // platform default also runs.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress and turns its Boolean result into handled or not handled. It is
     * used both directly and as a posted Runnable for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result counts as consumed. A false result for the back key finishes
            // the activity. For example, a second back press in _activity_keypress calls
            // ExitApplication and then returns False, so finish() is also reached here.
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
        // Replaces the stored intent, so later calls to getIntent return the newest one instead of
        // the one that first launched the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (desktop) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (desktop) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // static handlers called from now on would find no instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared unconditionally, even if it pointed to another instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume on a later turn, but only if the activity it was posted for is still
     * the current one. This guards against a quick pause or recreate in between.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            desktop mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (desktop) Resume **");
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA sees the full result including data, while the hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and re-creates every widget and state field
     * for the new instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, and grantResults is indexed in step with
            // permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Calls initializeProcessGlobals on the main class of the app's package through reflection. Any
 * failure, such as a missing class or method, becomes an unchecked RuntimeException that stops
 * creation.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Forces portrait, starts the server update check, and loads the layout. Then it styles the title
 * from saved preferences and builds the slider, map and button themes. The layout load comes
 * before those steps because they use the widget fields.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Phone.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
smr_api._check_update(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("DeskTop_Lay",mostCurrent.activityBA);
// The event prefix Time_Exit routes ticks to _time_exit_tick. The timer stays disabled until the
// first back press enables it.
_time_exit.Initialize(processBA,"Time_Exit",(long) (1500));
mostCurrent._styledtextbuilder.Initialize().Size((int) (14)).Append(BA.ObjectToCharSequence("\u0633\u0631\u06a9\u0627\u0631 \u062e\u0627\u0646\u0645 \u0646\u0631\u06af\u0633 \u0631\u0636\u0627\u06cc\u06cc \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f")).PopAll();
// The title is the stored SEX, FName and LName values followed by a fixed suffix. Each missing key
// falls back to the string form of Common.Null.
mostCurrent._title_lbl.setText(BA.ObjectToCharSequence(smr_codem._prefs.GetString("SEX",BA.ObjectToString(Common.Null))+smr_codem._prefs.GetString("FName",BA.ObjectToString(Common.Null))+" "+smr_codem._prefs.GetString("LName",BA.ObjectToString(Common.Null))+" \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f."));
// _set_themes must run last: it reads the title and address texts and the support button's text
// size after they are in place.
_make_image_slider();
_make_map();
_set_themes();
return "";
}
/**
 * Runs a two-press exit. The first back press sets the count to 1, starts the 1500 ms timer, shows
 * a toast and returns True (consumed). A second press before the tick finds the count at 1 and
 * exits the app. A press after the tick starts over from 0. Non-back keys return False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (_exitpresscount==1) { 
Common.ExitApplication();
 }else if(_exitpresscount==0) { 
_exitpresscount = (int) (1);
_time_exit.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062c\u0647\u062a \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627\u064b \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f"),Common.False);
return Common.True;
 };
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Shows the payment result at most once: _show_payment_result clears the flag after it runs.
if (smr_codem._show_result_pay==1) { 
_show_payment_result();
 };
// Both folders are created only when missing. Each is checked as a name inside a parent directory
// on external storage.
if (Common.File.Exists(Common.File.getDirRootExternal()+"/Android","/media/"+B4AApplication.getPackageName())==Common.False) { 
Common.File.MakeDir(Common.File.getDirRootExternal()+"/Android","/media/"+B4AApplication.getPackageName());
 };
if (Common.File.Exists(Common.File.getDirRootExternal()+"/Download",B4AApplication.getPackageName())==Common.False) { 
Common.File.MakeDir(Common.File.getDirRootExternal()+"/Download",B4AApplication.getPackageName());
 };
smr_codem._permissions.GetSafeDirDefaultExternal("Temp");
return "";
}
/**
 * Any value other than the string "1" is shown as the content of a dialog that cannot be
 * cancelled. For example, "1" shows nothing. The event prefix Check_ActiveUser routes its button
 * to _check_activeuser_buttonpressed.
 */
public static String  _api_check_active_user_onsucsess(String _errormsg,String _tag) throws Exception{
if ((_errormsg).equals(BA.NumberToString(1)) == false) { 
mostCurrent._material_dialog.Initialize(mostCurrent.activityBA,"Check_ActiveUser");
mostCurrent._material_dialog.Title(BA.ObjectToCharSequence("\u062a\u0648\u0642\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
mostCurrent._material_dialog.TitleColor(Common.Colors.Red);
mostCurrent._material_dialog.Content(BA.ObjectToCharSequence(_errormsg));
mostCurrent._material_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._material_dialog.ButtonRippleColor(Common.Colors.Red);
mostCurrent._material_dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._material_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._material_dialog.Cancelable(Common.False);
mostCurrent._material_dialog.Show();
 };
return "";
}
/**
 * Parses the server reply as one JSON object and compares the version code under the key
 * "<extrapath>_VersionCode" with the installed one. A higher server code shows the update dialog.
 * Otherwise a message may be shown. Equal codes also trigger the active-user check.
 */
public static String  _api_check_update_onsucsess(String _result,String _tag) throws Exception{
JSONParser _jparser = null;
Map _jmap = null;
String _title = "";
String _msg = "";
BitmapDrawable _icon_b4adrw = null;
try {
_jparser = new JSONParser();
_jparser.Initialize(_result);
_jmap = new Map();
_jmap = _jparser.NextObject();
// For example, a server code of 12 with 11 installed shows the update dialog, and no message or
// active-user check follows.
if ((BA.ObjectToNumber(_jmap.Get((Object)(smr_codem._extrapath+"_VersionCode")))>B4AApplication.getVersionCode())) { 
_icon_b4adrw = new BitmapDrawable();
_icon_b4adrw.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"update.png").getObject()));
_icon_b4adrw.setGravity(Common.Gravity.FILL);
// The event prefix Update_Dialog routes the dialog's button to _update_dialog_buttonpressed.
// Because the dialog cannot be cancelled, that handler is the only way out.
mostCurrent._material_dialog.Initialize(mostCurrent.activityBA,"Update_Dialog");
mostCurrent._material_dialog.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
mostCurrent._material_dialog.TitleColor(Common.Colors.Red);
mostCurrent._material_dialog.Content(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631\u06af\u0631\u0627\u0645\u06cc \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0627\u0633\u062a \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u062d\u062a\u0645\u0627 \u0622\u0646 \u0631\u0627 \u0622\u067e\u062f\u06cc\u062a \u0646\u0645\u0627\u0626\u06cc\u062f.\n\n\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f."));
mostCurrent._material_dialog.Icon((android.graphics.drawable.Drawable)(_icon_b4adrw.getObject()));
mostCurrent._material_dialog.ButtonRippleColor(Common.Colors.Red);
mostCurrent._material_dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._material_dialog.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._material_dialog.Cancelable(Common.False);
mostCurrent._material_dialog.Show();
 }else if((1==BA.ObjectToNumber(_jmap.Get((Object)("Allways_Show_MSG")))) && (1==BA.ObjectToNumber(_jmap.Get((Object)("MSG_Show"))))) { 
smr_codem._prefs.SaveInt("MSG_NO",(int) (BA.ObjectToNumber(_jmap.Get((Object)("MSG_NO")))));
_title = BA.ObjectToString(_jmap.Get((Object)("MSG_Title")));
_msg = BA.ObjectToString(_jmap.Get((Object)("MSG_TXT")));
_promptdialog_maker(_title,_msg,Yekta.DIALOG_TYPE_WARNING,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
 }else {
// Otherwise a message shows only when its MSG_NO is greater than the saved one. For example,
// server 5 with saved 4 shows the message and saves 5, and the next check compares 5 > 5 and shows
// nothing.
if (((BA.ObjectToNumber(_jmap.Get((Object)("MSG_NO")))>smr_codem._prefs.GetInt("MSG_NO",(int) (0))) && (1==BA.ObjectToNumber(_jmap.Get((Object)("MSG_Show")))))) { 
smr_codem._prefs.SaveInt("MSG_NO",(int) (BA.ObjectToNumber(_jmap.Get((Object)("MSG_NO")))));
_title = BA.ObjectToString(_jmap.Get((Object)("MSG_Title")));
_msg = BA.ObjectToString(_jmap.Get((Object)("MSG_TXT")));
_promptdialog_maker(_title,_msg,Yekta.DIALOG_TYPE_WARNING,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
 };
 };
// The active-user check runs only when the codes are equal. A lower server code skips both the
// update dialog and this check.
if ((B4AApplication.getVersionCode()==BA.ObjectToNumber(_jmap.Get((Object)(smr_codem._extrapath+"_VersionCode"))))) { 
smr_api._check_active_user(mostCurrent.activityBA);
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
Common.LogImpl("41310762",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a three-part styled body: a blue run, a red run and a blue run. The shared builder is
 * re-initialized for each piece, and PopAll closes the open spans before each result is read.
 */
public static String  _backcash_btn_click() throws Exception{
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"promptdialog");
mostCurrent._promptdialog.setAnimationEnable(Common.True);
mostCurrent._styledtextbuilder.Initialize().Size((int) (16)).Color(Common.Colors.Red).Append(BA.ObjectToCharSequence("\u0646\u062d\u0648\u0647 \u0628\u0631\u06af\u0634\u062a \u0648\u062c\u0647")).PopAll();
mostCurrent._promptdialog.setTitleText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._styledtextbuilder.Initialize().Size((int) (16)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Common.Colors.Blue).Append(BA.ObjectToCharSequence("\u062c\u0647\u062a \u06a9\u0646\u0633\u0644 \u06a9\u0631\u062f\u0646 \u0646\u0648\u0628\u062a \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062a\u0627 48 \u0633\u0627\u0639\u062a \u0642\u0628\u0644 \u0627\u0632 \u0646\u0648\u0628\u062a \u060c \u0628\u0647 \u0645\u0637\u0628 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0631\u062f\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f \u06a9\u0644 \u0645\u0628\u0644\u063a \u067e\u06cc\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0639\u0648\u062f\u062a \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u00ab")).Color(Common.Colors.Red).Append(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a 5 \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646")).Color(Common.Colors.Blue).Append(BA.ObjectToCharSequence("\u00bb \u0627\u0632 \u067e\u06cc\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0628\u062a \u0647\u0632\u06cc\u0646\u0647 \u062e\u062f\u0645\u0627\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u06a9\u0633\u0631 \u0634\u062f\u0647 \u0648 \u0645\u0627\u0628\u0642\u06cc \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")).PopAll();
mostCurrent._promptdialog.setContentText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._promptdialog.SetDialogType(Yekta.DIALOG_TYPE_INFO);
mostCurrent._styledtextbuilder.Initialize().Size((int) (16)).Color(0xFF3F3275).Append(BA.ObjectToCharSequence("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")).PopAll();
mostCurrent._promptdialog.setButtonText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._promptdialog.show();
return "";
}
/**
 * Exits the app whatever button action was reported.
 */
public static String  _check_activeuser_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
Common.ExitApplication();
return "";
}
/**
 * Re-creates the widget wrappers and the dialog and builder objects, and resets the exit count and
 * last scheme. This runs on every afterFirstLayout, so these values do not survive a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._title_pln = new PanelWrapper();
mostCurrent._his = new Mellalix_ImageSlider();
mostCurrent._report_btn = new ButtonWrapper();
mostCurrent._reserve_btn = new ButtonWrapper();
mostCurrent._support_btn = new ButtonWrapper();
mostCurrent._backcash_btn = new ButtonWrapper();
mostCurrent._map_web = new WebViewWrapper();
mostCurrent._address_lbl = new LabelWrapper();
mostCurrent._userpicture_img = new ImageViewWrapper();
_exitpresscount = (int) (0);
mostCurrent._promptdialog = new Yekta();
mostCurrent._intent_1 = new IntentWrapper();
mostCurrent._material_dialog = new MaterialDialogBuilderWrapper();
_lastpaymentscheme = "";
mostCurrent._styledtextbuilder = new CSBuilder();
mostCurrent._title_lbl = new LabelWrapper();
mostCurrent._googlemap = new MapFragmentWrapper();
return "";
}
/**
 * Adds one marker from an asset bitmap and animates the camera to the same fixed coordinates at
 * zoom level 19.
 */
public static String  _googlemap_ready() throws Exception{
MapFragmentWrapper.GoogleMapWrapper _map1 = null;
MapFragmentWrapper.CameraPositionWrapper _campos = null;
_map1 = mostCurrent._googlemap.GetMap();
_map1.AddMarker3(34.616194,50.858011,"\u0645\u0631\u06a9\u0632 \u0646\u0645\u0648\u0646\u0647",(android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Map_Marker.png").getObject()));
_campos = new MapFragmentWrapper.CameraPositionWrapper();
_campos.Initialize(34.616194,50.858011,(float) (19));
mostCurrent._googlemap.GetMap().AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_campos.getObject()));
return "";
}
/**
 * Adds two asset images to the slider, with the same placeholder bitmap while loading and
 * center-crop scaling.
 */
public static String  _make_image_slider() throws Exception{
mostCurrent._his.AddSlider("",Common.File.Combine(Common.File.getDirAssets(),"2.jpg"),"");
mostCurrent._his.AddSlider("",Common.File.Combine(Common.File.getDirAssets(),"3.jpg"),"");
mostCurrent._his.getRequestOptions().Placeholder(Common.LoadBitmap(Common.File.getDirAssets(),"loading.png")).CenterCrop();
return "";
}
/**
 * Wraps the raw WebView to clear its cache and turn off zoom, then loads the HTML returned by
 * smr_api.
 */
public static String  _make_map() throws Exception{
WebViewExtras _extra = null;
_extra = new WebViewExtras();
_extra.Initialize((android.webkit.WebView)(mostCurrent._map_web.getObject()));
_extra.ClearCache(Common.True);
_extra.setZoomEnabled(Common.False);
mostCurrent._map_web.LoadHtml(smr_api._neshan_show_map(mostCurrent.activityBA));
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Creates the exit timer object. Its interval and event prefix are set later in _activity_create.
 */
public static String  _process_globals() throws Exception{
_time_exit = new Timer();
return "";
}
/**
 * Re-initializes the shared prompt dialog on each call. It uses a red 16-size title, a blue
 * 18-size centered body padded with a newline on each side, and a 16-size button caption. The
 * event prefix promptdialog ties its positive button to _promptdialog_onpositiveclick and to any
 * pending WaitFor on that event.
 */
public static String  _promptdialog_maker(String _title,String _msg,int _type,String _btntitle) throws Exception{
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"promptdialog");
mostCurrent._styledtextbuilder.Initialize().Size((int) (16)).Color(Common.Colors.Red).Append(BA.ObjectToCharSequence(_title)).PopAll();
mostCurrent._promptdialog.setTitleText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._styledtextbuilder.Initialize().Size((int) (18)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n"+_msg+"\n")).PopAll();
mostCurrent._promptdialog.setContentText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._promptdialog.setAnimationEnable(Common.True);
mostCurrent._promptdialog.SetDialogType(_type);
mostCurrent._styledtextbuilder.Initialize().Size((int) (16)).Color(0xFF3F3275).Append(BA.ObjectToCharSequence(_btntitle)).PopAll();
mostCurrent._promptdialog.setButtonText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._promptdialog.show();
return "";
}
public static String  _promptdialog_onpositiveclick() throws Exception{
mostCurrent._promptdialog.dismiss();
return "";
}
public static String  _report_btn_click() throws Exception{
// Starts the reports screen through the class object its getObject returns.
Common.StartActivity(processBA,(Object)(reports.getObject()));
return "";
}
public static String  _reserve_btn_click() throws Exception{
Common.StartActivity(processBA,(Object)(reserve.getObject()));
return "";
}
/**
 * Each button gets an icon 7% of the screen width square, two newlines and a caption. The support
 * button's text is fitted to 0.75 first, and the other three copy its text size so all four match.
 * That is why the support button is styled first.
 */
public static String  _set_themes() throws Exception{
smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._title_lbl,mostCurrent._title_lbl.getText(),(float) (.9));
mostCurrent._styledtextbuilder.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"support_icon.png").getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.True).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("\n\n\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc")).PopAll();
mostCurrent._support_btn.setText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
smr_codem._fit_cs_size(mostCurrent.activityBA,(LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._support_btn.getObject()))),mostCurrent._styledtextbuilder,(float) (.75));
mostCurrent._styledtextbuilder.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"report_icon.png").getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.True).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("\n\n\u0631\u0633\u06cc\u062f \u0646\u0648\u0628\u062a\u0647\u0627")).PopAll();
mostCurrent._report_btn.setText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._report_btn.setTextSize(mostCurrent._support_btn.getTextSize());
mostCurrent._styledtextbuilder.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"reserve_icon.png").getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.True).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("\n\n\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0648\u0628\u062a")).PopAll();
mostCurrent._reserve_btn.setText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._reserve_btn.setTextSize(mostCurrent._support_btn.getTextSize());
mostCurrent._styledtextbuilder.Initialize().Image((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"cash_icon.png").getObject()),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.True).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("\n\n\u0628\u0631\u06af\u0634\u062a \u0648\u062c\u0647")).PopAll();
mostCurrent._backcash_btn.setText(BA.ObjectToCharSequence(mostCurrent._styledtextbuilder.getObject()));
mostCurrent._backcash_btn.setTextSize(mostCurrent._support_btn.getTextSize());
smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._address_lbl,mostCurrent._address_lbl.getText(),(float) (.9));
mostCurrent._userpicture_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"profile_pic_icon.png").getObject()));
return "";
}
/**
 * Reads the scheme from the intent that started the activity. The first listed value shows a
 * success dialog and the second shows an error-type dialog. Any other value, empty included, shows
 * nothing. The flag is reset to 0 in every case.
 */
public static String  _show_payment_result() throws Exception{
mostCurrent._intent_1 = mostCurrent._activity.GetStartingIntent();
_lastpaymentscheme = smr_codem._parseurl_scheme(mostCurrent.activityBA,mostCurrent._intent_1);
switch (BA.switchObjectToInt(_lastpaymentscheme,"\u0645\u0648\u0641\u0642","\u062e\u0637\u0627")) {
case 0:
_promptdialog_maker("\u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u062f\u0627\u062e\u062a","\u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u067e\u0630\u06cc\u0631\u0641\u062a.\n\n\u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0631\u0633\u06cc\u062f \u0646\u0648\u0628\u062a \u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0628\u062e\u0634 \u0646\u0648\u0628\u062a \u0647\u0627\u06cc \u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u0626\u06cc\u062f.",Yekta.DIALOG_TYPE_SUCCESS,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
 break;
case 1:
_promptdialog_maker("\u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u062f\u0627\u062e\u062a","\u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u0631\u0632\u0631\u0648 \u0646\u0648\u0628\u062a \u062a\u0648\u0633\u0637 \u0634\u0645\u0627 \u0644\u063a\u0648 \u06af\u0631\u062f\u06cc\u062f.",Yekta.DIALOG_TYPE_WRONG,"\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
 break;
}
;
smr_codem._show_result_pay = (int) (0);
return "";
}
public static void  _support_btn_click() throws Exception{
// Runs the resumable sub to its first wait. The click handler itself returns at once.
ResumableSub_Support_BTN_Click rsub = new ResumableSub_Support_BTN_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each call to resume runs from the saved state. State 0 shows the notice, registers a wait for
 * the dialog's positive click and returns. When that event arrives, resume runs again in state 1
 * and opens the dialer.
 */
public static class ResumableSub_Support_BTN_Click extends BA.ResumableSub {
public ResumableSub_Support_BTN_Click(desktop parent) {
this.parent = parent;
}
desktop parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // break re-enters the switch with the new state, and state -1 ends the sub on the next pass.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_promptdialog_maker("\u062a\u0648\u062c\u0647","\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0633\u0627\u0639\u0627\u062a \u067e\u0627\u0633\u062e\u06af\u0648\u0626\u06cc \u0634\u0646\u0628\u0647 \u062a\u0627 \u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647 \u0627\u0632 \u0633\u0627\u0639\u062a 8 \u0635\u0628\u062d \u062a\u0627 12 \u0638\u0647\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f.",Yekta.DIALOG_TYPE_INFO,"\u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633");
Common.WaitFor("promptdialog_onpositiveclick", processBA, this, null);
// The state is moved to 1 before returning, so the next resume, fired by the positive-click event,
// continues with the dialer step.
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._intent_1 = new IntentWrapper();
// A VIEW intent with a tel: URI opens the dialer with the number filled in; it does not place the
// call.
mostCurrent._intent_1.Initialize("android.intent.action.VIEW","tel:+982100000000");
Common.StartActivity(processBA,(Object)(mostCurrent._intent_1.getObject()));
break;

            }
        }
    }
}
/**
 * Ends the exit window: the count returns to 0 and the timer is disabled, so it ticks once for
 * each first back press.
 */
public static String  _time_exit_tick() throws Exception{
_exitpresscount = (int) (0);
_time_exit.setEnabled(Common.False);
return "";
}
public static void  _update_dialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// Starts the store-opening state machine whatever button action was reported.
ResumableSub_Update_Dialog_ButtonPressed rsub = new ResumableSub_Update_Dialog_ButtonPressed(null,_dialog,_action);
rsub.resume(processBA, null);
}
/**
 * Picks a store URI from smr_codem._extrapath and opens it, then exits the app. While the intent
 * is being built and started, catchState is 17. So if that step throws, for example when no app
 * handles the URI, control moves to a store-specific notice and then also to exit.
 */
public static class ResumableSub_Update_Dialog_ButtonPressed extends BA.ResumableSub {
public ResumableSub_Update_Dialog_ButtonPressed(desktop parent,MaterialDialogWrapper _dialog,String _action) {
this.parent = parent;
this._dialog = _dialog;
this._action = _action;
}
desktop parent;
MaterialDialogWrapper _dialog;
String _action;
IntentWrapper _market = null;
String _uri = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 28;
// From here until state 17 clears it, any exception is redirected to state 17 instead of being
// thrown.
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
_market = new IntentWrapper();
_uri = "";
break;

case 4:
this.state = 15;
// An _extrapath value that matches none of the five leaves the state at 15, so an intent is built
// with the empty URI.
switch (BA.switchObjectToInt(smr_codem._extrapath,"Google","4Khoone","CafeBazar","MyKet","Direct")) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
case 2:
this.state = 10;
break;
case 3:
this.state = 12;
break;
case 4:
this.state = 14;
break;
}
break;

case 6:
this.state = 15;
_uri = "https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName();
break;

case 8:
this.state = 15;
_uri = "charkhoneh://search?q="+B4AApplication.getPackageName();
break;

case 10:
this.state = 15;
_uri = "bazaar://details?id=smr.sono.mahdavi";
break;

case 12:
this.state = 15;
_uri = "myket://download/smr.sono.mahdavi";
break;

case 14:
this.state = 15;
_uri = "http://download.example/app";
break;

case 15:
this.state = 28;
// On success, control goes to state 28, which exits the app right after the store is launched.
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,(Object)(_market.getObject()));
break;

case 17:
this.state = 18;
// catchState is reset to 0 so that a failure while showing the notice is thrown instead of looping
// back into the handler.
this.catchState = 0;
break;

case 18:
this.state = 27;
// Only four values have a notice here. With the fifth value, or any unmatched one, the failure
// path goes straight to exit with nothing shown.
switch (BA.switchObjectToInt(smr_codem._extrapath,"Google","4Khoone","CafeBazar","MyKet")) {
case 0:
this.state = 20;
break;
case 1:
this.state = 22;
break;
case 2:
this.state = 24;
break;
case 3:
this.state = 26;
break;
}
break;

case 20:
this.state = 27;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f\n\n\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u0628\u062a\u062f\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"),processBA);
// Waits for the message box to close. Resume then continues in state 29 with the pressed button
// code in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 27;
_result = (Integer) result[0];
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f"),Common.False);
break;

case 22:
this.state = 27;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0686\u0627\u0631\u062e\u0648\u0646\u0647 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f\n\n\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u0628\u062a\u062f\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0686\u0627\u0631\u062e\u0648\u0646\u0647 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;
case 30:
this.state = 27;
_result = (Integer) result[0];
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u064a\u062f \u064a\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0686\u0627\u0631\u062e\u0648\u0646\u0647 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f"),Common.False);
break;

case 24:
this.state = 27;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f\n\n\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u0628\u062a\u062f\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 27;
_result = (Integer) result[0];
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f"),Common.False);
break;

case 26:
this.state = 27;
Common.MsgboxAsync(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0627\u06cc\u06a9\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f\n\n\u0644\u0637\u0641\u0627 \u062c\u0647\u062a \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u0628\u062a\u062f\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0627\u06cc\u06a9\u062a \u0631\u0627 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 32;
return;
case 32:
this.state = 27;
_result = (Integer) result[0];
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u064a\u062f \u064a\u0627 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0627\u06cc\u06a9\u062a \u0646\u0635\u0628 \u0646\u0645\u064a \u0628\u0627\u0634\u062f"),Common.False);
break;

case 27:
this.state = 28;
break;

case 28:
// Both the success path and every failure path end here, so the app exits after any press on the
// update dialog.
this.state = -1;
this.catchState = 0;
Common.ExitApplication();
break;

            }
        } 
       catch (Exception e) {
			// With no active catch state, the exception propagates. Otherwise it is recorded, and
			// the loop continues at the catch state.
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
       }
    }

}
}
}
