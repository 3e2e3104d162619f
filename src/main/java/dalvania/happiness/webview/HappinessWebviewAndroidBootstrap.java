/*
 * Loads the webview module's bindings: bootstrap() forwards to a native method implemented outside
 * Java.
 */
package dalvania.happiness.webview;

import org.appcelerator.kroll.KrollExternalModule;

public class HappinessWebviewAndroidBootstrap implements KrollExternalModule {

    @Override
    public void bootstrap() {
        nativeBootstrap();
    }

    private native void nativeBootstrap();
}
