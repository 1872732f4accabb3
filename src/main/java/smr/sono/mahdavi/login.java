/*
 * Runs the sign-in screen as an Android activity tied to the BA event runtime. Lifecycle callbacks
 * are passed to processBA hooks and raise named events such as "activity_create", which reach the
 * static underscore handlers at the end of the class. onCreate builds the shared process BA the
 * first time it runs. WaitForLayout then polls until the root layout has a size, and
 * afterFirstLayout builds the per-activity BA, runs the globals and raises create and resume. The
 * static mostCurrent points at the live instance, and every handler reads views and the dialog
 * through it. The login button passes both fields to smr_api._requestlogin, and the _api_login_
 * handlers either store the returned user or show a dialog.
 */
package smr.sono.mahdavi;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class login extends Activity implements B4AActivity{
	/**
	 * Instance whose views are live. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is true. The static handlers dereference it without a null check, so they only
	 * work between create and pause.
	 */
	public static login mostCurrent;
	/**
	 * Shared by all instances. Each onCreate resets it to false, so WaitForLayout completes
	 * exactly once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and its value is
	 * passed as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide. The first onCreate creates it and it outlives any single activity instance,
	 * and every event and hook in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance and null until afterFirstLayout. onResume reads the null to tell that creation
     * has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Starts null and is filled on the first key press with whether an activity_keypress handler
     * exists, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _centername_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _welcometext_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _user_pln = null;
public anywheresoftware.b4a.objects.EditTextWrapper _user_txt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pass_pln = null;
public anywheresoftware.b4a.objects.EditTextWrapper _pass_txt = null;
public anywheresoftware.b4a.objects.LabelWrapper _forgetpass_lbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _login_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _register_lbl = null;
/**
 * One drawable that is reinitialized whenever a panel border colour changes and is then set as
 * that panel's background.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable borderDrawable = null;
public de.donmanfred.SweetAlertDialogWrapper sweetDialog = null;
public main _main = null;
public smr_codem _smr_codem = null;
public desktop _desktop = null;
public bill _bill = null;
public forget _forget = null;
public register _register = null;
public reports _reports = null;
public reserve _reserve = null;
public smr_api _smr_api = null;
public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the process BA, loads this class's handler subs
        // and records the display density for BALayout. A later creation instead finishes any
        // older instance still held in previousOne, so only one login screen stays alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (login).");
                previous.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, otherwise it throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The old activity BA reference is dropped here and replaced in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted with a 5 ms delay only when startFromActivity returns true. When it returns
        // false, this method does not post wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Re-posts itself every 5 ms until the layout reports a nonzero width, then runs
     * afterFirstLayout once. Polling stops if setup has already run or if no instance is current,
     * for example after a pause cleared mostCurrent.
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
            // The layout parameters are fixed to the measured pixel size before any views are
            // loaded.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * The order is fixed: activity BA, views, process globals, activity globals, activity_create,
     * then activity_resume. _globals must run before create, because _activity_create uses the
     * wrappers and borderDrawable that _globals builds, and those fields are null before then.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.login");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (login) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // A create handler can make another instance current. In that case resume is not raised
        // for this stale one.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so menu items added during create are
        // rebuilt, and it is skipped on APIs that lack it.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
            // The action bar home button is enabled through reflection, and only when a handler
            // exists for its click.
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // The event is raised only when a handler sub exists.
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

    /**
     * Other modules pass this class to StartActivity; main does this with login.getObject().
     */
    public static Class<?> getObject() {
        return login.class;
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
         * A missing (null) or true result counts as handled. For example, false for KEYCODE_BACK
         * finishes the activity, while false for any other key returns false so Android handles
         * it.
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
            // As with keypress, a null or true result consumes the key-up.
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
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is done when creation never completed or when a newer instance is already
        // current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered so the next onCreate can finish it.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Runs later on the handler and checks again that its instance is still current, because a
     * pause can happen between posting and running.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            login mc = mostCurrent;
            if (mc == null || mc != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
            if (mc != mostCurrent) {
                return;
            }
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime receives the result data, while the hook gets only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises "globals", which reaches _globals and creates fresh view and dialog wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission, paired with whether it was granted. This relies on
        // grantResults being as long as permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
		try {
		    // Delegates through reflection to main.initializeProcessGlobals, which runs every
		    // module's _process_globals once per process. Any reflection failure is rethrown
		    // unchecked.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// firsttime is ignored, so the same layout and border setup runs on every recreation.
mostCurrent._activity.LoadLayout("Login_Lay",mostCurrent.activityBA);
// The layout gives the two input panels no colour: they get register's border.
mostCurrent.borderDrawable.Initialize2(Common.Colors.White,(int) (50),(int) (Common.DipToCurrent((int) (1))),(int) (0xffdadada));
// Both panels are given the object from the same borderDrawable.
mostCurrent._user_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
mostCurrent._pass_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _api_login_onerror(com.persianfastnetwork.Error _error,String _requesttag) throws Exception{
// The same error dialog is shown for every error, and the request tag is ignored. The error text
// goes only to the log.
mostCurrent.sweetDialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeError());
mostCurrent.sweetDialog.withTitleText("خطا در بارگزاری اطلاعات");
mostCurrent.sweetDialog.withContentText("ارتباط با اینترنت برقرار نمی باشد");
mostCurrent.sweetDialog.show();
Common.LogImpl("41900546","لاگین_ErrorMsage :>"+Common.CRLF+_error.getErrorMsage(),0);
return "";
}
/**
 * A JSON object {"FName":..,"LName":..} is a match: the user is saved as registered (the server
 * keeps no sex, so SEX is "") and the home screen replaces every open screen. Any other reply is
 * the server's message and is shown as it is.
 */
public static String  _api_login_onsucsess(String _result,String _requesttag) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
anywheresoftware.b4a.objects.collections.Map _jmap = null;
// The decision rests on the first non-blank character, so a reply of " {...}" is parsed while any
// plain-text reply goes to the dialog.
if (_result.trim().startsWith("{")) { 
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_jparser.Initialize(_result);
_jmap = new anywheresoftware.b4a.objects.collections.Map();
_jmap = _jparser.NextObject();
// The saved user is the field's text at the time the reply arrives, after smr_codem._fa_number_2en
// has converted it.
mostCurrent._smr_codem._prefs.SaveString("User",mostCurrent._smr_codem._fa_number_2en(mostCurrent.activityBA,mostCurrent._user_txt.getText()));
mostCurrent._smr_codem._prefs.SaveString("FName",BA.ObjectToString(_jmap.Get((Object)("FName"))));
mostCurrent._smr_codem._prefs.SaveString("LName",BA.ObjectToString(_jmap.Get((Object)("LName"))));
mostCurrent._smr_codem._prefs.SaveString("SEX","");
// main._activity_create reads this flag as 1 and sends later launches straight to desktop.
mostCurrent._smr_codem._prefs.SaveInt("IS_Registered",(int) (1));
Common.StartActivity(processBA,(Object)(mostCurrent._desktop.getObject()));
mostCurrent._smr_codem._close_all_activities(mostCurrent.activityBA);
 }else {
mostCurrent.sweetDialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeError());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText(_result);
mostCurrent.sweetDialog.withConfirmText("تایید");
mostCurrent.sweetDialog.show();
 };
return "";
}
public static String  _forgetpass_lbl_click() throws Exception{
// forget is opened on top of this screen, and this activity is not finished.
Common.StartActivity(processBA,(Object)(mostCurrent._forget.getObject()));
return "";
}
/**
 * Each creation gets new wrappers, and they are filled when _activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._logo_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._centername_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._welcometext_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._user_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._user_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pass_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pass_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._forgetpass_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._login_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._register_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.borderDrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent.sweetDialog = new de.donmanfred.SweetAlertDialogWrapper();
return "";
}
/**
 * Both fields are required; a number in Persian digits is converted by smr_api.
 */
public static String  _login_btn_click() throws Exception{
// Only exactly empty text is rejected, so a field holding a single space passes.
if ((mostCurrent._user_txt.getText()).equals("") || (mostCurrent._pass_txt.getText()).equals("")) { 
mostCurrent.sweetDialog.Initialize(mostCurrent.activityBA,"Sweet");
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeWarning());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("شماره موبایل و رمز عبور را وارد کنید.");
mostCurrent.sweetDialog.withConfirmText("تایید");
mostCurrent.sweetDialog.show();
 }else {
// The password is sent exactly as typed, without trimming.
mostCurrent._smr_api._requestlogin(mostCurrent.activityBA,mostCurrent._user_txt.getText(),mostCurrent._pass_txt.getText());
 };
return "";
}
/**
 * Same focus border switch as register's, applied to the password panel.
 */
