// Stand-in for the bootstrap of the third-party Titanium module prakash.garbagecollector (heap tools). Its native half is not
// in this project, so there is nothing to bind.
package prakash.garbagecollector;

import org.appcelerator.kroll.KrollExternalModule;

public class GarbagecollectorBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
