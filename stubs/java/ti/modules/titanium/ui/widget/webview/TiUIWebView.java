// Stand-in for the Titanium SDK's web view widget: it holds the native Android WebView.
package ti.modules.titanium.ui.widget.webview;

import android.webkit.WebView;

public class TiUIWebView {
    private final WebView nativeView;

    public TiUIWebView(WebView nativeView) {
        this.nativeView = nativeView;
    }

    public WebView getNativeView() {
        return nativeView;
    }
}
