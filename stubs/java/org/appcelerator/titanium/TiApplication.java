// Stand-in for the Titanium SDK's Application: publishes the app info and tracks the activity in
// front. The real one also runs the app's JavaScript, which is not in this project.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class TiApplication extends Application {
    private static Activity currentActivity;

    protected ITiAppInfo appInfo;
    private ITiAppInfo publishedAppInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) { currentActivity = activity; }
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }

    protected void postAppInfo() {
        publishedAppInfo = appInfo;
        Log.i("TiApplication", "App info: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
    }

    public ITiAppInfo getAppInfo() {
        return publishedAppInfo;
    }

    /** The real SDK finishes its own set-up here; this stand-in has none left. */
    protected void postOnCreate() {
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {
    }

    public static Activity getAppCurrentActivity() {
        return currentActivity;
    }
}
