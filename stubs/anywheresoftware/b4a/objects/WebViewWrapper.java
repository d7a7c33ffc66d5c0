// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

/** A WebView; events _OverrideUrl (a true result keeps the page) and _PageFinished. */
public class WebViewWrapper extends ViewWrapper<WebView> {
    public void Initialize(BA ba, String eventName) {
        String event = eventName.toLowerCase(BA.cul);
        WebView wv = new WebView(ba.context);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return Boolean.TRUE.equals(ba.raiseEvent(view, event + "_overrideurl", url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(view, event + "_pagefinished", url);
            }
        });
        // JavaScript stays off until set here, unlike B4A's WebView, which enables it by default.
        setObject(wv);
        innerInitialize(ba, event, true);
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    public void setZoomEnabled(boolean enabled) {
        getObject().getSettings().setBuiltInZoomControls(enabled);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getObject().getSettings().setJavaScriptEnabled(enabled);
    }
}
