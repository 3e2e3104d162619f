// Stand-in for the Titanium SDK's asset helper. Nothing reads assets here, so AssetCrypt declares
// no method and the installed one is not kept.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
    public interface AssetCrypt {
    }

    public static void setAssetCrypt(AssetCrypt crypt) {
    }
}
