// Stand-in for the Titanium SDK's asset helper. Nothing reads assets here, so AssetCrypt declares
// no method.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
    public interface AssetCrypt {
    }

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }
}
