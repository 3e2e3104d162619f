// Stand-in for the bootstrap of the third-party Titanium module net.iamyellow.gcmjs (push messages). Its native half is not
// in this project, so there is nothing to bind.
package net.iamyellow.gcmjs;

import org.appcelerator.kroll.KrollExternalModule;

public class GcmjsBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
