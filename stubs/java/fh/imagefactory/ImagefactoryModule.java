// Stand-in for the third-party Titanium module fh.imagefactory (image tools): only the start-up hook the app calls.
package fh.imagefactory;

import org.appcelerator.titanium.TiApplication;

public class ImagefactoryModule {
    public static void onAppCreate(TiApplication app) {
    }
}
