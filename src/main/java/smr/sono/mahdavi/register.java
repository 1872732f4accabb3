/*
 * Runs a sign-up screen on the B4A runtime. The Android lifecycle callbacks build a process-wide
 * BA and a per-activity BA, then raise named events such as activity_create, activity_resume and
 * click events, which reach the static underscore methods below. Creation waits, by polling, for
 * the first layout pass to give the root view a size; only then are the view wrappers created and
 * the handlers run, and every handler reaches its views through the static mostCurrent. The screen
 * collects a mobile number, password, first and last name and a sex choice kept in preferences
 * under SEX, validates them on the register button, and calls a registration API whose success and
 * error callbacks update preferences, dialogs and navigation. Key, menu, permission and
 * activity-result callbacks are forwarded into the same event system.
 */
package smr.sono.mahdavi;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class register extends Activity implements B4AActivity{
	/**
	 * The instance whose events are being handled. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static handler below dereferences it without a
	 * null check, so handlers must only run while an instance is current.
	 */
	public static register mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. A polling runnable that is still queued
	 * checks it first, so the create path runs at most once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that event as its firsttime argument and limits the SHELL event to that first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process and reused by later instances. Its null
	 * check is what tells first creation apart from replacing an earlier instance.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs. onResume relies on that to skip raising resume while
     * creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read when the options menu is built. A null list means no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. Null means the lookup has not run yet, so it
     * runs on the first key press only; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // First creation in the process: build the process BA, load the event subs of this class
        // and record the screen density for dip conversion.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.register");
            processBA.loadHtSubs(this.getClass());
            // The density scales dip values. For example, a density of 2.0 makes the 1-dip borders
            // drawn below 2 pixels wide.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (register).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires window features to be requested before setContentView, so this must
        	// come before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the reference to the previous activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The polling is posted here only when startFromActivity returns true; otherwise the
        // runnable is just handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and runs the create
	 * path on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means layout has not happened yet, so the runnable reposts itself and
			// tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured size into the layout params, so the views loaded later are
			// placed against a fixed width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds the activity BA and the activity wrapper, runs global setup, then raises
     * activity_create followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; in that case
        // nothing is created for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.register");
        
        // Kept as a weak reference so the shared process BA does not hold this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.register", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the globals event creates this screen's wrapper
        // objects. _activity_create depends on those objects, so both must run before
        // activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (register) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can change which instance is current; if it did, this one does not
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (register) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called through reflection, so the menu
        // is rebuilt with any items the handlers added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Called while the handlers run, before the menu is built. Items are kept in insertion order,
	 * which becomes their order in the menu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	 }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists. Any
            // reflection failure is logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items marked addToBar go to the bar. The call goes through reflection
				        // so older APIs still load.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so a click raises <lowercased name>_click, with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Any other item falls through to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home item is routed to activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu. The method always returns true, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start to the hook system only; no B4A event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards the stop to the hook system only; no B4A event is raised.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when its handler exists. It passes the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Connects one menu item to its B4A click event; the event name is fixed when the menu is
	 * built.
	 */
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
     * Returns the class itself so other modules can start this screen by passing it, as the
     * success handler does with desktop's getObject.
     */
    public static Class<?> getObject() {
		return register.class;
	}
    /**
     * Raises activity_keypress for one key code, either later from the handler queue (run) or at
     * once (runDirectly).
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
    	/**
    	 * A handler result of null or true consumes the key. A result of false on the back key
    	 * finishes the activity and still consumes it. False on any other key returns false,
    	 * leaving the key to the default handling.
    	 */
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
    	}
    	
    }
    /**
     * A hook can consume the key first. After that, key presses reach activity_keypress only if
     * that handler exists; otherwise the default handling runs.
     */
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and the event is posted to run
            // on a later turn of the handler, so its result cannot reach the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same result rules as key down: null or true from activity_keyup consumes the key, false or
     * no handler falls back to the default.
     */
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes getIntent return the newest intent from now on, before the hook sees it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause for the current instance and, unless dontPause is set, marks the
     * process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means creation has not finished, so no pause is raised for an activity
        // that was never created.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (register) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (register) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets any remembered instance so it is not finished again later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Makes this instance current again and, once creation has finished, posts the resume event.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised later from the handler queue. ResumeMessage checks that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * The result goes to the process BA first; the hook then receives only the request and result
      * codes, not the data.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
    /**
     * Holds the activity weakly, so a queued resume does not keep a destroyed instance alive and
     * does nothing once another instance is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (register) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which reaches _globals and creates fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. Each carries the name and
        // whether it was granted. The loop relies on both arrays being the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
	/**
	 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
	 * is rethrown unchecked, which aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One drawable wrapper shared by the four input panels. Each focus handler and _set_themes
 * reinitialise it and then assign its drawable to a panel.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable borderDrawable = null;
public anywheresoftware.b4a.objects.IME ime = null;
/**
 * The view wrappers are created empty by _globals and bound to views by LoadLayout in
 * _activity_create.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _logo_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _title_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _sex_lbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _register_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _privacy_lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _user_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _pass_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _fname_pln = null;
public anywheresoftware.b4a.objects.PanelWrapper _lname_pln = null;
public anywheresoftware.b4a.objects.LabelWrapper _man_lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _woman_lbl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lname_txt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _fname_txt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _pass_txt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _user_txt = null;
/**
 * Reinitialised on each register click with the event prefix Sweet, so its confirm button reaches
 * _sweet_onconfirm.
 */
