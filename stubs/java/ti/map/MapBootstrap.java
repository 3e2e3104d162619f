// Stand-in for the bootstrap of the third-party Titanium module ti.map (maps). Its native half is not
// in this project, so there is nothing to bind.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
