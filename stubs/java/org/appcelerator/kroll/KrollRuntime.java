// Stand-in for the Titanium SDK's runtime base class: init keeps the runtime and starts it.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
    private static KrollRuntime instance;

    public static void init(Context context, KrollRuntime runtime) {
        instance = runtime;
        runtime.initRuntime();
    }

    public static KrollRuntime getInstance() {
        return instance;
    }

    protected abstract void initRuntime();
}