public de.donmanfred.SweetAlertDialogWrapper sweetDialog = null;
public smr.sono.mahdavi.main _main = null;
public smr.sono.mahdavi.desktop _desktop = null;
public smr.sono.mahdavi.smr_codem _smr_codem = null;
public smr.sono.mahdavi.bill _bill = null;
public smr.sono.mahdavi.forget _forget = null;
public smr.sono.mahdavi.login _login = null;
public smr.sono.mahdavi.reports _reports = null;
public smr.sono.mahdavi.reserve _reserve = null;
public smr.sono.mahdavi.smr_api _smr_api = null;
public smr.sono.mahdavi.starter _starter = null;
/**
 * Runs on every creation. It locks the screen to portrait, loads the layout, sets up keyboard
 * next-key handling for the four fields and applies the styling.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.LoadLayout("Register_Lay",mostCurrent.activityBA);
mostCurrent.ime.Initialize("IME");
mostCurrent._smr_codem._nextkey_onkeyboard(mostCurrent.activityBA,mostCurrent._user_txt);
mostCurrent._smr_codem._nextkey_onkeyboard(mostCurrent.activityBA,mostCurrent._pass_txt);
mostCurrent._smr_codem._nextkey_onkeyboard(mostCurrent.activityBA,mostCurrent._fname_txt);
mostCurrent._smr_codem._nextkey_onkeyboard(mostCurrent.activityBA,mostCurrent._lname_txt);
// Resets SEX to "2", the value the register button treats as no choice, so a choice from an
// earlier visit never carries over.
mostCurrent._smr_codem._prefs.SaveString("SEX","2");
_set_themes();
return "";
}
/**
 * Error callback of the registration call. It turns the progress dialog from the register click
 * into an error dialog, re-enables the button and logs each part of the error.
 */
