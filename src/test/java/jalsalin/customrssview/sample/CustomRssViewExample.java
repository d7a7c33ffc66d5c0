/*
 * Walks CustomRSSView through a feed served locally and prints what happens instead of asserting.
 * It parses the feed, polls the main looper until the WebView has HTML, and prints that HTML. It
 * then reports the page finished, follows the first item's link through the WebView client and
 * prints the events that RssCaller collected.
 */
package jalsalin.customrssview.sample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telrovan.uygulama.denizlisehirkamera.App;

/** Example (not a test): CustomRSSView shows a two-item feed served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class CustomRssViewExample {
    @Test
    public void showAFeed() throws Exception {
        customrssview rss = RssCaller.open();
        String url = RssCaller.serve(200, RssCaller.FEED);
        System.out.println("ParseRSS " + url);
        rss._parserss(url);
        App.await(() -> RssCaller.html(rss) != null);
        System.out.println("HTML loaded:\n" + RssCaller.html(rss));
        RssCaller.finishPage(rss);
        rss._rssview.getObject().getWebViewClient().shouldOverrideUrlLoading(rss._rssview.getObject(), "http://denizli.example/1");
        App.idle();
        System.out.println("Events raised: " + RssCaller.events);
    }
}
