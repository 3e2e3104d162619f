// Stand-in for the third-party Titanium module facebook (Facebook sign-in): only the start-up hook the app calls.
package facebook;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule {
    public static void onAppCreate(TiApplication app) {
    }
}
