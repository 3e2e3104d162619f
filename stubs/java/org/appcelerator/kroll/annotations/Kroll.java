// Stand-in for the Titanium SDK's annotations that expose a module and its methods to JavaScript.
package org.appcelerator.kroll.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public @interface Kroll {
    @Retention(RetentionPolicy.RUNTIME)
    @interface module {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface method {
    }
}
