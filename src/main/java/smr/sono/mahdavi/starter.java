/*
 * Runs as an Android service, started directly or through its nested broadcast receiver. It builds
 * the shared process context once per process and loads the process globals. It then forwards
 * lifecycle calls to named event handlers looked up in that context. Start requests pass through a
 * helper that either handles them at once or queues them until layouts are ready. On SDK versions
 * below 21, service creation starts a resumable state machine that installs a security provider
 * and logs the result.
 */
package smr.sono.mahdavi;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

public class starter extends Service{
	/**
	 * Forwards any broadcast to this service, wrapping the received intent as an extra so the
	 * start handler can get at it.
	 */
	public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    /**
     * Set on every onCreate, so static handlers such as _service_start reach the live instance's
     * helper through it.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The context and handler table are built only while processBA is still null, so a
        // re-created service reuses the existing ones.
        if (processBA == null) {
			processBA = new BA(this, null, null, "smr.sono.mahdavi", "smr.sono.mahdavi.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls the static initializer on the package's main class by reflection; any
                // failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        // Each instance gets its own helper, and the shared context is repointed at this instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "smr.sono.mahdavi.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any start requests queued while layouts were pending.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns true the request needs no more work here. Otherwise the else
    	// branch queues a runnable for later.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The queued runnable raises service_create again before the start event, then removes
			// itself from the wait list.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Tells Android not to re-create the service after it is killed without pending work.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved (android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Handlers are found by lower-case name in the table filled by loadHtSubs; with no
    	// service_start entry nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Passes the wrapped start intent only when the handler declares parameters.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Only the base class teardown runs; no destroy event is raised.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public smr.sono.mahdavi.main _main = null;
public smr.sono.mahdavi.desktop _desktop = null;
public smr.sono.mahdavi.smr_codem _smr_codem = null;
public smr.sono.mahdavi.bill _bill = null;
public smr.sono.mahdavi.forget _forget = null;
public smr.sono.mahdavi.login _login = null;
public smr.sono.mahdavi.register _register = null;
public smr.sono.mahdavi.reports _reports = null;
public smr.sono.mahdavi.reserve _reserve = null;
public smr.sono.mahdavi.smr_api _smr_api = null;
public static void  _active_ssl() throws Exception{
// The parent is null; the state machine uses only static members.
ResumableSub_Active_SSL rsub = new ResumableSub_Active_SSL(null);
rsub.resume(processBA, null);
}
// Installs the Play Services security provider asynchronously and logs the outcome.
public static class ResumableSub_Active_SSL extends BA.ResumableSub {
public ResumableSub_Active_SSL(smr.sono.mahdavi.starter parent) {
this.parent = parent;
}
smr.sono.mahdavi.starter parent;
JavaObject _jo = null;
JavaObject _context = null;
Object _listener = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resume runs states until one returns: state 0 sets up and waits, and the listener
    // callback re-enters at state 7.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.security.ProviderInstaller");
_context = new JavaObject();
_context.InitializeContext(processBA);
_allowmainthreadnetwork();
_listener = _jo.CreateEventFromUI(processBA,"com.google.android.gms.security.ProviderInstaller.ProviderInstallListener","listener",Common.Null);
Common.LogImpl("412255241","Installing security provider if needed...",0);
_jo.RunMethod("installIfNeededAsync",new Object[]{(Object)(_context.getObject()),_listener});
// Suspends until listener_event fires; result then holds the callback's method name and its
// arguments.
Common.WaitFor("listener_event", processBA, this, null);
this.state = 7;
return;

case 7:
// resumed by listener_event(methodname, args)
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
// Any callback other than onProviderInstalled is treated as failure, and its first argument is
// logged.
if ((_methodname).equals("onProviderInstalled")) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.LogImpl("412255246","Provider installed successfully",0);
break;

case 5:
this.state = 6;
Common.LogImpl("412255248","Error installing provider: "+BA.ObjectToString(_args[0]),0);
break;

case 6:
// State -1 makes the next loop pass return, which ends the sub.
this.state = -1;
break;

            }
        }
    }
}
// Allows network access on the main thread when SDK_INT > 9.
public static String  _allowmainthreadnetwork() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo2 = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = _jo.InitializeStatic("android.os.Build.VERSION");
// The thread policy that permits all operations is set only on SDK versions above 9.
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
_jo2 = new anywheresoftware.b4j.object.JavaObject();
_jo2 = _jo2.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo2 = _jo2.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo2 = _jo2.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_jo2.getObject()});
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// The provider install runs only below SDK 21.
if (smr.sono.mahdavi.smr_codem._phone_1.getSdkVersion()<21) { 
_active_ssl();
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Calls the helper of the instance stored in mostCurrent, so onCreate must have run first.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}

public void _onCreate() {
		// The VM policy is built and applied only on SDK 18 and above.
		if (android.os.Build.VERSION.SDK_INT >= 18) {

			android.os.StrictMode.VmPolicy.Builder builder;
			builder = new android.os.StrictMode.VmPolicy.Builder();
			android.os.StrictMode.setVmPolicy(builder.build());
			if (android.os.Build.VERSION.SDK_INT >= 24) {
				builder.detectFileUriExposure();
			}
		}
	}
public static void  _listener_event(String _methodname,Object[] _args) throws Exception{
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns true for every error.
return true;
}
}
