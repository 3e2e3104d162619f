// Stand-in for the third-party Titanium module ti.ga (Google Analytics): only the start-up hook the app calls.
package ti.ga;

import org.appcelerator.titanium.TiApplication;

public class TigaModule {
    public static void onAppCreate(TiApplication app) {
    }
}
