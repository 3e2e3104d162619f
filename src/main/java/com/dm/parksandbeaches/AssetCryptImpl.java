package com.dm.parksandbeaches;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor, installed before the runtime starts. The app carries no encrypted
 * assets, so it holds none.
 */
final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