public static String  _pass_txt_focuschanged(boolean _hasfocus) throws Exception{
// switchObjectToInt maps true to case 0 and false to case 1. Losing focus restores the border
// value that _activity_create sets.
switch (BA.switchObjectToInt(_hasfocus,Common.True,Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(Common.Colors.White,(int) (50),(int) (Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(Common.Colors.White,(int) (50),(int) (Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
// The background is set again so the reinitialized drawable takes effect on the panel.
mostCurrent._pass_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
/**
 * Empty; main.initializeProcessGlobals calls it once per process.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _register_lbl_click() throws Exception{
// register is opened on top of this screen, and this activity is not finished.
Common.StartActivity(processBA,(Object)(mostCurrent._register.getObject()));
return "";
}
public static String  _sweet_onconfirm() throws Exception{
// Every dialog here is initialized with the event name "Sweet", which routes its confirm button to
// this handler.
mostCurrent.sweetDialog.dismissWithAnimation();
return "";
}
/**
 * Same focus border switch as register's, applied to the mobile number panel.
 */
public static String  _user_txt_focuschanged(boolean _hasfocus) throws Exception{
// Focus gives the first border colour, and losing focus restores the value used in
// _activity_create.
switch (BA.switchObjectToInt(_hasfocus,Common.True,Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(Common.Colors.White,(int) (50),(int) (Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(Common.Colors.White,(int) (50),(int) (Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
// The background is set again here so the new colour appears on the mobile number panel.
mostCurrent._user_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
}
