// Stand-in for the third-party Titanium module prakash.garbagecollector (heap tools): only the start-up hook the app calls.
package prakash.garbagecollector;

import org.appcelerator.titanium.TiApplication;

public class GarbagecollectorModule {
    public static void onAppCreate(TiApplication app) {
    }
}
