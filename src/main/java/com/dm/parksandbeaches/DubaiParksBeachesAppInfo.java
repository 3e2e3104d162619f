/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Every getter returns a
 * constant, so changing the reported id, name, version, deploy type or flags means editing the
 * literal in that getter. The constructor does nothing with its argument, and the object keeps no
 * state. DubaiParksBeachesApplication creates one instance during its onCreate.
 */
package com.dm.parksandbeaches;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class DubaiParksBeachesAppInfo
        implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    public DubaiParksBeachesAppInfo(TiApplication app) {
    }

    public String getDeployType() {
        return "production";
    }

    public String getId() {
        // Same string as the package name and the prefix of the permission names in Manifest.
        return "com.dm.parksandbeaches";
    }

    public String getName() {
        return "Dubai Parks Beaches";
    }

    public String getVersion() {
        return "1.1.12";
    }

    public String getPublisher() {
        return "Jamie Author";
    }

    public String getUrl() {
        return "http://app.example";
    }

    public String getCopyright() {
        return "2017 by Jamie Author";
    }

    public String getDescription() {
        return "undefined";
    }

    public String getIcon() {
        return "appicon.png";
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }

    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen() {
        return false;
    }

    public String getBuildType() {
        return "";
    }
}
