/*
 * Root activity of the app; it adds nothing to the TiRootActivity it extends.
 */
package com.dm.parksandbeaches;

import org.appcelerator.titanium.TiRootActivity;

public final class DubaiParksBeachesActivity
        extends TiRootActivity
{

}
