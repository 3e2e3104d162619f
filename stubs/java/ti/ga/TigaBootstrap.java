// Stand-in for the bootstrap of the third-party Titanium module ti.ga (Google Analytics). Its native half is not
// in this project, so there is nothing to bind.
package ti.ga;

import org.appcelerator.kroll.KrollExternalModule;

public class TigaBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
