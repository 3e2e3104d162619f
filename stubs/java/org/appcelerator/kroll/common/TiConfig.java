// Stand-in for the Titanium SDK's build-time logging switch.
package org.appcelerator.kroll.common;

public class TiConfig {
    public static final boolean LOGD = false;
}
