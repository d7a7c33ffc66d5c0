package jalsalin.customrssview.sample;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.sun.net.httpserver.HttpServer;

import telrovan.uygulama.denizlisehirkamera.App;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The module that uses CustomRSSView in the tests and the example: it gives a panel and gets the events. */
public class RssCaller {
    /**
     * The events raised by the view, in order; open() clears them, so each test starts empty.
     */
    public static final List<String> events = new ArrayList<>();
    static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">"
            + "<channel><title>Denizli</title><item><title>Yeni kamera</title><link>http://denizli.example/1</link>"
            + "<author>Belediye</author><description>Pamukkale kamerası açıldı</description>"
            + "<pubDate>Sat, 12 Dec 2026 10:00:00 GMT</pubDate></item><item><title>Hava durumu</title>"
            + "<link>http://denizli.example/2</link><content:encoded>Güneşli</content:encoded></item></channel></rss>";

    /**
     * Handler names follow the event prefix "rss" given in open(), then an underscore and the
     * lower-case event name.
     */
    public static void _rss_itemclicked(String url) {
        events.add("ItemClicked " + url);
    }

    public static void _rss_finishedloading() {
        events.add("FinishedLoading");
    }

    public static void _rss_errormessage(String text) {
        events.add("ErrorMessage " + text);
    }

    /** A CustomRSSView on the panel of a new activity, raising its events here. */
    static customrssview open() throws Exception {
        events.clear();
        BA module = App.module(RssCaller.class);
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(module.vg);
        customrssview rss = new customrssview();
        rss._initialize(module, panel, RssCaller.class, "rss", 0, 300);
        return rss;
    }

    /** Serves the body at 127.0.0.1 with the status; gives its URL. */
    static String serve(int status, String body) throws Exception {
        // Port 0 lets the system choose a free port, so each call gets its own server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed.xml", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count: "açıldı" has 6 letters but takes 9 bytes.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed.xml";
    }

    /** The HTML that the view loaded last, or null. */
    static String html(customrssview rss) {
        // Null while the view has not yet loaded data with a base URL.
        var data = shadowOf(rss._rssview.getObject()).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /** The WebView finishes the page, as Android's does. */
    static void finishPage(customrssview rss) {
        WebView view = rss._rssview.getObject();
        shadowOf(view).getWebViewClient().onPageFinished(view, "file:///android_asset/");
    }
}
