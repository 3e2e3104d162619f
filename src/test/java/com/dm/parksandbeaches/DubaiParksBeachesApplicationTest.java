/*
 * Launches the app's activity under Robolectric and checks what start-up leaves in place: the
 * application and app-info types, the app id, the ordered custom module records, a V8 runtime, the
 * activity tracked as current, and two custom permissions. All of these are read from static or
 * package-manager state once the launch returns.
 */
package com.dm.parksandbeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DubaiParksBeachesApplicationTest {

    @Test
    public void launchPublishesAppInfoRecordsModulesAndDeclaresPermissions() throws Exception {
        // setup() drives create, start and resume, so by the time get() returns, TiApplication's
        // lifecycle callback has already recorded this activity as current, which the later
        // assertSame relies on.
        Activity launcher = Robolectric.buildActivity(DubaiParksBeachesActivity.class).setup().get();
        TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();

        assertTrue(app instanceof DubaiParksBeachesApplication);
        assertTrue(app.getAppInfo() instanceof DubaiParksBeachesAppInfo);
        assertEquals("com.dm.parksandbeaches", app.getAppInfo().getId());
        List<String> ids = new ArrayList<>();
        for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
            ids.add(info.getId());
        }
        // The comparison is of an ordered list. KrollModule keeps records in a LinkedHashMap keyed
        // by id in insertion order, so changing the order of registration fails this check, and
        // registering an id twice keeps its first position.
        assertEquals(Arrays.asList("net.iamyellow.gcmjs", "fh.imagefactory", "ti.map",
                "prakash.garbagecollector", "ti.imagefactory", "dalvania.happiness.webview",
                "facebook", "ti.ga"), ids);
        assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
        assertSame(launcher, TiApplication.getAppCurrentActivity());

        // getPermissionInfo throws NameNotFoundException for an undeclared permission, which the
        // throws clause lets fail the test; each permission must belong to the app's own package
        // with signature protection.
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE}) {
            PermissionInfo permission = app.getPackageManager().getPermissionInfo(name, 0);
            assertEquals("com.dm.parksandbeaches", permission.packageName);
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        }
    }
}
