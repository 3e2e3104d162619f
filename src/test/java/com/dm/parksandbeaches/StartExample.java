/*
 * Starts the app under Robolectric with ShadowPostingWebView installed, prints the app info and
 * each registered module id, then calls the webview module's setParams with a full set of
 * arguments and prints the URL and body posted into the WebView. Nothing is asserted; the output
 * is for reading. The launch has to come first, because WebViewProxy creates its WebView in the
 * activity TiApplication reports as current, and that is only set once an activity has resumed.
 */
package com.dm.parksandbeaches;

import dalvania.happiness.webview.HappinessWebviewAndroidModule;
import dalvania.happiness.webview.ShadowPostingWebView;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import ti.modules.titanium.ui.WebViewProxy;

/**
 * The start: launches the app as Android would, then plays the app's JavaScript's part by calling
 * require('dalvania.happiness.webview').setParams({...}) as the engine would. Run with
 * mvn -B test -Dtest=StartExample -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class StartExample {

    @Test
    public void start() {
        Robolectric.buildActivity(DubaiParksBeachesActivity.class).setup();
        ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();
        System.out.println("App: " + info.getName() + " " + info.getVersion() + " (" + info.getId() + ")");
        for (KrollModuleInfo module : KrollModule.getCustomModuleInfoList()) {
            System.out.println("Module: " + module.getId());
        }

        // getOrCreateView caches its view, so the later lookup returns the same WebView whose
        // shadow holds what was posted through this proxy.
        WebViewProxy webview = new WebViewProxy();
        KrollDict args = new KrollDict();
        args.put("webview", webview);
        args.put("clientID", "dpb-client");
        args.put("serviceProviderSecret", "sample-secret");
        args.put("requestUrl", "https://happiness.example/meter");
        args.put("lang", "en");
        // request_type is passed as a number; KrollDict.getInt accepts either a Number or numeric
        // text.
        args.put("request_type", 1);
        args.put("serviceProvider", "DPB");
        args.put("themeColor", "#1e7f4f");
        args.put("applicationID", "parksandbeaches");
        args.put("platform", "android");
        args.put("username", "visitor");
        new HappinessWebviewAndroidModule().setParams(args);

        ShadowPostingWebView posted = Shadow.extract(webview.getOrCreateView().getNativeView());
        System.out.println("Posted to: " + posted.postedUrl);
        // postedData stays null when nothing was posted, for example when "lang" is missing as the
        // module test shows, and new String would then throw NullPointerException.
        System.out.println("Body: " + new String(posted.postedData));
        System.out.println("Signature = SHA-512 of json_payload + \"|\" + sample-secret");
    }
}
