/*
 * Starts the Titanium app and wires its native modules into the JavaScript runtime. onCreate runs
 * in a fixed order: the base setup, then the app metadata, then the asset cipher. It then builds a
 * V8 runtime and registers a bootstrap class for each of eight module ids. Only after that is the
 * runtime handed to KrollRuntime.init, followed by postOnCreate. Last, each module's descriptive
 * info is registered, and modules with a static onAppCreate hook have it called first.
 */
package com.dm.parksandbeaches;

import facebook.FacebookBootstrap;
import facebook.TiFacebookModule;

import fh.imagefactory.ImagefactoryBootstrap;
import fh.imagefactory.ImagefactoryModule;

import net.iamyellow.gcmjs.GcmjsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import prakash.garbagecollector.GarbagecollectorBootstrap;
import prakash.garbagecollector.GarbagecollectorModule;

import dalvania.happiness.webview.HappinessWebviewAndroidBootstrap;
import dalvania.happiness.webview.HappinessWebviewAndroidModule;

import ti.ga.TigaBootstrap;
import ti.ga.TigaModule;
import ti.imagefactory.ImageFactoryBootstrap;
import ti.map.MapBootstrap;

public final class DubaiParksBeachesApplication extends TiApplication {
    
    private static final String TAG = "DubaiParksBeachesApplication";

    public void onCreate() {
        super.onCreate();

        // appInfo is inherited from TiApplication. From here on, metadata queries are answered by
        // the constants in DubaiParksBeachesAppInfo.
        appInfo = new DubaiParksBeachesAppInfo(this);

        postAppInfo();
        // The asset cipher is installed before the V8 runtime is created and initialised.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime v8 = new V8Runtime(); 

        // Each call pairs a module id with its bootstrap class. The same id reappears as the
        // second string of the matching KrollModuleInfo below. All registrations happen on the
        // runtime object before KrollRuntime.init receives it.
        v8.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
        v8.addExternalModule("fh.imagefactory", ImagefactoryBootstrap.class);
        v8.addExternalModule("ti.map", MapBootstrap.class);
        v8.addExternalModule("prakash.garbagecollector", GarbagecollectorBootstrap.class);
        // fh.imagefactory and ti.imagefactory are separate ids with separate bootstrap classes,
        // and both are registered.
        v8.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
        v8.addExternalModule("dalvania.happiness.webview", HappinessWebviewAndroidBootstrap.class);
        v8.addExternalModule("facebook", FacebookBootstrap.class);
        v8.addExternalModule("ti.ga", TigaBootstrap.class);
        // Called once all eight modules have been added to v8.
        KrollRuntime.init(this, v8);
        postOnCreate();

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "gcmjs",
          "net.iamyellow.gcmjs",
          "096c760a-e0bb-44a2-af5b-0966ace60ddb",
          "0.2",
          "Simple yet powerful API for Android GCM push notifications",
          "Alex Sample",
          "Apache License, Version 2.0",
          "Copyright (c) 2013 by gcm.example"
        ));

        // Modules with a static onAppCreate hook get it called with this application just before
        // their info is registered. gcmjs, ti.map and ti.imagefactory get no such call here.
        ImagefactoryModule.onAppCreate(this);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "fhimagefactory",
          "fh.imagefactory",
          "eea6f1c5-368d-4684-978a-22209612e983",
          "1.1",
          "My module",
          "Chris Example",
          "Specify your license",
          "Example Studio"
        ));

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "map",
          "ti.map",
          "f0d8fd44-86d2-4730-b67d-bd454577aeee",
          "2.3.10",
          "External version of Map module to support new Google Map v2 sdk",
          "Jordan Placeholder",
          "Apache Public License v2",
          "Copyright (c) 2013-2016 by Appcelerator, Inc."
        ));

        GarbagecollectorModule.onAppCreate(this);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "garbagecollector",
          "prakash.garbagecollector",
          "2790824d-717d-4393-8826-925e4dd64d42",
          "1.0",
          "Using this module you can force the garbage collector, Moniter the Heap Memory and",
          "Sam Demo",
          "Open Source Module",
          "Copyright 2013"
        ));

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "imagefactory",
          "ti.imagefactory",
          "0aab25d7-0486-40ab-94a3-ed4f9a293414",
          "2.2.1",
          "Image Factory",
          "Pat Example",
          "Apache License, Version 2.0",
          "Copyright (c) 2013 by Appcelerator,  Inc."
        ));

        // In HappinessWebviewAndroidModule this hook only writes a debug log line.
        HappinessWebviewAndroidModule.onAppCreate(this);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "happiness-webview-android",
          "dalvania.happiness.webview",
          "8f4fdc1e-552d-43a7-be94-27a080fbcaa8",
          "1.0",
          "happiness-webview-android",
          "Robin Sample",
          "Specify your license",
          "(C) Example Corp"
        ));

        TiFacebookModule.onAppCreate(this);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "Facebook",
          "facebook",
          "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
          "4.0.5",
          "facebook",
          "Taylor Demo and Casey Demo (Appcelerator)",
          "Apache License Version 2.0",
          "Copyright (c) 2014 by Taylor Demo, Copyright (c) 2009-2015 by Appcelerator"
        ));

        TigaModule.onAppCreate(this);

        KrollModule.addCustomModuleInfo(new KrollModuleInfo(
          "tiga",
          "ti.ga",
          "e0babc76-21f5-4fbf-8581-ae0b00235068",
          "2.2.0",
          "tiga",
          "Morgan Example (mexample)",
          "Apache 2",
          "Copyright (c) 2014 by Morgan Example (mexample)"
        ));
    }

    public void verifyCustomModules(TiRootActivity rootActivity) {

    }
}
