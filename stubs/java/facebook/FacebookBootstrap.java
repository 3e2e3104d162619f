// Stand-in for the bootstrap of the third-party Titanium module facebook (Facebook sign-in). Its native half is not
// in this project, so there is nothing to bind.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
