// Stand-in for the Titanium SDK's module metadata record. Only the id is read here.
package org.appcelerator.kroll;

public class KrollModuleInfo {
    private final String id;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
