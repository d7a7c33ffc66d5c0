/*
 * Checks CustomRSSView through RssCaller, which supplies the panel and records every raised event
 * as text in RssCaller.events. The cases cover feeds fetched over HTTP from a local server, feeds
 * read from files, items added in code, hiding the view, followed links and the jar resource
 * loader. What is shown is read back from the last HTML that the shadow WebView loaded. Fetches
 * finish on other threads, so these tests poll with App.await. Events are posted to the main
 * looper, so tests idle it before checking them.
 */
package jalsalin.customrssview.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import telrovan.uygulama.denizlisehirkamera.App;

@RunWith(RobolectricTestRunner.class)
public class CustomRssViewTest {
    @Test
    public void aFetchedFeedIsShownWithEachItemAndReportsThePageFinished() throws Exception {
        customrssview rss = RssCaller.open();
        rss._parserss(RssCaller.serve(200, RssCaller.FEED));
        // The fetch completes off the main thread, so the test polls until HTML has been loaded.
        App.await(() -> RssCaller.html(rss) != null);
        String html = RssCaller.html(rss);
        for (String part : new String[] {">Yeni kamera</a>", "href=\"http://denizli.example/1\"", "Author: Belediye",
                "Pamukkale kamerası açıldı", "Published: Sat, 12 Dec 2026 10:00:00 GMT", ">Hava durumu</a>", "Güneşli"})
            assertTrue(part, html.contains(part));
        // Splitting on "Author:" gives one more piece than there are matches, so a count of 1
        // means that only the first item of FEED, the one with an <author>, gets an author line.
        assertEquals("the item without author has no author line", 1, html.split("Author:").length - 1);
        assertTrue(rss._getisopen());
        RssCaller.finishPage(rss);
        App.idle();
        // Only the page-finished callback raises FinishedLoading; the fetch itself raises no
        // event.
        assertEquals(List.of("FinishedLoading"), RssCaller.events);
    }

    @Test
    public void anHttpErrorAndAFeedWithoutItemsAreReported() throws Exception {
        customrssview rss = RssCaller.open();
        rss._parserss(RssCaller.serve(404, "gone"));
        // The 404 reply is reported with its reason phrase "Not Found". The test waits for it
        // before starting the second parse, so the events arrive in a known order.
        App.await(() -> !RssCaller.events.isEmpty());
        rss._parserss(RssCaller.serve(200, "<rss><channel><title>Denizli</title></channel></rss>"));
        App.await(() -> RssCaller.events.size() == 2);
        assertEquals(List.of("ErrorMessage Not Found", "ErrorMessage No data found"), RssCaller.events);
        // Neither failure loads any HTML, so the shadow still has no loaded data.
        assertNull(RssCaller.html(rss));
    }

    @Test
    public void anOfflineFeedIsShownAndAnInvalidOneReported() throws Exception {
        customrssview rss = RssCaller.open();
        String dir = File.getDirDefaultExternal();
        Files.writeString(Paths.get(dir, "feed.xml"), RssCaller.FEED);
        Files.writeString(Paths.get(dir, "bad.xml"), "<rss><channel>");
        // The offline parse is read back without awaiting, so the HTML is loaded before
        // _parseofflinerss returns. The truncated file's error shows up only after the main looper
        // is idled.
        rss._parseofflinerss(dir, "feed.xml");
        assertTrue(RssCaller.html(rss).contains(">Yeni kamera</a>"));
        rss._parseofflinerss(dir, "bad.xml");
        App.idle();
        assertEquals(List.of("ErrorMessage Invalid RSS feed"), RssCaller.events);
    }

    @Test
    public void itemsAddedByCodeAreShownWithTheSetColourAndPrompt() throws Exception {
        customrssview rss = RssCaller.open();
        rss._titletextcolor(10, 20, 30);
        rss._setauthorprompt(" Yazar: ");
        rss._preparerssview();
        // The title's surrounding spaces are trimmed in the output (">Teleferik</a>"). The empty
        // published value adds no "Published:" line, which the assertion below checks.
        rss._addtorssview(" Teleferik ", "Belediye", "", "Bakımda", "", "http://denizli.example/3");
        rss._showrssview();
        String html = RssCaller.html(rss);
        for (String part : new String[] {"color:rgb(10,20,30)\">", ">Teleferik</a>", "Yazar: Belediye", "Bakımda"})
            assertTrue(part, html.contains(part));
        assertFalse(html.contains("Published:"));
        // Showing items that were added in code opens no dialog that displays the HTML.
        assertNull("no dialog of the HTML", ShadowAlertDialog.getLatestAlertDialog());
        // After a reset the author prompt goes back to "Author: ", and the items added before the
        // reset are still shown.
        rss._resettodefaults();
        rss._showrssview();
        assertTrue(RssCaller.html(rss).contains("Author: Belediye"));
    }

    @Test
    public void hidingClearsTheViewWithoutAFinishedEvent() throws Exception {
        customrssview rss = RssCaller.open();
        rss._preparerssview();
        rss._addtorssview("Teleferik", "", "", "", "", "http://denizli.example/3");
        rss._showrssview();
        rss._hidecustomrssview();
        assertFalse(rss._getisopen());
        // Hiding both sets the WebView to GONE and replaces its content with an empty page.
        assertEquals(View.GONE, rss._rssview.getObject().getVisibility());
        assertEquals("<html></html>", RssCaller.html(rss));
        // A page that finishes after hiding raises no FinishedLoading, so hiding suppresses the
        // event for the blank page.
        RssCaller.finishPage(rss);
        App.idle();
        assertTrue(RssCaller.events.isEmpty());
    }

    @Test
    public void aFollowedLinkIsHandedToTheCaller() throws Exception {
        customrssview rss = RssCaller.open();
        WebView view = rss._rssview.getObject();
        // True tells the WebView that the host handles the URL, so it does not navigate. The URL
        // is passed on through the ItemClicked event instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://denizli.example/1"));
        App.idle();
        assertEquals(List.of("ItemClicked http://denizli.example/1"), RssCaller.events);
    }

    @Test
    public void theLoaderReadsFromTheJarAndLogsAMissingFile() throws Exception {
        jarfileloader jfl = new jarfileloader();
        jfl._initialize(RssCaller.open().getBA(), false);
        // Files are read from the test resources on the classpath. A missing file returns an
        // uninitialized result and logs "Cannot find file" under the B4A tag.
        assertEquals("<hr>", jfl._loadtextfilefromjar("footer.html"));
        assertEquals(2, jfl._loadbitmapfromjar("dot.png").getObject().getWidth());
        assertFalse(jfl._loadfilefromjar("none.html").IsInitialized());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Cannot find file: none.html")));
    }
}
