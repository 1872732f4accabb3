/*
 * Runs the booking screen for one sonography reservation. At creation it shows a notice dialog
 * that cannot be cancelled, requests the subject list and builds eleven day cells from
 * _shamsi_by_slash, then lays out a subject spinner, a horizontal date bar, a six-column time grid
 * and a register button. Choosing a subject clears the date and time, picking a day asks smr_api
 * for that day's times, and tapping a free cell stores its time; both selections hold the string
 * "0" while nothing is chosen. Releasing the button sends a temporary reservation whose reply
 * opens _niftydialog, from which the user either cancels it (times reload) or confirms a notice,
 * has the payment request checked, and on success is sent to a browser intent while the activity
 * finishes. The lifecycle methods keep the static mostCurrent on the live instance, because every
 * static handler reaches its views through it, and they forward events and hooks to processBA.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.donmanfred.SimpleTooltipBuilder;
import de.donmanfred.SweetAlertDialogWrapper;

import mellalix.nice.spinner.Mellalix_NiceSpinner;

import ir.pelnodex.jokar.Yekta;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import manamsoftware.PersianUltimateDate.PersianUltimateDate;

import wir.hitex.recycler.Hitex_LayoutView;

import wrap.pack.Wrap_dial;

public class reserve extends Activity implements B4AActivity {
    /**
     * Two colours, white then a pale red, set in _globals; _lv_times_onbindviewholder paints them
     * top to bottom on every cell that cannot be chosen.
     */
    public static int[] _gd_clr;
    /**
     * Number of entries in the last time-list reply whose Holiday is "1". It is compared with the
     * list size: if they are equal, every entry was a holiday, and an empty reply also counts as
     * equal (0 == 0).
     */
    public static int _holiday_time_count;
    /**
     * Each of these three flags lets its tooltip show once. _globals resets them to false, so the
     * tooltips can appear again on each new activity instance even though the fields are static.
     */
    public static boolean _is_show_date_tooltip;
    public static boolean _is_show_subject_tooltip;
    public static boolean _is_show_time_tooltip;
    /**
     * Set to 1 when the user drags the time grid while the automatic scroll runs.
     * ResumableSub_Smooth_Scroll reads it after its pause and puts it back to 0.
     */
    public static int _is_smoothscroll_stoped;
    public static String _miladi_by_slash = "";
    /**
     * Shamsi_Date of the chosen day cell, or "0" when no day is chosen.
     * _lv_datebar_onbindviewholder compares it with each cell's date to decide which cell to
     * highlight.
     */
    public static String _selected_date = "";
    /**
     * Time of the chosen grid cell, or "0" when none is chosen. It is reset whenever the subject
     * or the day changes, or when a reservation attempt fails.
     */
    public static String _selected_time = "";
    /**
     * Start date for the date bar: _make_days_4_date_bar adds 0 to 10 days to it. It must have the
     * slash-separated form that the substring offsets there expect.
     */
    public static String _shamsi_by_slash = "";
    public static String _shamsi_date = "";
    /**
     * False from onCreate until WaitForLayout sees a measured layout. Once it is true, the polling
     * runnable stops and afterFirstLayout cannot run a second time.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create has been raised in this process; it is passed to that
     * event as the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance that every static handler works through. onCreate and onResume set it, and
     * onPause clears it unless dontPause is set; several methods return early when they are not
     * this instance.
     */
    public static reserve mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that two instances do not run side by side; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA created by the first onCreate and reused by later instances. It raises the
     * subs by name and records whether the activity is paused.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of subExists for the key subs. They start as null and are looked up on the
     * first key event, so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _title_lbl = null;
    public LabelWrapper _subject_lbl = null;
    public LabelWrapper _arrow_lbl = null;
    /**
     * Its first entry is an empty string, so spinner position p corresponds to _subject_list index
     * p - 1.
     */
    public Mellalix_NiceSpinner _subject_spin = null;
    /**
     * One drawable wrapper reused for several backgrounds (spinner border, grid fill, date and
     * time cell outlines). Each use re-initialises it right before the matching setBackground
     * call.
     */
    public ColorDrawable _plaindrawable = null;
    public Hitex_LayoutView _lv_datebar = null;
    public Hitex_LayoutView _lv_times = null;
    public ButtonWrapper _register_btn = null;
    public CSBuilder _stext = null;
    public Reflection _reflector = null;
    /**
     * Shared gradient wrapper, re-initialised with a different orientation for the register
     * button, the selected date cell, the selected time cell and the unavailable time cells.
     */
    public GradientDrawable _gd = null;
    public PersianUltimateDate _manam_pdate = null;
    public SweetAlertDialogWrapper _sweetdialog = null;
    public Wrap_dial _niftydialog = null;
    public MaterialDialogBuilderWrapper _material_dialog = null;
    public Yekta _promptdialog = null;
    public SimpleTooltipBuilder _tooltipbuilder = null;
    /**
     * Holds the eleven _date_bar entries built by _make_days_4_date_bar; _lv_datebar_getitemcount
     * reports its size.
     */
    public List _date_bar_list = null;
    public _date_bar _date_bar_item = null;
    /**
     * Filled from the subjects reply in the same order as the spinner entries after the empty
     * first one.
     */
    public List _subject_list = null;
    public _subjects_adapter _subject_item = null;
    /**
     * Rebuilt from each time-list reply. It is emptied when the subject changes or a cancel fails,
     * which leaves the grid blank until a day is picked again.
     */
    public List _time_list = null;
    public _time_adapter _time_item = null;
    public main _main = null;
    public desktop _desktop = null;
    public smr_codem _smr_codem = null;
    public bill _bill = null;
    public forget _forget = null;
    public login _login = null;
    public register _register = null;
    public reports _reports = null;
    public smr_api _smr_api = null;
    public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.reserve");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reserve).");
                p.finish();
            }
        }
        // Keeps the activity marked as paused until afterFirstLayout has raised create and resume,
        // so events are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView; Android rejects window features
        // requested after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the old activity BA. afterFirstLayout sets a new one once
        // this instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout polling starts here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
     * the measured size, so percentage-based positions use fixed dimensions, and calls
     * afterFirstLayout once. It stops quietly if the work is already done or no instance is
     * current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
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

    /**
     * Builds the activity BA around the measured layout and runs the subs in a fixed order.
     * Process globals come first, then _globals, which creates the view wrappers, because
     * activity_create uses those wrappers. The order continues with activity_create and then
     * activity_resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "smr.sono.mahdavi", "smr.sono.mahdavi.reserve");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter so the views added for this instance are numbered from
        // zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.reserve", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals throws a RuntimeException if the main class or its method
        // cannot be reached, which stops creation here.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (reserve) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can show dialogs and make calls that lead to a pause; if this is no
        // longer the current instance, the resume part is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reserve) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Rebuilds the options menu through reflection on API 11 and later, so that menu
                // items added during activity_create are shown.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Through reflection: items flagged addToBar appear in the action bar when
                        // there is room, on API 11 and later.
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
        // The home button id raises activity_actionbarhomeclick and consumes the selection; other
        // ids go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the item's click event with the item title as the sender; returning true marks the
     * click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return reserve.class;
    }

    /**
     * Hooks get the key first. If an activity_keypress sub exists, Back on API 18 and later is
     * consumed at once and handled in a posted runnable, while other keys are handled in place. A
     * key passes to the default handling only when the sub returns false and the key is not Back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true reply from activity_keypress consumes the key. A false reply finishes the
         * activity for Back and returns false for any other key.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls in the subs see it instead of the
        // one that started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (reserve) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reserve) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a newly created instance can
        // finish it in onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance only weakly. When it runs, the resume event is raised only if that same
     * instance is still current, so a resume queued for an instance that was replaced meanwhile is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            reserve current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (reserve) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the result first so waiting subs can be resumed, then the hook sees
        // the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" sub, which is _globals in this class, to recreate the wrappers and
        // reset the per-instance state.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in the order received.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            // The second value is true only when the result is PackageManager.PERMISSION_GRANTED;
            // any other code is passed on as false.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        // Runs the process-level initialiser of the package's main class through reflection; any
        // failure is rethrown unchecked.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Order matters here. The time list is initialised before any reply can clear it, and the
     * notice dialog opens before the progress dialog. The date list is filled before _add_items
     * shows the date bar that counts it, and _set_themes runs last because it fits text in views
     * that _add_items creates. The subjects request ends in _api_get_subjects_onsucsess, which
     * closes the progress dialog.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._smr_codem._phone_1.SetScreenOrientation(processBA, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mostCurrent._time_list.Initialize();
        mostCurrent._activity.LoadLayout("Report_Lay", mostCurrent.activityBA);
        _attension_maker();
        _make_sweet_progress();
        mostCurrent._smr_api._get_subjects(mostCurrent.activityBA);
        _make_days_4_date_bar();
        _add_items();
        _set_themes();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Places every view as a share of the screen. Subject label at x 75%, y 13%, 20% by 7%; the
     * spinner spans x 5% to 74%. The date bar starts 2% below the label, at 13 + 7 + 2 = 22% of
     * the height, and is 10% tall. The grid starts 5% below that, at 37%, and is 50% tall, so it
     * ends at 87%. The button sits at 91% with a height of 12% of the screen width.
     */
    public static String _add_items() throws Exception {
        mostCurrent._plaindrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(8), Common.DipToCurrent(1), mostCurrent._smr_codem._bold_color);
        mostCurrent._subject_lbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._subject_lbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0x2B24)) + "   \u0645\u0648\u0636\u0648\u0639"));
        mostCurrent._subject_lbl.setTextColor(mostCurrent._smr_codem._bold_color);
        mostCurrent._subject_lbl.setGravity(Gravity.RIGHT);
        mostCurrent._subject_lbl.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._activity.AddView((View) (mostCurrent._subject_lbl.getObject()), Common.PerXToCurrent(75.0F, mostCurrent.activityBA), Common.PerYToCurrent(13.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerYToCurrent(7.0F, mostCurrent.activityBA));

        // The event prefix "Subject_Spin" routes selections to _subject_spin_itemclick.
        mostCurrent._subject_spin.Initialize(mostCurrent.activityBA, "Subject_Spin", true, true);
        mostCurrent._subject_spin.setTextColor(mostCurrent._smr_codem._bold_color);
        mostCurrent._subject_spin.setBackground(mostCurrent._plaindrawable.getObject());
        mostCurrent._activity.AddView((View) (mostCurrent._subject_spin.getObject()), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), mostCurrent._subject_lbl.getTop(), Common.PerXToCurrent(69.0F, mostCurrent.activityBA), mostCurrent._subject_lbl.getHeight());

        // The event prefix "LV_DateBar" routes item count, view creation, binding and clicks to
        // the _lv_datebar_* subs below. The list is horizontal with reversed layout.
        mostCurrent._lv_datebar.Initializer(mostCurrent.activityBA, "LV_DateBar").ListView().Horizontal().ReverseLayout().Build();
        // Transparent dividers 2% of the screen width wide separate the day cells.
        mostCurrent._lv_datebar.Divider().Add1(Colors.Transparent, Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._activity.AddView((View) (mostCurrent._lv_datebar.getObject()), Common.PerXToCurrent(12.0F, mostCurrent.activityBA), (mostCurrent._subject_lbl.getTop() + mostCurrent._subject_lbl.getHeight()) + Common.PerYToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._lv_datebar.Show();

        mostCurrent._arrow_lbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._arrow_lbl.setText(BA.ObjectToCharSequence(Common.Chr(0xE314)));
        mostCurrent._arrow_lbl.setTypeface(TypefaceWrapper.getMATERIALICONS());
        mostCurrent._arrow_lbl.setTextColor(mostCurrent._smr_codem._bold_color);
        mostCurrent._arrow_lbl.setGravity(Gravity.CENTER);
        // The arrow label matches the date bar's top and height and sits at its left, x 5% and 5%
        // wide, just before the bar starts at 12%.
        mostCurrent._activity.AddView((View) (mostCurrent._arrow_lbl.getObject()), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), mostCurrent._lv_datebar.getTop(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), mostCurrent._lv_datebar.getHeight());

        // Six columns, with the prefix "LV_Times" for the _lv_times_* subs. The speed factor slows
        // the smooth scroll that _smooth_scroll runs after each successful time list.
        mostCurrent._lv_times.Initializer(mostCurrent.activityBA, "LV_Times").GridView(6).SmoothScrollSpeedFactor(70.0F).Build();
        mostCurrent._lv_times.Divider().Add1(Colors.Transparent, Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
        // Padding in the order left, top, right, bottom: 2% on the left, 3% top and bottom, none
        // on the right, all as shares of the screen width.
        mostCurrent._lv_times.setPadding(new int[]{Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(3.0F, mostCurrent.activityBA)});
        mostCurrent._plaindrawable.Initialize(Colors.White, Common.DipToCurrent(16));
        mostCurrent._lv_times.setBackground(mostCurrent._plaindrawable.getObject());
        mostCurrent._activity.AddView((View) (mostCurrent._lv_times.getObject()), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), (mostCurrent._lv_datebar.getTop() + mostCurrent._lv_datebar.getHeight()) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
        mostCurrent._lv_times.Show();

        mostCurrent._register_btn.Initialize(mostCurrent.activityBA, "Register_BTN");
        mostCurrent._register_btn.setText(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0648\u0628\u062a"));
        mostCurrent._register_btn.setPadding(new int[]{0, 0, 0, 0});
        mostCurrent._register_btn.setTextColor(Colors.White);
        // Left-to-right gradient in the shared colours, with 50 dip corners for a pill shape.
        // _register_btn_touch switches it to right-to-left while the button is pressed.
        mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"), mostCurrent._smr_codem._gd_colors);
        mostCurrent._gd.setCornerRadius(Common.DipToCurrent(50));
        mostCurrent._register_btn.setBackground(mostCurrent._gd.getObject());
        mostCurrent._activity.AddView((View) (mostCurrent._register_btn.getObject()), Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerYToCurrent(91.0F, mostCurrent.activityBA), Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
        mostCurrent._reflector.Target = mostCurrent._register_btn.getObject();
        // The button uses a touch listener instead of a click event, so the reservation steps run
        // from _register_btn_touch when the finger lifts.
        mostCurrent._reflector.SetOnTouchListener(processBA, "Register_BTN_Touch");

        // The subject tooltip points at the spinner, below it, only once per instance.
        if (!_is_show_subject_tooltip) {
            _is_show_subject_tooltip = true;
            _make_tooltip((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._subject_spin.getObject())), "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0645\u0648\u0636\u0648\u0639 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u0626\u06cc\u062f", "Bottom");
        }
        return "";
    }

    /**
     * Starts the resumable sub with a null parent; its body uses only statics and mostCurrent.
     */
    public static void _api_check_payemnt_requset_onsucsess(String _result, String _tag) throws Exception {
        ResumableSub_api_check_payemnt_requset_onSucsess rsub = new ResumableSub_api_check_payemnt_requset_onSucsess(null, _result, _tag);
        rsub.resume(processBA, null);
    }

    // Resumable sub: either opens the payment page or shows the error and then cancels the temporary reservation.
    public static class ResumableSub_api_check_payemnt_requset_onSucsess extends BA.ResumableSub {
        public ResumableSub_api_check_payemnt_requset_onSucsess(reserve parent, String _result, String _tag) {
            this.parent = parent;
            this._result = _result;
            this._tag = _tag;
        }
        reserve parent;
        String _result;
        String _tag;
        IntentWrapper _browser = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 6;
                        // Only a reply exactly equal to "1" counts as success; any other text is
                        // shown as the error message.
                        if (_result.equals(BA.NumberToString(1))) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        _browser = new IntentWrapper();
                        // The URL is the server base from smr_api followed by the stored "User"
                        // preference, the selected time, the selected date and the spinner text as
                        // query values.
                        _browser.Initialize("android.intent.action.VIEW",
                                Common.SmartStringFormatter("", smr_api._server_url) + "Payment/Get_Pay_Parameter.php?User="
                                + Common.SmartStringFormatter("", smr_codem._prefs.GetString("User", ""))
                                + "&Selected_Time=" + Common.SmartStringFormatter("", _selected_time)
                                + "&Shamsi_Date=" + Common.SmartStringFormatter("", _selected_date)
                                + "&Sono_Subject=" + Common.SmartStringFormatter("", mostCurrent._subject_spin.getText()));
                        Common.StartActivity(processBA, _browser.getObject());
                        smr_codem._show_result_pay = 1;
                        // The flag is set to 1 just before the screen finishes, right after the
                        // browser activity is started.
                        mostCurrent._activity.Finish();
                        break;

                    case 5:
                        this.state = 6;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        _make_sweet_custom(mostCurrent._sweetdialog.getTypeError(), "\u062e\u0637\u0627", _result);
                        // The sub returns here and resumes at state 7 when _sweet_onconfirm fires,
                        // that is, when the user confirms the error.
                        Common.WaitFor("sweet_onconfirm", processBA, this, null);
                        this.state = 7;
                        return;

                    case 6:
                        this.state = -1;
                        break;

                    case 7:
                        this.state = 6;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        // After the error is confirmed, the temporary reservation is cancelled
                        // through _niftydialog_click1, which also shows a progress dialog.
                        _niftydialog_click1();
                        break;
                }
            }
        }
    }

    public static String _api_delete_reserve_onerror(com.persianfastnetwork.Error _error, Object _extradata) throws Exception {
        // After a failed cancel the progress dialog gives way to an error, both selections return
        // to "0" and the grid is emptied, so the user has to pick a date again.
        mostCurrent._sweetdialog.dismissWithAnimation();
        _make_sweet_custom(mostCurrent._sweetdialog.getTypeError(), "\u062e\u0637\u0627", "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f");
        _selected_date = BA.NumberToString(0);
        _selected_time = BA.NumberToString(0);
        mostCurrent._time_list.Clear();
        // The date bar is refreshed so the highlight leaves the day whose selection was just
        // cleared.
        mostCurrent._lv_datebar.notifyDataSetChanged();
        mostCurrent._lv_times.notifyDataSetChanged();
        return "";
    }

    /**
     * After a successful cancel it asks again for the times of the same day, so the slot that was
     * released shows as free. The time selection is cleared so no cell stays highlighted.
     */
    public static String _api_delete_reserve_onsucsess(String _result, String _tag) throws Exception {
        mostCurrent._smr_api._get_time_list(mostCurrent.activityBA, _selected_date, mostCurrent._subject_spin.getText(), 1, 1, 1);
        _selected_time = BA.NumberToString(0);
        return "";
    }

    /**
     * The reply must be a JSON array of objects with Subject, Details and Limitation keys;
     * Limitation is read as a number and cut to an int. _subject_list is re-initialised first, so
     * a repeated reply replaces the entries rather than adding to them. The spinner is rebuilt
     * from it, and the progress dialog shown during create is closed.
     */
    public static String _api_get_subjects_onsucsess(String _result, String _tag) throws Exception {
        JSONParser _parser = null;
        List _mylist = null;
        Map _map2 = null;
        mostCurrent._subject_list.Initialize();
        _parser = new JSONParser();
        _parser.Initialize(_result);
        _mylist = new List();
        _mylist = _parser.NextArray();
        _map2 = new Map();
        {
            final int step16 = 1;
            final int limit16 = _mylist.getSize() - 1;
            // Runs i from 0 to size - 1 in steps of 1; an empty array gives a limit of -1, so no
            // entry is added.
            for (int i = 0; (step16 > 0 && i <= limit16) || (step16 < 0 && i >= limit16); i = (0 + i + step16)) {
                _map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_mylist.Get(i)));
                mostCurrent._subject_item = new _subjects_adapter();
                mostCurrent._subject_item.Initialize();
                mostCurrent._subject_item.Subject = BA.ObjectToString(_map2.Get((Object) ("Subject")));
                mostCurrent._subject_item.Details = BA.ObjectToString(_map2.Get((Object) ("Details")));
                mostCurrent._subject_item.Limitation = (int) (BA.ObjectToNumber(_map2.Get((Object) ("Limitation"))));
                mostCurrent._subject_list.Add((Object) (mostCurrent._subject_item));
            }
        }
        _make_subject_spinner();
        mostCurrent._sweetdialog.dismissWithAnimation();
        return "";
    }

    /**
     * Entry point for the temporary-registration reply; the state machine below chooses among the
     * error, details and other-reply paths.
     */
    public static void _api_temp_register_reserve_onsucsess(String _result, String _tag) throws Exception {
        ResumableSub_api_temp_register_reserve_onSucsess rsub = new ResumableSub_api_temp_register_reserve_onSucsess(null, _result, _tag);
        rsub.resume(processBA, null);
    }

    // Resumable sub: a result starting with "1" carries the reservation details; anything else reloads the time list.
    public static class ResumableSub_api_temp_register_reserve_onSucsess extends BA.ResumableSub {
        public ResumableSub_api_temp_register_reserve_onSucsess(reserve parent, String _result, String _tag) {
            this.parent = parent;
            this._result = _result;
            this._tag = _tag;
        }
        reserve parent;
        String _result;
        String _tag;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 8;
                        // The exact text "Error" is checked first and means the slot was taken by
                        // someone else. Text starting with "1" is success, and any other text is
                        // shown as the error message.
                        if (_result.equals("Error")) {
                            this.state = 3;
                        } else if (_result.startsWith(BA.NumberToString(1))) {
                            this.state = 5;
                        } else {
                            this.state = 7;
                        }
                        break;

                    case 3:
                        this.state = 8;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        _make_sweet_custom(mostCurrent._sweetdialog.getTypeError(), "\u062e\u0637\u0627", "\u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u0627\u06cc\u0646 \u0646\u0648\u0628\u062a \u0631\u0627 \u0632\u0648\u062f\u062a\u0631 \u0631\u0632\u0631\u0648 \u06a9\u0631\u062f \u0644\u0637\u0641\u0627 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f.");
                        _selected_time = BA.NumberToString(0);
                        // After confirmation (state 9) a new progress dialog is shown and the
                        // day's times are fetched again, so the taken slot appears as reserved.
                        Common.WaitFor("sweet_onconfirm", processBA, this, null);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 8;
                        _make_sweet_progress();
                        mostCurrent._smr_api._get_time_list(mostCurrent.activityBA, _selected_date, mostCurrent._subject_spin.getText(), 1, 1, 1);
                        break;

                    case 5:
                        this.state = 8;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        // Builds the details text in 17-size type with the subject, date and time
                        // in colour. Each Pop returns to the style in effect before the last
                        // colour.
                        mostCurrent._stext.Initialize().Size(17).Append(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0631\u0632\u0631\u0648 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc "));
                        mostCurrent._stext.Color(Colors.RGB(0, 119, 255)).Append(BA.ObjectToCharSequence(mostCurrent._subject_spin.getText())).Pop();
                        mostCurrent._stext.Append(BA.ObjectToCharSequence(" \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e ")).Color(Colors.Red).Append(BA.ObjectToCharSequence(_selected_date)).Pop();
                        mostCurrent._stext.Append(BA.ObjectToCharSequence(" \u0648 \u0633\u0627\u0639\u062a ")).Color(Colors.Red).Append(BA.ObjectToCharSequence(_selected_time)).Pop();
                        mostCurrent._stext.Append(BA.ObjectToCharSequence(" \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f \u0627\u06af\u0631 \u0627\u06cc\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0648\u0631\u062f \u067e\u0630\u06cc\u0631\u0634 \u0634\u0645\u0627 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u062c\u0647\u062a ")).Color(Colors.Red).Append(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a")).Pop().Append(BA.ObjectToCharSequence(" \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u0627\u062f\u0627\u0645\u0647 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u0626\u06cc\u062f.\n\n"));
                        // Everything after the first character is the server's detail text. For
                        // example, a reply "1" followed by text X shows X; a reply of just "1"
                        // appends an empty string.
                        mostCurrent._stext.Color(Colors.RGB(0, 119, 255)).Append(BA.ObjectToCharSequence(_result.substring(1, _result.length()))).PopAll();
                        // _stext is passed as the message; _make_niftydialog reads it before
                        // reusing the builder for its button labels.
                        _make_niftydialog(mostCurrent._stext);
                        break;

                    case 7:
                        this.state = 8;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        _make_sweet_custom(mostCurrent._sweetdialog.getTypeError(), "\u062e\u0637\u0627", _result);
                        _selected_time = BA.NumberToString(0);
                        Common.WaitFor("sweet_onconfirm", processBA, this, null);
                        // Like state 9, but state 10 first closes the confirmed dialog and then
                        // shows a progress dialog and reloads the times.
                        this.state = 10;
                        return;

                    case 10:
                        this.state = 8;
                        mostCurrent._sweetdialog.dismissWithAnimation();
                        _make_sweet_progress();
                        mostCurrent._smr_api._get_time_list(mostCurrent.activityBA, _selected_date, mostCurrent._subject_spin.getText(), 1, 1, 1);
                        break;

                    case 8:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Unlike _make_sweet_custom, this does not re-initialise _sweetdialog. It changes the type and
     * texts of the dialog as it was last set up and shows it.
     */
    public static String _api_time_list_onerror(com.persianfastnetwork.Error _error, String _tag) throws Exception {
        mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeError());
        mostCurrent._sweetdialog.withTitleText("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        mostCurrent._sweetdialog.withContentText("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f");
        mostCurrent._sweetdialog.show();
        return "";
    }

    /**
     * Each array element needs Shamsi_Date, Time, Status, Holiday and Subject keys; ID is left at
     * its initial empty value. The holiday count is rebuilt from zero, and the progress dialog is
     * closed only if it is still of progress type, so a warning or error shown meanwhile stays
     * open.
     */
    public static String _api_time_list_onsucsess(String _result, String _tag) throws Exception {
        JSONParser _parser = null;
        List _mylist = null;
        Map _map2 = null;
        _holiday_time_count = 0;
        mostCurrent._time_list.Clear();
        _parser = new JSONParser();
        _parser.Initialize(_result);
        _mylist = new List();
        _mylist = _parser.NextArray();
        _map2 = new Map();
        {
            final int step6 = 1;
            final int limit6 = _mylist.getSize() - 1;
            for (int i = 0; (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = (0 + i + step6)) {
                _map2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_mylist.Get(i)));
                mostCurrent._time_item = new _time_adapter();
                mostCurrent._time_item.Initialize();
                mostCurrent._time_item.Shamsi_Date = BA.ObjectToString(_map2.Get((Object) ("Shamsi_Date")));
                mostCurrent._time_item.Time = BA.ObjectToString(_map2.Get((Object) ("Time")));
                mostCurrent._time_item.Status = BA.ObjectToString(_map2.Get((Object) ("Status")));
                mostCurrent._time_item.Holiday = BA.ObjectToString(_map2.Get((Object) ("Holiday")));
                mostCurrent._time_item.Subject = BA.ObjectToString(_map2.Get((Object) ("Subject")));
                mostCurrent._time_list.Add((Object) (mostCurrent._time_item));
                if (mostCurrent._time_item.Holiday.equals(BA.NumberToString(1))) {
                    _holiday_time_count = _holiday_time_count + 1;
                }
            }
        }
        // The time tooltip appears once, and only when at least one entry is not a holiday. With 6
        // entries of which 2 are holidays it shows; with 6 of 6, or with an empty reply, it does
        // not.
        if (_holiday_time_count != mostCurrent._time_list.getSize() && !_is_show_time_tooltip) {
            _make_tooltip((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._lv_times.getObject())), "\u0632\u0645\u0627\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0647\u062a \u062b\u0628\u062a \u0631\u0632\u0631\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f", "Top");
            _is_show_time_tooltip = true;
        }
        mostCurrent._lv_times.notifyDataSetChanged();
        if (mostCurrent._sweetdialog.getAlertType() == mostCurrent._sweetdialog.getTypeProgress()) {
            mostCurrent._sweetdialog.dismissWithAnimation();
        }
        // Runs after the grid refresh, either warning that the whole day is off or starting the
        // automatic scroll.
        _holiday_manager();
        return "";
    }

    public static String _attension_dialog_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {
        // switchObjectToInt gives 0 for the positive action and 1 for the negative one. The
        // positive button changes nothing, the negative one closes the screen, and any other
        // action matches no case.
        switch (BA.switchObjectToInt(_action, MaterialDialogWrapper.ACTION_POSITIVE, MaterialDialogWrapper.ACTION_NEGATIVE)) {
            case 0: {
                break;
            }
            case 1: {
                mostCurrent._activity.Finish();
                break;
            }
        }
        return "";
    }

    /**
     * Builds thirteen numbered points in 18-size text, each number in red and the body in blue,
     * then shows them in a dialog that cannot be cancelled. Its buttons reach
     * _attension_dialog_buttonpressed through the prefix "Attension_Dialog".
     */
    public static String _attension_maker() throws Exception {
        mostCurrent._stext.Initialize().Size(18);
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("1- ")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u0627\u0632 \u067e\u0630\u06cc\u0631\u0634 \u0622\u0642\u0627\u06cc\u0627\u0646 \u0645\u0639\u0630\u0648\u0631\u06cc\u0645")).Append(BA.ObjectToCharSequence("\n\n"));
        // The Pop at the end of this chain leaves the blue span opened for this point; later
        // points start with a new Color call, so their colours do not depend on it.
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("2- ")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0646\u0648\u0628\u062a \u0628\u06af\u06cc\u0631\u06cc\u062f \u062c\u0647\u062a \u06a9\u0646\u0633\u0644 \u06a9\u0631\u062f\u0646 \u0646\u0648\u0628\u062a \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062a\u0627 48 \u0633\u0627\u0639\u062a \u0642\u0628\u0644 \u0627\u0632 \u0646\u0648\u0628\u062a \u060c \u0628\u0647 \u0645\u0637\u0628 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0631\u062f\u0647 \u0648 \u0627\u0637\u0644\u0627\u0639 \u062f\u0647\u06cc\u062f \u06a9\u0644 \u0645\u0628\u0644\u063a \u067e\u06cc\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0639\u0648\u062f\u062a \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u00ab")).Color(Colors.Red).Append(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a 5 \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u00bb \u0627\u0632 \u067e\u06cc\u0634 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627\u0628\u062a \u0647\u0632\u06cc\u0646\u0647 \u062e\u062f\u0645\u0627\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u06a9\u0633\u0631 \u0634\u062f\u0647 \u0648 \u0645\u0627\u0628\u0642\u06cc \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")).Append(BA.ObjectToCharSequence("\n\n")).Pop();
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("3- ")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0647\u0631 \u0628\u06cc\u0645\u0627\u0631 \u0641\u0642\u0637 \u06cc\u06a9 \u0646\u0648\u0628\u062a \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0686\u0646\u0627\u0646\u0686\u0647 \u0686\u0646\u062f \u0646\u0633\u062e\u0647 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u0628\u0631\u0627\u06cc \u06cc\u06a9 \u0628\u06cc\u0645\u0627\u0631 \u062f\u0627\u0631\u06cc\u062f \u06af\u0631\u0641\u062a\u0646 \u06cc\u06a9 \u0646\u0648\u0628\u062a \u06a9\u0627\u0641\u06cc \u0627\u0633\u062a.")).Color(Colors.Red).Append(BA.ObjectToCharSequence("\n\u0646\u06a9\u062a\u0647 \u0645\u0647\u0645 :\n")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u062f\u0631\u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0628\u0631\u0627\u06cc \u0647\u0631 \u0628\u06cc\u0645\u0627\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u06cc\u06a9 \u0646\u0648\u0628\u062a \u06af\u0631\u0641\u062a\u0647 \u0634\u0648\u062f \u0628\u0647 \u0627\u0632\u0627\u06cc \u0647\u0631 \u0646\u0648\u0628\u062a \u0627\u0636\u0627\u0641\u0647 ")).Color(Colors.Red).Append(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u06f5 \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646")).Color(Colors.Blue).Append(BA.ObjectToCharSequence(" \u0628\u0627\u0628\u062a \u0647\u0632\u06cc\u0646\u0647 \u062e\u062f\u0645\u0627\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u06af\u0631\u062f\u062f.\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("4- ")).Pop().Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u062f\u0642\u062a \u0646\u0645\u0627\u0626\u06cc\u062f:\n\u0628\u0627\u062a\u0648\u062c\u0647 \u0628\u0647 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0628\u0639\u0636\u06cc \u0627\u0632 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u0647\u0627 \u062f\u0631 \u0647\u0631 \u0631\u0648\u0632 \u060c \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u063a\u0631\u0628\u0627\u0644\u06af\u0631\u06cc \u060c \u0622\u0646\u0648\u0645\u0627\u0644\u06cc  \u06cc\u0627 \u067e\u0633\u062a\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f \u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0645\u0627 \u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0627\u0634\u062f .\n\u0627\u0632 \u067e\u0630\u06cc\u0631\u0634 \u0634\u0645\u0627 \u0645\u0639\u0630\u0648\u0631\u06cc\u0645!!!")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("5- ")).Pop().Append(BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u0639\u062f\u0645 \u0627\u0645\u06a9\u0627\u0646 \u0632\u0645\u0627\u0646\u0628\u0646\u062f\u06cc \u062f\u0642\u06cc\u0642 \u0647\u0631 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u060c \u0646\u0648\u0628\u062a \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u062a\u0642\u0631\u06cc\u0628\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("6- ")).Pop().Append(BA.ObjectToCharSequence("\u0628\u06cc\u0645\u0647 \u0647\u0627\u06cc \u0637\u0631\u0641 \u0642\u0631\u0627\u0631\u062f\u0627\u062f :")).Append(BA.ObjectToCharSequence("\n   \u2705 \u0627\u06cc\u0631\u0627\u0646\u06cc\u0627\u0646\n   \u2705 \u0628\u0627\u0646\u06a9 \u0645\u0644\u062a\n   \u2705 \u062a\u0627\u0645\u06cc\u0646 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc\n   \u2705 \u0631\u0648\u0633\u062a\u0627\u0626\u06cc\u0627\u0646\n   \u2705 \u0633\u0627\u06cc\u0631 \u0627\u0642\u0634\u0627\u0631\n   \u2705 \u06a9\u0627\u0631\u06a9\u0646\u0627\u0646 \u062f\u0648\u0644\u062a\n   \u2705 \u0646\u06cc\u0631\u0648\u0647\u0627\u06cc \u0645\u0633\u0644\u062d\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("7- ")).Pop().Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0646\u0648\u0628\u062a \u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u060c \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u0646\u0633\u062e\u0647 \u0628\u0627\u0634\u062f.")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("8- ")).Pop().Append(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0633\u0627\u0639\u062a \u0648 \u0631\u0648\u0632 \u0645\u0642\u0631\u0631 \u0646\u0648\u0628\u062a \u062e\u0648\u062f \u0645\u0631\u0627\u062c\u0639\u0647 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0648\u0628\u062a \u0634\u0645\u0627 \u0628\u0627\u0637\u0644 \u0634\u062f\u0647 \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0646\u0648\u0628\u062a \u062c\u062f\u06cc\u062f \u0628\u06af\u06cc\u0631\u06cc\u062f")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("9- ")).Pop().Append(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u0645\u0627\u0646\u0647 \u0639\u0644\u06cc\u200c\u0627\u0644\u062d\u0633\u0627\u0628 \u0628\u0648\u062f\u0647 \u0648 \u067e\u0633 \u0627\u0632 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0645\u0637\u0628 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0646\u0648\u0639 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u0648 \u0628\u06cc\u0645\u0647 \u0628\u06cc\u0645\u0627\u0631 \u0645\u0628\u0644\u063a \u062f\u0642\u06cc\u0642 \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc \u0634\u0648\u062f")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("10- ")).Pop().Append(BA.ObjectToCharSequence("\u0646\u0648\u0628\u062a \u062f\u0647\u06cc \u062a\u0627 \u0641\u0627\u0635\u0644\u0647 \u06f1\u06f0 \u0631\u0648\u0632 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("11- ")).Pop().Append(BA.ObjectToCharSequence("\u0627\u0646\u062c\u0627\u0645 \u0645\u0627\u0645\u0648\u06af\u0631\u0627\u0641\u06cc \u0648 \u0631\u0627\u062f\u06cc\u0648\u0644\u0648\u0698\u06cc \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0646\u0648\u0628\u062a \u0642\u0628\u0644\u06cc \u0646\u062f\u0627\u0631\u062f \u0648 \u0631\u0648\u0632\u0627\u0646\u0647 \u0627\u0632 \u0633\u0627\u0639\u062a 8 \u0627\u0644\u06cc 11:30 \u0635\u0628\u062d \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u0634\u0648\u062f")).Append(BA.ObjectToCharSequence("\n\n"));
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("12- ")).Pop().Append(BA.ObjectToCharSequence("\u0644\u0627\u0632\u0645 \u0628\u0647 \u0630\u06a9\u0631 \u0627\u0633\u062a \u06a9\u0633\u0627\u0646\u06cc \u06a9\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0631\u06a9\u0632 \u0645\u0627\u0645\u0648\u06af\u0631\u0627\u0641\u06cc \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u0646\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u067e\u0632\u0634\u06a9 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u067e\u0633\u062a\u0627\u0646 \u0628\u062f\u0648\u0646 \u0646\u0648\u0628\u062a \u0642\u0628\u0644\u06cc \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc \u06af\u06cc\u0631\u062f")).Append(BA.ObjectToCharSequence("\n\n"));
        // PopAll closes every open span so that getObject returns finished text for the dialog
        // content.
        mostCurrent._stext.Color(Colors.Red).Append(BA.ObjectToCharSequence("13- ")).Pop().Append(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u060c \u062c\u0647\u062a \u0628\u0631\u06af\u0634\u062a \u0648\u062c\u0647 \u0628\u0647 \u0645\u0637\u0628 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.")).PopAll();

        mostCurrent._material_dialog.Initialize(mostCurrent.activityBA, "Attension_Dialog");
        mostCurrent._material_dialog.TitleColor(Colors.Black);
        mostCurrent._material_dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
        mostCurrent._material_dialog.Title(BA.ObjectToCharSequence("\u0642\u0628\u0644 \u0627\u0632 \u0631\u0632\u0631\u0648 \u0646\u0648\u0628\u062a \u062d\u062a\u0645\u0627 \u0628\u0647 \u0646\u06a9\u0627\u062a \u0630\u06cc\u0644 \u062a\u0648\u062c\u0647 \u0641\u0631\u0645\u0627\u0626\u06cc\u062f"));
        mostCurrent._material_dialog.Content(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._material_dialog.DividerColor(Colors.Gray);
        mostCurrent._material_dialog.PositiveText(BA.ObjectToCharSequence("\u0645\u06cc \u067e\u0630\u06cc\u0631\u0645"));
        mostCurrent._material_dialog.PositiveColor(Colors.Blue);
        mostCurrent._material_dialog.NegativeText(BA.ObjectToCharSequence("\u0631\u062f \u06a9\u0631\u062f\u0646"));
        mostCurrent._material_dialog.NegativeColor(Colors.Red);
        mostCurrent._material_dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
        mostCurrent._material_dialog.Cancelable(false);
        mostCurrent._material_dialog.Show();
        return "";
    }

    /**
     * Raised through initializeGlobals each time an instance is created. It gives that instance
     * new view wrappers, dialogs and lists, and puts the static selections back to "0" and the
     * flags and counters back to zero.
     */
    public static String _globals() throws Exception {
        mostCurrent._title_lbl = new LabelWrapper();
        mostCurrent._subject_lbl = new LabelWrapper();
        mostCurrent._arrow_lbl = new LabelWrapper();
        mostCurrent._subject_spin = new Mellalix_NiceSpinner();
        mostCurrent._plaindrawable = new ColorDrawable();
        mostCurrent._lv_datebar = new Hitex_LayoutView();
        mostCurrent._lv_times = new Hitex_LayoutView();
        mostCurrent._register_btn = new ButtonWrapper();
        mostCurrent._stext = new CSBuilder();
        mostCurrent._reflector = new Reflection();
        mostCurrent._gd = new GradientDrawable();
        mostCurrent._manam_pdate = new PersianUltimateDate();
        _selected_date = BA.NumberToString(0);
        _selected_time = BA.NumberToString(0);
        mostCurrent._sweetdialog = new SweetAlertDialogWrapper();
        mostCurrent._gd = new GradientDrawable();
        mostCurrent._niftydialog = new Wrap_dial();
        mostCurrent._material_dialog = new MaterialDialogBuilderWrapper();
        mostCurrent._promptdialog = new Yekta();
        mostCurrent._tooltipbuilder = new SimpleTooltipBuilder();
        _gd_clr = new int[2];
        _gd_clr[0] = Colors.White;
        // The second gradient colour, given as ARGB.
        _gd_clr[1] = 0xFFFFC3C3;
        _is_show_subject_tooltip = false;
        _is_show_date_tooltip = false;
        _is_show_time_tooltip = false;
        _holiday_time_count = 0;
        _is_smoothscroll_stoped = 0;
        mostCurrent._date_bar_list = new List();
        mostCurrent._date_bar_item = new _date_bar();
        mostCurrent._subject_list = new List();
        mostCurrent._subject_item = new _subjects_adapter();
        mostCurrent._time_list = new List();
        mostCurrent._time_item = new _time_adapter();
        return "";
    }

    /**
     * Shows a warning when every entry is a holiday, including when the list is empty (0 == 0).
     * Otherwise it starts the automatic scroll that shows the user the whole grid.
     */
    public static String _holiday_manager() throws Exception {
        if (_holiday_time_count == mostCurrent._time_list.getSize()) {
            _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc \u0646\u0645\u0648\u0646\u0647 \u062f\u0631 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0634\u0645\u0627 \u062a\u0639\u0637\u06cc\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f \u0644\u0637\u0641\u0627 \u0631\u0648\u0632 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f.");
        } else {
            _smooth_scroll();
        }
        return "";
    }

    /**
     * The adapter length is the size of _date_bar_list, which _make_days_4_date_bar fills with
     * eleven days before the bar is shown.
     */
    public static int _lv_datebar_getitemcount() throws Exception {
        return mostCurrent._date_bar_list.getSize();
    }

    /**
     * A day can be picked only after a subject is chosen; the spinner text is empty or still the
     * placeholder set in _make_subject_spinner until then. The day's date comes from the cell tag
     * set while binding. The time selection is cleared, a progress dialog opens, and the grid is
     * revealed over 1000 ms if it is hidden.
     */
    public static String _lv_datebar_itemclick(PanelWrapper _viewholder, int _position) throws Exception {
        mostCurrent._lv_datebar.notifyDataSetChanged();
        if (mostCurrent._subject_spin.getText().equals("") || mostCurrent._subject_spin.getText().equals("\u0627\u0646\u062a\u062e\u0627\u0628")) {
            _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0647\u0646\u0648\u0632 \u0645\u0648\u0636\u0648\u0639 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!");
        } else {
            _selected_time = BA.NumberToString(0);
            _selected_date = BA.ObjectToString(_viewholder.getTag());
            _make_sweet_progress();
            mostCurrent._smr_api._get_time_list(mostCurrent.activityBA, _selected_date, mostCurrent._subject_spin.getText(), 1, 1, 1);
            if (!mostCurrent._lv_times.getVisible()) {
                mostCurrent._lv_times.SetVisibleAnimated(1000, true);
            }
        }
        return "";
    }

    /**
     * Binding reuses the label added as view 0 in _lv_datebar_oncreateviewholder. Position 0 shows
     * a fixed word instead of the day, and the others show day name, day number and month name in
     * sizes 13, 18 and 13. The cell whose date equals _selected_date gets the bottom-to-top
     * gradient and white text, and the rest get an outline and black text.
     */
    public static String _lv_datebar_onbindviewholder(PanelWrapper _viewholder, int _position) throws Exception {
        LabelWrapper _date_bar_lbl = null;
        _date_bar_lbl = new LabelWrapper();
        _date_bar_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_viewholder.GetView(0).getObject()));
        mostCurrent._date_bar_item = (_date_bar) (mostCurrent._date_bar_list.Get(_position));
        if (_position == 0) {
            _date_bar_lbl.setText(BA.ObjectToCharSequence("\u0627\u0645\u0631\u0648\u0632"));
        } else {
            mostCurrent._stext.Initialize().Size(13).Append(BA.ObjectToCharSequence(mostCurrent._date_bar_item.DayName + "\n")).Size(18).Append(BA.ObjectToCharSequence(mostCurrent._date_bar_item.DayNO));
            mostCurrent._stext.Size(13).Append(BA.ObjectToCharSequence("\n" + mostCurrent._date_bar_item.Month_Name)).PopAll();
            _date_bar_lbl.setText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        }
        if (mostCurrent._date_bar_item.Shamsi_Date.equals(_selected_date)) {
            mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "BOTTOM_TOP"), mostCurrent._smr_codem._gd_colors);
            mostCurrent._gd.setCornerRadius(Common.DipToCurrent(8));
            _viewholder.setBackground(mostCurrent._gd.getObject());
            _date_bar_lbl.setTextColor(Colors.White);
        } else {
            mostCurrent._plaindrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(8), Common.DipToCurrent(1), mostCurrent._smr_codem._low_color);
            _viewholder.setBackground(mostCurrent._plaindrawable.getObject());
            _date_bar_lbl.setTextColor(Colors.Black);
        }
        // The tag carries the date, which _lv_datebar_itemclick reads back as the selected date.
        _viewholder.setTag((Object) (mostCurrent._date_bar_item.Shamsi_Date));
        return "";
    }

    /**
     * Each cell is 15% of the screen width and as tall as the bar, holding one centred label that
     * fills it and is read back as view 0 when binding.
     */
    public static String _lv_datebar_oncreateviewholder(PanelWrapper _viewholder, int _itemtype) throws Exception {
        LabelWrapper _date_bar_lbl = null;
        _viewholder.setWidth(Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
        _viewholder.setHeight(mostCurrent._lv_datebar.getHeight());
        _date_bar_lbl = new LabelWrapper();
        _date_bar_lbl.Initialize(mostCurrent.activityBA, "");
        _date_bar_lbl.setGravity(Gravity.CENTER);
        _viewholder.AddView((View) (_date_bar_lbl.getObject()), 0, 0, _viewholder.getWidth(), mostCurrent._lv_datebar.getHeight());
        return "";
    }

    /**
     * The adapter length follows _time_list, so clearing the list and notifying empties the grid.
     */
    public static int _lv_times_getitemcount() throws Exception {
        return mostCurrent._time_list.getSize();
    }

    /**
     * The checks run in order: a date must be chosen first, then a tag of "0" rejects the cell.
     * Only a free cell's tag, which holds its time, becomes _selected_time, and the grid is then
     * refreshed to move the highlight.
     */
    public static String _lv_times_itemclick(PanelWrapper _viewholder, int _position) throws Exception {
        if (_selected_date.equals(BA.NumberToString(0))) {
            _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u062a\u0627\u0631\u06cc\u062e \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u0646\u0645\u0627\u0626\u06cc\u062f!");
        } else if ("0".equals(BA.ObjectToString(_viewholder.getTag()))) {
            // a tag of 0 marks an already reserved time
            _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0634\u062e\u0635 \u062f\u06cc\u06af\u0631\u06cc \u0627\u06cc\u0646 \u0646\u0648\u0628\u062a \u0631\u0627 \u0632\u0648\u062f\u062a\u0631 \u0631\u0632\u0631\u0648 \u06a9\u0631\u062f \u0644\u0637\u0641\u0627 \u0632\u0645\u0627\u0646 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f.");
        } else {
            _selected_time = BA.ObjectToString(_viewholder.getTag());
            mostCurrent._lv_times.notifyDataSetChanged();
        }
        return "";
    }

    /**
     * A cell can be chosen only when Status is "100" and Holiday is not "1". For example, Status
     * "100" with Holiday "0" is free, and it is highlighted if its Time equals _selected_time.
     * Status "100" with Holiday "1", or any other Status, is drawn as reserved with the _gd_clr
     * gradient and tagged 0 so clicks on it are refused.
     */
    public static String _lv_times_onbindviewholder(PanelWrapper _viewholder, int _position) throws Exception {
        LabelWrapper _time_lbl = null;
        _time_lbl = new LabelWrapper();
        _time_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (_viewholder.GetView(0).getObject()));
        mostCurrent._time_item = (_time_adapter) (mostCurrent._time_list.Get(_position));
        if (mostCurrent._time_item.Status.equals(BA.NumberToString(100)) && mostCurrent._time_item.Holiday.equals(BA.NumberToString(1)) == false) {
            if (_selected_time.equals(mostCurrent._time_item.Time)) {
                // A clock glyph in 18-size FontAwesome type over the time in 15-size type; the two
                // Pop calls drop the size and typeface before the time is added.
                mostCurrent._stext.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(18).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF017)) + "\n\n")).Pop().Pop();
                mostCurrent._stext.Size(15).Append(BA.ObjectToCharSequence(mostCurrent._time_item.Time)).PopAll();
                _time_lbl.setTextColor(Colors.White);
                mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "BOTTOM_TOP"), mostCurrent._smr_codem._gd_colors);
                mostCurrent._gd.setCornerRadius(Common.DipToCurrent(8));
                _viewholder.setBackground(mostCurrent._gd.getObject());
                _viewholder.setTag((Object) (mostCurrent._time_item.Time));
            } else {
                mostCurrent._stext.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(mostCurrent._smr_codem._bold_color).Size(18).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF017)) + "\n\n")).Pop().Pop();
                mostCurrent._stext.Color(Colors.Black).Size(15).Append(BA.ObjectToCharSequence(mostCurrent._time_item.Time)).PopAll();
                mostCurrent._plaindrawable.Initialize2(Colors.Transparent, Common.DipToCurrent(8), Common.DipToCurrent(1), mostCurrent._smr_codem._bold_color);
                _viewholder.setBackground(mostCurrent._plaindrawable.getObject());
                _viewholder.setTag((Object) (mostCurrent._time_item.Time));
            }
        } else {
            // A different glyph in dark red with a short fixed label, over the pale-red gradient
            // from _gd_clr drawn top to bottom.
            mostCurrent._stext.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(0xFFBB0000).Size(18).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xF05C)) + "\n\n")).Pop();
            mostCurrent._stext.Size(12).Append(BA.ObjectToCharSequence("\u0631\u0632\u0631\u0648 \u0634\u062f\u0647")).PopAll();
            mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _gd_clr);
            mostCurrent._gd.setCornerRadius(Common.DipToCurrent(8));
            _viewholder.setBackground(mostCurrent._gd.getObject());
            // The integer 0 becomes the string "0" through BA.ObjectToString, which is what
            // _lv_times_itemclick tests for.
            _viewholder.setTag((Object) (0));
        }
        _time_lbl.setText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        return "";
    }

    /**
     * Cells are 12% of the screen width wide and 20% of it tall, each holding one centred label
     * read back as view 0 when binding.
     */
    public static String _lv_times_oncreateviewholder(PanelWrapper _viewholder, int _itemtype) throws Exception {
        LabelWrapper _time_lbl = null;
        _viewholder.setHeight(Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
        _viewholder.setWidth(Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
        _time_lbl = new LabelWrapper();
        _time_lbl.Initialize(mostCurrent.activityBA, "");
        _time_lbl.setGravity(Gravity.CENTER);
        _viewholder.AddView((View) (_time_lbl.getObject()), 0, 0, _viewholder.getWidth(), _viewholder.getHeight());
        return "";
    }

    public static String _lv_times_onscrollstatechanged(int _newstate) throws Exception {
        // switchObjectToInt returns the index of the matching argument, so case 0 is
        // SCROLL_STATE_DRAGGING: the user's drag stops the automatic scroll. Idle and settling
        // match no case and change nothing.
        switch (BA.switchObjectToInt(_newstate, mostCurrent._lv_times.SCROLL_STATE_DRAGGING, mostCurrent._lv_times.SCROLL_STATE_IDLE, mostCurrent._lv_times.SCROLL_STATE_SETTLING)) {
            case 0: {
                mostCurrent._lv_times.StopScroll();
                // Stops the scroll in progress and records the drag, so ResumableSub_Smooth_Scroll
                // does not scroll back after its pause.
                _is_smoothscroll_stoped = 1;
                break;
            }
        }
        return "";
    }

    /**
     * Returns the shared _stext builder itself, so the caller has to use the result before any
     * other code re-initialises _stext.
     */
    public static CSBuilder _make_cs(String _text, int _size, int _color) throws Exception {
        mostCurrent._stext.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Size(_size).Color(_color).Append(BA.ObjectToCharSequence(_text)).PopAll();
        return mostCurrent._stext;
    }

    /**
     * Re-initialises the list and adds eleven entries for offsets 0 through 10 from
     * _shamsi_by_slash. The offsets assume a date laid out as YYYY/MM/DD: characters 5-6 give the
     * month and 8-9 the day. For example, the month "07" is parsed as 7.0, cast to 7 and passed to
     * the month-name lookup.
     */
    public static String _make_days_4_date_bar() throws Exception {
        int _i = 0;
        mostCurrent._date_bar_list.Initialize();
        mostCurrent._date_bar_list.Clear();
        {
            final int step3 = 1;
            final int limit3 = 10;
            for (_i = 0; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (0 + _i + step3)) {
                mostCurrent._date_bar_item = new _date_bar();
                mostCurrent._date_bar_item.Initialize();
                mostCurrent._date_bar_item.Shamsi_Date = mostCurrent._smr_codem._fa_number_2en(mostCurrent.activityBA, mostCurrent._manam_pdate.AddDaysToPersianDate(_shamsi_by_slash, _i));
                mostCurrent._date_bar_item.Month_Name = mostCurrent._smr_codem._get_persian_month_name(mostCurrent.activityBA, (int) Double.parseDouble(mostCurrent._date_bar_item.Shamsi_Date.substring(5, 7)));
                mostCurrent._date_bar_item.DayNO = mostCurrent._date_bar_item.Shamsi_Date.substring(8, 10);
                mostCurrent._date_bar_item.DayName = mostCurrent._smr_codem._get_persian_dayname(mostCurrent.activityBA, mostCurrent._manam_pdate.getDayOfWeekByPerianDateInt(mostCurrent._date_bar_item.Shamsi_Date));
                mostCurrent._date_bar_list.Add((Object) (mostCurrent._date_bar_item));
            }
        }
        return "";
    }

    /**
     * The event prefix "NiftyDialog" ties the two buttons to _niftydialog_click1, which cancels
     * the temporary reservation, and _niftydialog_click2, which moves on to payment. Touches
     * outside and the back key cannot close the dialog.
     */
    public static String _make_niftydialog(CSBuilder _message) throws Exception {
        mostCurrent._niftydialog.Initialize(mostCurrent.activityBA, "NiftyDialog");
        mostCurrent._niftydialog.setTitleColor(0xFF504D00);
        mostCurrent._niftydialog.setDialogColor(0xFFFAEA9D);
        mostCurrent._niftydialog.setMessageColor(0xFF6E5C07);
        mostCurrent._niftydialog.setDividerColor(0xFF7C5D00);
        mostCurrent._niftydialog.SetEffect(mostCurrent._niftydialog.EFFECT_NewsPaper, 1000);
        mostCurrent._niftydialog.isCancelableOnTouchOutside(false);
        mostCurrent._niftydialog.isCancelable(false);
        // Java evaluates the arguments from left to right, so the message text is read from
        // _message before _stext is re-initialised for the two button labels. This matters because
        // callers pass _stext itself as the message.
        mostCurrent._niftydialog.Show(BA.ObjectToCharSequence("\u0645\u0634\u062e\u0635\u0627\u062a \u0631\u0632\u0631\u0648 \u0634\u0645\u0627"), BA.ObjectToCharSequence(_message.getObject()), BA.ObjectToCharSequence(mostCurrent._stext.Initialize().Size(16).Color(Colors.Red).Append(BA.ObjectToCharSequence("\u0627\u0646\u0635\u0631\u0627\u0641")).PopAll().getObject()), BA.ObjectToCharSequence(mostCurrent._stext.Initialize().Size(16).Bold().Color(0xFF504D00).Append(BA.ObjectToCharSequence("\u0627\u062f\u0627\u0645\u0647")).PopAll().getObject()));
        return "";
    }

    /**
     * Sets the content from the caller's builder before re-initialising _stext for the title,
     * because the caller passes _stext itself. The prefix "promptdialog" sends the button to
     * _promptdialog_onpositiveclick, which ResumableSub_NiftyDialog_Click2 also waits for.
     */
    public static String _make_promptdialog_custom(String _title, CSBuilder _message, int _dialogtype) throws Exception {
        mostCurrent._promptdialog.Initialize(mostCurrent.activityBA, "promptdialog");
        mostCurrent._promptdialog.setContentText(BA.ObjectToCharSequence(_message.getObject()));
        mostCurrent._stext.Initialize().Size(20).Color(Colors.Red).Append(BA.ObjectToCharSequence(_title)).PopAll();
        mostCurrent._promptdialog.setTitleText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._promptdialog.setAnimationEnable(true);
        mostCurrent._promptdialog.SetDialogType(_dialogtype);
        mostCurrent._stext.Initialize().Size(16).Color(0xFF3F3275).Append(BA.ObjectToCharSequence("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")).PopAll();
        mostCurrent._promptdialog.setButtonText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._promptdialog.show();
        return "";
    }

    /**
     * Rebuilds the spinner with an empty first entry followed by one entry per subject, each
     * tagged with its Limitation. With three subjects there are four entries, and positions 1 to 3
     * map to list indexes 0 to 2. The text size is 4 less than the register button's text size,
     * and the displayed text is set to a fixed placeholder that the date and button handlers
     * compare against.
     */
    public static String _make_subject_spinner() throws Exception {
        int _i = 0;
        mostCurrent._subject_spin.setGravity(Gravity.CENTER);
        mostCurrent._subject_spin.Clear();
        mostCurrent._subject_spin.Add("");
        {
            final int step3 = 1;
            final int limit3 = mostCurrent._subject_list.getSize() - 1;
            for (_i = 0; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (0 + _i + step3)) {
                mostCurrent._subject_item = (_subjects_adapter) (mostCurrent._subject_list.Get(_i));
                mostCurrent._subject_spin.Add(mostCurrent._subject_item.Subject).setTag((Object) (mostCurrent._subject_item.Limitation));
            }
        }
        // Reads the button's text size, which _set_themes has already fitted because this runs
        // only after the subjects reply arrives.
        mostCurrent._subject_spin.Show(mostCurrent._smr_codem._bold_color, mostCurrent._register_btn.getTextSize() - 4.0F);
        mostCurrent._subject_spin.setText((Object) ("\u0627\u0646\u062a\u062e\u0627\u0628"));
        return "";
    }

    /**
     * Re-initialises the dialog with the prefix "Sweet", so confirm and cancel reach
     * _sweet_onconfirm and _sweet_oncancel. The resumable subs wait on the confirm event after
     * calling this.
     */
    public static String _make_sweet_custom(int _type, String _title, String _text) throws Exception {
        mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA, "Sweet");
        mostCurrent._sweetdialog.setAlertType(_type);
        mostCurrent._sweetdialog.withTitleText(_title);
        mostCurrent._sweetdialog.withContentText(_text);
        mostCurrent._sweetdialog.withConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
        mostCurrent._sweetdialog.show();
        return "";
    }

    /**
     * A progress-type dialog with a title and no confirm text. Success handlers close it only
     * while it is still of progress type.
     */
    public static String _make_sweet_progress() throws Exception {
        mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA, "Sweet");
        mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeProgress());
        mostCurrent._sweetdialog.withTitleText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        mostCurrent._sweetdialog.show();
        return "";
    }

    /**
     * Builds a modal, animated tooltip anchored to the given view that closes on any touch. Only
     * "Top" and "Bottom" set a gravity; any other string matches neither case and leaves the
     * builder's default. The arrow is 5% of the screen width high and 20% wide.
     */
    public static String _make_tooltip(ConcreteViewWrapper _targetview, String _text, String _gravity) throws Exception {
        mostCurrent._tooltipbuilder.Initialize(processBA, "ToolTip");
        mostCurrent._tooltipbuilder.dismissOnOutsideTouch(true);
        mostCurrent._tooltipbuilder.backgroundColor(mostCurrent._smr_codem._low_color);
        mostCurrent._tooltipbuilder.textColor(Colors.White);
        mostCurrent._tooltipbuilder.text(_text);
        mostCurrent._tooltipbuilder.modal(true);
        mostCurrent._tooltipbuilder.animationDuration(1000L);
        mostCurrent._tooltipbuilder.arrowColor(Colors.Red);
        mostCurrent._tooltipbuilder.animated(true);
        mostCurrent._tooltipbuilder.dismissOnInsideTouch(true);
        switch (BA.switchObjectToInt(_gravity, "Top", "Bottom")) {
            case 0: {
                mostCurrent._tooltipbuilder.gravityTop();
                break;
            }
            case 1: {
                mostCurrent._tooltipbuilder.gravityBottom();
                break;
            }
        }
        mostCurrent._tooltipbuilder.anchorView(_targetview.getObject());
        mostCurrent._tooltipbuilder.arrowHeight(Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        mostCurrent._tooltipbuilder.arrowWidth(Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
        mostCurrent._tooltipbuilder.transparentOverlay(true);
        mostCurrent._tooltipbuilder.build();
        mostCurrent._tooltipbuilder.show();
        return "";
    }

    /**
     * Closes the details dialog, shows a progress dialog and asks the server to delete the
     * temporary reservation for the current date, time and subject. The reply arrives in
     * _api_delete_reserve_onsucsess or _api_delete_reserve_onerror.
     */
    public static String _niftydialog_click1() throws Exception {
        mostCurrent._niftydialog.dismiss();
        mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA, "Sweet");
        mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeProgress());
        mostCurrent._sweetdialog.withTitleText("\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0627\u0634\u06cc\u062f");
        mostCurrent._sweetdialog.withContentText("\u062f\u0631\u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0631\u0632\u0631\u0648\u0647\u0627");
        mostCurrent._sweetdialog.show();
        mostCurrent._smr_api._delete_registertemp_reserve(mostCurrent.activityBA, _selected_date, _selected_time, mostCurrent._subject_spin.getText(), 1);
        return "";
    }

    /**
     * Starts the payment-notice flow as a resumable sub so it can wait for the prompt button.
     */
    public static void _niftydialog_click2() throws Exception {
        ResumableSub_NiftyDialog_Click2 rsub = new ResumableSub_NiftyDialog_Click2(null);
        rsub.resume(processBA, null);
    }

    // Resumable sub: shows the payment notice, waits for its confirmation, then checks the payment request.
    public static class ResumableSub_NiftyDialog_Click2 extends BA.ResumableSub {
        public ResumableSub_NiftyDialog_Click2(reserve parent) {
            this.parent = parent;
        }
        reserve parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // State 0 builds a centred 18-size notice in blue and red and shows it as
                        // a warning prompt. It then waits for promptdialog_onpositiveclick and
                        // resumes in state 1.
                        mostCurrent._stext.Initialize().Size(18).Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0644\u0637\u0641\u0627 \u062a\u0648\u062c\u0647 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f \u067e\u0633 \u0627\u0632 \u062a\u06a9\u0645\u06cc\u0644 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0635\u0641\u062d\u0647 \u0628\u0627\u0646\u06a9 ")).Pop().Color(Colors.Red).Append(BA.ObjectToCharSequence("\u062d\u062a\u0645\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0627\u0634\u06cc\u062f")).Pop();
                        mostCurrent._stext.Color(Colors.Blue).Append(BA.ObjectToCharSequence(" \u062a\u0627 \u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f."));
                        mostCurrent._stext.Append(BA.ObjectToCharSequence("\n\n\u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u0635\u0648\u0631\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u0631\u0632\u0631\u0648 \u0646\u0648\u0628\u062a \u0634\u0645\u0627")).Color(Colors.Red).Append(BA.ObjectToCharSequence(" \u0628\u0627\u0637\u0644 ")).Color(Colors.Blue).Append(BA.ObjectToCharSequence("\u0648 \u062b\u0628\u062a \u0646\u062e\u0648\u0627\u0647\u062f \u0634\u062f."));
                        mostCurrent._stext.PopAll();
                        _make_promptdialog_custom("\u0646\u06a9\u062a\u0647 \u0647\u0645", mostCurrent._stext, Yekta.DIALOG_TYPE_WARNING);
                        Common.WaitFor("promptdialog_onpositiveclick", processBA, this, null);
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        mostCurrent._niftydialog.dismiss();
                        mostCurrent._promptdialog.dismiss();
                        mostCurrent._sweetdialog.Initialize(mostCurrent.activityBA, "Sweet");
                        mostCurrent._sweetdialog.setAlertType(mostCurrent._sweetdialog.getTypeProgress());
                        mostCurrent._sweetdialog.withTitleText("\u062f\u0631\u062d\u0627\u0644 \u062b\u0628\u062a \u0631\u0632\u0631\u0648 \u0634\u0645\u0627");
                        mostCurrent._sweetdialog.withContentText("\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0627\u0634\u06cc\u062f");
                        mostCurrent._sweetdialog.show();
                        // Closes both dialogs, shows a progress dialog and asks the server to
                        // check the payment request. The reply arrives in
                        // _api_check_payemnt_requset_onsucsess.
                        mostCurrent._smr_api._check_payment_requset(mostCurrent.activityBA, _selected_date, _selected_time, mostCurrent._subject_spin.getText(), 1);
                        break;
                }
            }
        }
    }

    /**
     * Resets the three static date strings to empty.
     */
    public static String _process_globals() throws Exception {
        _shamsi_date = "";
        _shamsi_by_slash = "";
        _miladi_by_slash = "";
        return "";
    }

    /**
     * Unlike _make_promptdialog_custom, it takes plain text, pads it with a newline on each side
     * and centres it in 18-size type in the bold colour. It is used to show a subject's Details.
     */
    public static String _promptdialog_maker(String _title, String _message, int _dialogtype) throws Exception {
        mostCurrent._promptdialog.Initialize(mostCurrent.activityBA, "promptdialog");
        mostCurrent._stext.Initialize().Size(16).Color(Colors.Red).Append(BA.ObjectToCharSequence(_title)).PopAll();
        mostCurrent._promptdialog.setTitleText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._stext.Initialize().Size(18).Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Color(mostCurrent._smr_codem._bold_color).Append(BA.ObjectToCharSequence("\n" + _message + "\n")).PopAll();
        mostCurrent._promptdialog.setContentText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._promptdialog.setAnimationEnable(true);
        mostCurrent._promptdialog.SetDialogType(_dialogtype);
        mostCurrent._stext.Initialize().Size(16).Color(0xFF3F3275).Append(BA.ObjectToCharSequence("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645")).PopAll();
        mostCurrent._promptdialog.setButtonText(BA.ObjectToCharSequence(mostCurrent._stext.getObject()));
        mostCurrent._promptdialog.show();
        return "";
    }

    public static String _promptdialog_onpositiveclick() throws Exception {
        // Closes the prompt; because this is the positive-click sub, it also wakes
        // ResumableSub_NiftyDialog_Click2 waiting on the same event.
        mostCurrent._promptdialog.dismiss();
        return "";
    }

    public static boolean _register_btn_touch(Object _v, int _action, float _x, float _y, Object _motionevent) throws Exception {
        // Actions other than down and up only reapply the current gradient. The sub returns true
        // for every touch, so the checks on release take the place of a normal click.
        switch (BA.switchObjectToInt(_action, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            case 0: {
                mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "RIGHT_LEFT"), mostCurrent._smr_codem._gd_colors);
                break;
            }
            case 1: {
                mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "LEFT_RIGHT"), mostCurrent._smr_codem._gd_colors);
                // On release the checks run in order: subject still the placeholder, then date
                // "0", then time "0". Only when all three are set are the date and time logged and
                // the temporary registration sent; its reply arrives in
                // _api_temp_register_reserve_onsucsess.
                if (mostCurrent._subject_spin.getText().equals("\u0627\u0646\u062a\u062e\u0627\u0628")) {
                    _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0647\u0646\u0648\u0632 \u0645\u0648\u0636\u0648\u0639 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!");
                } else if (_selected_date.equals(BA.NumberToString(0))) {
                    _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0647\u0646\u0648\u0632 \u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!");
                } else if (_selected_time.equals(BA.NumberToString(0))) {
                    _make_sweet_custom(mostCurrent._sweetdialog.getTypeWarning(), "\u062e\u0637\u0627", "\u0647\u0646\u0648\u0632 \u0632\u0645\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!");
                } else {
                    Common.LogImpl("48847378", _selected_date, 0);
                    Common.LogImpl("48847379", _selected_time, 0);
                    mostCurrent._smr_api._temp_register_reserve(mostCurrent.activityBA, _selected_date, _selected_time, mostCurrent._subject_spin.getText(), 1, 1, 1);
                }
                break;
            }
        }
        // Runs for every touch action, so both the pressed and the released orientation take
        // effect with the same 50 dip corners.
        mostCurrent._gd.setCornerRadius(Common.DipToCurrent(50));
        mostCurrent._register_btn.setBackground(mostCurrent._gd.getObject());
        return true;
    }

    /**
     * Hides the title label from the loaded layout and fits the label and button text (0.8 and 0.6
     * of the space). The button is wrapped as a label, which works because a Button is a TextView.
     * The spinner size is derived from the fitted button size, so the fitting has to come first.
     */
    public static String _set_themes() throws Exception {
        mostCurrent._title_lbl.setVisible(false);
        mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA, mostCurrent._subject_lbl, mostCurrent._subject_lbl.getText(), 0.8f);
        mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA, mostCurrent._arrow_lbl, mostCurrent._arrow_lbl.getText(), 0.8f);
        mostCurrent._smr_codem._fittexttolabel(mostCurrent.activityBA, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (mostCurrent._register_btn.getObject())), mostCurrent._register_btn.getText(), 0.6f);
        mostCurrent._subject_spin.setTextSize(mostCurrent._register_btn.getTextSize() - 5.0F);
        // Adds a shadow of depth 25 under the time grid.
        mostCurrent._smr_codem._shadow_4_views(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._lv_times.getObject())), 25.0F);
        return "";
    }

    /**
     * Runs after each time list that is not all holidays: jump to the top, scroll smoothly to the
     * end, wait 2200 ms, then scroll back unless the user dragged the grid.
     */
    public static void _smooth_scroll() throws Exception {
        ResumableSub_Smooth_Scroll rsub = new ResumableSub_Smooth_Scroll(null);
        rsub.resume(processBA, null);
    }

    // Resumable sub: scrolls the time list to its end, waits, then scrolls back unless the user stopped it.
    public static class ResumableSub_Smooth_Scroll extends BA.ResumableSub {
        public ResumableSub_Smooth_Scroll(reserve parent) {
            this.parent = parent;
        }
        reserve parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        mostCurrent._lv_times.ScrollToPosition(0);
                        // Targets the position equal to the list size, one past the last index, so
                        // the scroll runs to the end of the grid.
                        mostCurrent._lv_times.SmoothScrollToPosition(mostCurrent._time_list.getSize());
                        // The sub returns here and resumes in state 7 when the 2200 ms sleep ends;
                        // state 7 only hands over to state 1.
                        Common.Sleep(mostCurrent.activityBA, this, 2200);
                        this.state = 7;
                        return;

                    case 1:
                        this.state = 6;
                        // With the flag at 0 the grid scrolls back to the top. With 1 (the user
                        // dragged during the pause) no scroll happens and the flag goes back to 0
                        // for the next run.
                        if (_is_smoothscroll_stoped == 0) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        mostCurrent._lv_times.SmoothScrollToPosition(0);
                        break;

                    case 5:
                        this.state = 6;
                        _is_smoothscroll_stoped = 0;
                        break;

                    case 6:
                        this.state = -1;
                        break;

                    case 7:
                        this.state = 1;
                        break;
                }
            }
        }
    }

    /**
     * Position 0 is the empty first entry and shows nothing. For the others, Details equal to "0"
     * means there is nothing to show; any other value opens an info prompt. The date bar and arrow
     * fade in over 1000 ms the first time, both selections go back to "0", and the grid is
     * emptied, so the user must pick a day for the new subject.
     */
    public static String _subject_spin_itemclick(int _position, Object _value) throws Exception {
        if (_position > 0) {
            // The subtraction offsets the empty first spinner entry; for example, position 2 reads
            // _subject_list index 1.
            mostCurrent._subject_item = (_subjects_adapter) (mostCurrent._subject_list.Get(_position - 1));
            if (mostCurrent._subject_item.Details.equals(BA.NumberToString(0)) == false) {
                _promptdialog_maker("\u0645\u0644\u0632\u0648\u0645\u0627\u062a \u0627\u06cc\u0646 \u0633\u0648\u0646\u0648\u06af\u0631\u0627\u0641\u06cc", mostCurrent._subject_item.Details, Yekta.DIALOG_TYPE_INFO);
            }
        }
        if (!mostCurrent._lv_datebar.getVisible()) {
            mostCurrent._lv_datebar.SetVisibleAnimated(1000, true);
            mostCurrent._arrow_lbl.SetVisibleAnimated(1000, true);
        }
        _selected_date = BA.NumberToString(0);
        _selected_time = BA.NumberToString(0);
        mostCurrent._lv_datebar.notifyDataSetChanged();
        mostCurrent._time_list.Clear();
        mostCurrent._lv_times.notifyDataSetChanged();
        // The date tooltip appears below the bar once per instance, after the first subject
        // choice.
        if (!_is_show_date_tooltip) {
            _is_show_date_tooltip = true;
            _make_tooltip((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (mostCurrent._lv_datebar.getObject())), "\u062a\u0627\u0631\u06cc\u062e \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062c\u0647\u062a \u062b\u0628\u062a \u0631\u0632\u0631\u0648 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u0626\u06cc\u062f.", "Bottom");
        }
        return "";
    }

    public static String _sweet_oncancel() throws Exception {
        mostCurrent._sweetdialog.dismissWithAnimation();
        return "";
    }

    public static String _sweet_ondismiss() throws Exception {
        return "";
    }

    public static String _sweet_onconfirm() throws Exception {
        // Closes the dialog on confirm; the same event also resumes any sub waiting on
        // "sweet_onconfirm".
        mostCurrent._sweetdialog.dismissWithAnimation();
        return "";
    }

    /**
     * One day cell. Shamsi_Date is both the cell tag and the value compared with _selected_date;
     * DayNO and Month_Name come from fixed positions in that date.
     */
    public static class _date_bar {
        public boolean IsInitialized;
        public String Shamsi_Date;
        public String Month_Name;
        public String DayNO;
        public String DayName;
        public void Initialize() {
            IsInitialized = true;
            Shamsi_Date = "";
            Month_Name = "";
            DayNO = "";
            DayName = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One spinner subject. Details equal to "0" means no details prompt, and Limitation becomes
     * the spinner entry's tag.
     */
    public static class _subjects_adapter {
        public boolean IsInitialized;
        public String Subject;
        public String Details;
        public int Limitation;
        public void Initialize() {
            IsInitialized = true;
            Subject = "";
            Details = "";
            Limitation = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One time cell from the server. Status "100" with Holiday other than "1" makes the cell
     * selectable, and Time becomes its tag and the value of _selected_time.
     */
    public static class _time_adapter {
        public boolean IsInitialized;
        public String ID;
        public String Shamsi_Date;
        public String Time;
        public String Subject;
        public String Status;
        public String Holiday;
        public void Initialize() {
            IsInitialized = true;
            ID = "";
            Shamsi_Date = "";
            Time = "";
            Subject = "";
            Status = "";
            Holiday = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
