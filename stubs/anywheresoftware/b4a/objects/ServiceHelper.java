// Stand-in for the B4A runtime's ServiceHelper: starts the starter service before the first
// activity goes on, and hands the service its start intents.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	/** The service never runs in the foreground here, so there is nothing to stop. */
	public void StopAutomaticForeground() {
	}

	public static class StarterHelper {
		private static boolean starterCreated;
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/** True once the starter service exists; before that the service is started and the layout wait queued. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean isService) {
			if (starterCreated) {
				return true;
			}
			waitForLayouts.add(waitForLayout);
			activity.startService(new Intent().setClassName(activity, ba.getPackageName() + ".starter"));
			return false;
		}

		/** Called by the starter's onCreate: runs the layout waits queued before it existed. */
		public static void runWaitForLayouts() {
			starterCreated = true;
			for (Runnable r : waitForLayouts) {
				BA.handler.post(r);
			}
			waitForLayouts.clear();
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent")) {
				intent = intent.getParcelableExtra("b4a_internal_intent");
			}
			iw.setObject(intent);
			return iw;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean start, Class<?> cls) {
			context.startService(intent);
		}
	}
}
