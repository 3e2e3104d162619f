// Stand-in for the bootstrap of the third-party Titanium module fh.imagefactory (image tools). Its native half is not
// in this project, so there is nothing to bind.
package fh.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImagefactoryBootstrap implements KrollExternalModule {
    @Override
    public void bootstrap() {
    }
}
