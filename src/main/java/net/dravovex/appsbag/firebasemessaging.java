// A plain stand-in for the Firebase Cloud Messaging service module: there is no push service here
// (it needs google-services configuration), and the first commit names no topics, so
// SubscribeToTopics, which main calls at start, subscribes to nothing and only logs.
package net.dravovex.appsbag;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Set in onCreate and cleared in onDestroy, so it is null while no instance of this service is
 * alive.
 */
public class firebasemessaging extends android.app.Service {
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The first creation in a process runs the process globals of main_2 by reflection, loads
        // the sub table that handleStart reads and initialises ServiceHelper; a reflection failure
        // is rethrown unchecked and stops creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "net.dravovex.appsbag", "net.dravovex.appsbag.firebasemessaging");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When the helper returns false here, service_create is raised instead by the runnable
        // queued in onStartCommand, right before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result means the helper runs handleStart through the runnable; otherwise the
    	// runnable given to addWaitForLayout raises service_create and then the start, in that
    	// order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
		// START_NOT_STICKY leaves the service stopped if the system kills it, instead of
		// restarting it with a null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A service_start sub with parameters receives the intent wrapped by the helper; one
            // without parameters gets no arguments, and with no such sub nothing is raised.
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// Raised while processBA.service still points here; the references are cleared only
		// afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Null refuses binding, so the service runs only through start intents.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("0","SubscribeToTopics",0);
return "";
}
}
