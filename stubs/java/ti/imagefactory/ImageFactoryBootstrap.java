// Stand-in for the bootstrap of the third-party Titanium module ti.imagefactory (image tools). Its native half is not
// in this project, so there is nothing to bind.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