public static String  _api_register_user_onerror(com.persianfastnetwork.Error _error,String _requesttag) throws Exception{
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeError());
mostCurrent.sweetDialog.withTitleText("خطا در بارگزاری اطلاعات");
mostCurrent.sweetDialog.withContentText("ارتباط با اینترنت برقرار نمی باشد");
mostCurrent.sweetDialog.show();
// Re-enabled here because the register click disabled it before starting the call.
mostCurrent._register_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("46750216","لاگین_ErrorBody :>"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getErrorBody(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750217"," "+anywheresoftware.b4a.keywords.Common.CRLF,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750218","لاگین_ErrorDetails :>"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getErrorDetails(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750219"," "+anywheresoftware.b4a.keywords.Common.CRLF,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750220","لاگین_CauseMessage :>"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getCauseMessage(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750221"," "+anywheresoftware.b4a.keywords.Common.CRLF,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750222","لاگین_ErrorLocalizedMsage :>"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getErrorLocalizedMsage(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750223"," "+anywheresoftware.b4a.keywords.Common.CRLF,0);
anywheresoftware.b4a.keywords.Common.LogImpl("46750224","لاگین_ErrorMsage :>"+anywheresoftware.b4a.keywords.Common.CRLF+_error.getErrorMsage(),0);
return "";
}
/**
 * Success callback of the registration call. Only a status of "1" counts as registered; any other
 * status shows an already-registered error and re-enables the button.
 */
public static String  _api_register_user_onsucsess(String _status,String _requesttag) throws Exception{
if ((_status).equals(BA.NumberToString(1))) { 
mostCurrent.sweetDialog.dismissWithAnimation();
// Stores the registered flag and both names. The mobile number is passed through _fa_number_2en
// before it is saved.
mostCurrent._smr_codem._prefs.SaveInt("IS_Registered",(int) (1));
mostCurrent._smr_codem._prefs.SaveString("FName",mostCurrent._fname_txt.getText());
mostCurrent._smr_codem._prefs.SaveString("LName",mostCurrent._lname_txt.getText());
mostCurrent._smr_codem._prefs.SaveString("User",mostCurrent._smr_codem._fa_number_2en(mostCurrent.activityBA,mostCurrent._user_txt.getText()));
// Rewrites SEX from its code to a title text: "0" (set by the woman label) takes case 0 and "1"
// (set by the man label) takes case 1. Any other value matches no case and leaves SEX unchanged.
switch (BA.switchObjectToInt(mostCurrent._smr_codem._prefs.GetString("SEX",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)),BA.NumberToString(0),BA.NumberToString(1))) {
case 0:
mostCurrent._smr_codem._prefs.SaveString("SEX","سرکار خانم ");
 break;
case 1:
mostCurrent._smr_codem._prefs.SaveString("SEX","جناب آقای ");
 break;
}
;
// Opens the desktop screen, then closes the open activities, so this screen is not left in the
// back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._desktop.getObject()));
mostCurrent._smr_codem._close_all_activities(mostCurrent.activityBA);
 }else {
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeError());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("این کاربر قبلا ثبت شده است");
mostCurrent.sweetDialog.withConfirmText("تایید");
mostCurrent.sweetDialog.show();
mostCurrent._register_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Focus styling for the first-name panel. switchObjectToInt maps true to case 0, which draws a
 * blue 1-dip border, and false to case 1, which restores grey. Both use a white fill and a radius
 * of 50.
 */
public static String  _fname_txt_focuschanged(boolean _hasfocus) throws Exception{
switch (BA.switchObjectToInt(_hasfocus,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
// The panel gets the drawable just built; the same pattern serves the other three fields.
mostCurrent._fname_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
/**
 * Reached through the globals event. It gives each new instance its own set of empty wrappers
 * before activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent.borderDrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._logo_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._title_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sex_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._register_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._privacy_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._user_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pass_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fname_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lname_pln = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._man_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._woman_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lname_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._fname_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pass_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._user_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent.sweetDialog = new de.donmanfred.SweetAlertDialogWrapper();
return "";
}
/**
 * Same focus styling for the last-name panel: blue border while focused, grey otherwise.
 */
public static String  _lname_txt_focuschanged(boolean _hasfocus) throws Exception{
switch (BA.switchObjectToInt(_hasfocus,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
mostCurrent._lname_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
/**
 * Highlights the man label, resets the woman label to its unselected colours and records SEX as
 * "1".
 */
public static String  _man_lbl_click() throws Exception{
mostCurrent._man_lbl.setColor((int) (0xff3196ff));
mostCurrent._man_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._woman_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._woman_lbl.setTextColor((int) (0xffff7f77));
mostCurrent._smr_codem._prefs.SaveString("SEX","1");
return "";
}
/**
 * Same focus styling for the password panel: blue border while focused, grey otherwise.
 */
public static String  _pass_txt_focuschanged(boolean _hasfocus) throws Exception{
switch (BA.switchObjectToInt(_hasfocus,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
mostCurrent._pass_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
/**
 * Builds and shows the terms dialog. The styled text uses an asset typeface at size 18, puts a
 * marker before each item and two line breaks between items, and PopAll closes every open style
 * before the text is used as dialog content.
 */
public static String  _privacy_lbl_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dlg = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_dlg = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Sahel-FD.ttf")).Size((int) (18)).Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("استفاده از اپلیکیشن نوبت دهی و خدمات آن ، به این معنی است که با شرایط ذیل موافقت کرده اید.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("برای رزرو نوبت و شناسائی فرد نوبت گیرنده در سامانه ، ثبت مشخصات فردی و شماره موبایل الزامی است")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("کلیه اطلاعات ثبت شده در سامانه محرمانه می باشد.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("خدمت رسانی و محل سونوگرافی در شهر قم می باشد.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("روش پرداخت هزینه رزرو نوبت صرفا از طریق درگاه پرداخت اینترنتی تعبیه شده در اپلیکیشن می باشد.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("در صورتی که به اصل رسید پرداخت و بیمه تکمیلی نیاز داشته باشید ، می توانید در زمان مراجعه حضوری به محل اعلام و اصل سند رسمی را دریافت نمائید.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("خدمات اپلیکیشن نوبت دهی از طریق سرور قدرتمند مستقر در ایران ارائه می شود.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("مسئولیت نوبت های رزرو شده و به طوری کلی تمامی فعالیت هایی که از طریق حساب کاربری هر کاربر صورت می پذیرد بر عهده شخص اوست.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("هر گونه سوء استفاده از سرویس های اپلیکیشن نوبت دهی از جمله ، اختلال در سرویس ها ، استفاده از برنامه های مخرب ، تلاش برای ورود به حساب کاربری دیگران و هر نوع روش مخرب دیگر برای دسترسی به اطلاعات ثبت شده در سامانه ممنوع می باشد و در صورت مشاهده ، حساب کاربری مسدود و به صورت قانونی پیگیری خواهد شد.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)));
_csb.Append((CharSequence)(BA.ObjectToCharSequence("✅ "))).Append((CharSequence)(BA.ObjectToCharSequence("تمامی فعالیت های اپلیکیشن نوبت دهی بر اساس قوانین و مقررات جمهوری اسلامی ایران است.")));
_csb.Append((CharSequence)(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF))).PopAll();
// The dialog is created with the Attension_Dialog event prefix and can be cancelled by the user.
_dlg.Initialize(mostCurrent.activityBA,"Attension_Dialog");
_dlg.TitleColor((int) (0xff008aff));
_dlg.TitleGravity(_dlg.GRAVITY_CENTER);
_dlg.Title(BA.ObjectToCharSequence("قوانین و شرایط استفاده از اپلیکیشن"));
_dlg.Content(BA.ObjectToCharSequence(_csb.getObject()));
_dlg.DividerColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_dlg.PositiveText(BA.ObjectToCharSequence("می پذیرم"));
_dlg.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dlg.NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_dlg.ButtonsGravity(_dlg.GRAVITY_CENTER);
_dlg.Cancelable(anywheresoftware.b4a.keywords.Common.True);
_dlg.Show();
return "";
}
/**
 * Validates the form in a fixed order and shows exactly one dialog: sex not chosen, then a number
 * length outside 10 to 11 characters, then equal first and last names, then the submit path, and
 * finally a generic missing-fields warning.
 */
public static String  _register_btn_click() throws Exception{
mostCurrent.sweetDialog.Initialize(mostCurrent.activityBA,"Sweet");
if ((mostCurrent._smr_codem._prefs.GetString("SEX","2")).equals(BA.NumberToString(2))) { 
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeWarning());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("لطفا جنسیت را مشخص نمائید.");
 }else if(mostCurrent._user_txt.getText().length()<10 || mostCurrent._user_txt.getText().length()>11) { 
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeWarning());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("شماره موبایل را به صورت صحیح وارد کنید.");
mostCurrent.sweetDialog.withConfirmText("تایید");
 }else if(mostCurrent._fname_txt.getText().equals("")==false && mostCurrent._lname_txt.getText().equals("")==false && mostCurrent._fname_txt.getText().equals(mostCurrent._lname_txt.getText())) { 
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeWarning());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("نام و نام خانوادگی نباید یکسان باشد.");
mostCurrent.sweetDialog.withConfirmText("تایید");
 }else if(mostCurrent._pass_txt.getText().equals("")==false && mostCurrent._fname_txt.getText().equals("")==false && mostCurrent._lname_txt.getText().equals("")==false) { 
// Disabled to block repeat submissions. The error callback and the rejected-status branch
// re-enable it.
mostCurrent._register_btn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeProgress());
mostCurrent.sweetDialog.withTitleText("ایجاد کاربر");
mostCurrent.sweetDialog.withContentText("در حال ثبت مشخصات کاربری");
// The dialog is set to progress before the call. The callbacks change it later, dismissing it on
// success or turning it into an error.
mostCurrent._smr_api._register_user(mostCurrent.activityBA,mostCurrent._user_txt.getText(),mostCurrent._pass_txt.getText(),mostCurrent._fname_txt.getText(),mostCurrent._lname_txt.getText());
 }else {
mostCurrent.sweetDialog.setAlertType(mostCurrent.sweetDialog.getTypeWarning());
mostCurrent.sweetDialog.withTitleText("خطا");
mostCurrent.sweetDialog.withContentText("پر کردن همه موارد الزامی می باشد.");
 };
// Shown for every branch, including the progress state of a submission.
mostCurrent.sweetDialog.show();
return "";
}
/**
 * Gives each input panel the grey rounded border, makes the edit texts transparent so the border
 * shows through, and adds shadows: elevation 2 on the panels and 30 on the sex label.
 */
public static String  _set_themes() throws Exception{
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xffdadada));
mostCurrent._user_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
mostCurrent._pass_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
mostCurrent._fname_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
mostCurrent._lname_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
mostCurrent._user_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pass_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._fname_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lname_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._user_pln.getObject()))),(float) (2));
mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pass_pln.getObject()))),(float) (2));
mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._fname_pln.getObject()))),(float) (2));
mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lname_pln.getObject()))),(float) (2));
mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._sex_lbl.getObject()))),(float) (30));
// Text is fitted to each label with its own factor, for example 1.1 for the title and 0.5 for the
// buttons and smaller labels.
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._title_lbl,mostCurrent._title_lbl.getText(),(float) (1.1));
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._sex_lbl,mostCurrent._sex_lbl.getText(),(float) (0.7));
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._man_lbl,mostCurrent._man_lbl.getText(),(float) (0.5));
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._woman_lbl,mostCurrent._woman_lbl.getText(),(float) (0.5));
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._register_btn.getObject()))),mostCurrent._register_btn.getText(),(float) (0.5));
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,mostCurrent._privacy_lbl,mostCurrent._privacy_lbl.getText(),(float) (0.5));
// Only the number field is fitted. The other three fields then copy its text size, so all four
// inputs match.
mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._user_txt.getObject()))),mostCurrent._user_txt.getText(),(float) (0.5));
mostCurrent._pass_txt.setTextSize(mostCurrent._user_txt.getTextSize());
mostCurrent._fname_txt.setTextSize(mostCurrent._user_txt.getTextSize());
mostCurrent._lname_txt.setTextSize(mostCurrent._user_txt.getTextSize());
return "";
}
/**
 * Confirm on any dialog built by the register click simply closes it.
 */
public static String  _sweet_onconfirm() throws Exception{
mostCurrent.sweetDialog.dismissWithAnimation();
return "";
}
/**
 * Same focus styling for the number panel: blue border while focused, grey otherwise.
 */
public static String  _user_txt_focuschanged(boolean _hasfocus) throws Exception{
switch (BA.switchObjectToInt(_hasfocus,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False)) {
case 0:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xff37acfe));
 break;
case 1:
mostCurrent.borderDrawable.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (50),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (0xffdadada));
 break;
}
;
mostCurrent._user_pln.setBackground((android.graphics.drawable.Drawable)(mostCurrent.borderDrawable.getObject()));
return "";
}
/**
 * Highlights the woman label, resets the man label to its unselected colours and records SEX as
 * "0".
 */
public static String  _woman_lbl_click() throws Exception{
mostCurrent._woman_lbl.setColor((int) (0xffff7f77));
mostCurrent._woman_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._man_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._man_lbl.setTextColor((int) (0xff3196ff));
mostCurrent._smr_codem._prefs.SaveString("SEX","0");
return "";
}
/**
 * The pause event raised by onPause ends here and does nothing for this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The resume events raised after create and by ResumeMessage end here and do nothing.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Nothing is set up at process level for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
