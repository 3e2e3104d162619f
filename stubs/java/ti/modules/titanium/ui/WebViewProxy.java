// Stand-in for the Titanium SDK's web view proxy: its view is made on first use, in the activity
// in front, around a new android.webkit.WebView.
package ti.modules.titanium.ui;

import android.webkit.WebView;

import org.appcelerator.titanium.TiApplication;

import ti.modules.titanium.ui.widget.webview.TiUIWebView;

public class WebViewProxy {
    private TiUIWebView view;

    public TiUIWebView getOrCreateView() {
        if (view == null) {
            view = new TiUIWebView(new WebView(TiApplication.getAppCurrentActivity()));
        }
        return view;
    }
}
