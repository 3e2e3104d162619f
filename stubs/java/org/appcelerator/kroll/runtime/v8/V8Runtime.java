// Stand-in for the Titanium SDK's V8 runtime. There is no V8 here: starting it loads the native
// stand-in library (stubs/native) and bootstraps each registered module in registration order.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
    private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

    public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrapClass) {
        externalModules.put(id, bootstrapClass);
    }

    @Override
    protected void initRuntime() {
        System.loadLibrary("happinesswebview");
        for (Class<? extends KrollExternalModule> bootstrapClass : externalModules.values()) {
            try {
                bootstrapClass.getDeclaredConstructor().newInstance().bootstrap();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bootstrap " + bootstrapClass.getName(), e);
            }
        }
    }
}
