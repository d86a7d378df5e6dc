/*
 * Tests of the context menu that the message WebView builds from its hit-test result for links,
 * images, phone numbers and e-mail addresses. Before each test, an HTML message is delivered and
 * opened; it links one remote image and two inline images by Content-ID. longPress fakes the hit
 * test and fills a fresh menu, click runs an item by position and returns the intent it started,
 * if any, and assertClip reads back the primary clip. In every menu, item 0 opens the target, item
 * 1 shares, downloads or saves it as a contact, and item 2 copies it.
 */
package com.dordalor.mail.ui.messageview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.Menu;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.dordalor.mail.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class MessageContainerViewTest {
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    /**
     * One Content-ID is a prefix of the other, so the inline-image test checks that each cid
     * reference is replaced by its own part and not by the first ID that starts the same way.
     */
    static final String RELATED = "From: Bob <bob@example.com>\r\n"
            + "Subject: Links\r\n"
            + "Content-Type: multipart/related; boundary=r\r\n\r\n"
            + "--r\r\nContent-Type: text/html\r\n\r\n"
            + "<a href=\"https://example.com/\">site</a> <img src=\"http://127.0.0.1/remote.png\"> <img src=\"cid:logo@example\"> <img src=\"cid:logo@example.net\">\r\n"
            + "--r\r\nContent-Type: image/png; name=logo.png\r\nContent-ID: <logo@example>\r\nContent-Transfer-Encoding: base64\r\n\r\n"
            + PNG + "\r\n"
            + "--r\r\nContent-Type: image/png; name=badge.png\r\nContent-ID: <logo@example.net>\r\nContent-Transfer-Encoding: base64\r\n\r\n"
            + PNG + "\r\n--r--\r\n";

    @Rule
    public final TestMail mail = new TestMail();
    private Activity activity;

    @Before
    public void openMessage() throws Exception {
        activity = MessageViewFragmentTest.openAndWait(mail.deliver(RELATED));
    }

    /**
     * The shadow is given the hit-test type and extra by hand, and createContextMenu then lets the
     * view fill a new ContextMenuBuilder the way a real long press would.
     */
    private Menu longPress(int type, String extra) {
        WebView webView = activity.findViewById(R.id.message_content);
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(type, extra));
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        webView.createContextMenu(menu);
        return menu;
    }

    private Intent click(Menu menu, int item) {
        // Items are found by the ID Menu.FIRST plus their position, so the menu must assign IDs in
        // that order; getNextStartedActivity gives null when the item started nothing and consumes
        // the intent it returns.
        menu.performIdentifierAction(Menu.FIRST + item, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertClip(String label, String text) {
        // Both the clip label and the text of its first item are compared, so each menu kind must
        // use its own label.
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals(label, clip.getDescription().getLabel());
        assertEquals(text, clip.getItemAt(0).getText());
    }

    @Test
    public void linkMenuOpensSharesAndCopies() throws Exception {
        Menu menu = longPress(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/");
        assertEquals("https://example.com/", ((ContextMenuBuilder) menu).getHeaderTitle());

        // With no app installed for the link, opening it starts nothing and a toast says so.
        assertNull(click(menu, 0));
        assertEquals("No app can do this", ShadowToast.getTextOfLatestToast());
        TestMail.installApp(Intent.ACTION_VIEW, "https", null);
        TestMail.installApp(Intent.ACTION_SEND, null, "text/plain");
        assertEquals("https://example.com/", click(menu, 0).getDataString());
        assertEquals("https://example.com/", click(menu, 1).getStringExtra(Intent.EXTRA_TEXT));
        click(menu, 2);
        assertClip("Link", "https://example.com/");
    }

    @Test
    public void imageMenuViewsDownloadsAndCopies() throws Exception {
        byte[] png = Base64.getDecoder().decode(PNG);
        // Port 0 lets the system choose a free port; the handler answers any path under /fetch/
        // with the PNG bytes and a 200 status.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fetch/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // The path ends in a URL whose slashes are percent-encoded; the expected name remote.png
        // is its last segment only after decoding, so the download must name the file from the
        // decoded address.
        String remote = "http://127.0.0.1:" + server.getAddress().getPort() + "/fetch/https%3A%2F%2Fcdn.example.com%2Fremote.png";
        // Downloading the complete message makes the inline parts available, and the HTML is
        // loaded again with their content URIs.
        activity.findViewById(R.id.download_remainder).performClick();
        TestMail.waitFor(() -> !activity.findViewById(R.id.download_remainder).isShown());
        String inline = MessageViewFragmentTest.attachment(activity, 0).uri.toString();
        // Each cid reference must be rewritten to its own attachment's URI: row 0 for the first
        // Content-ID and row 1 for the second.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.message_content)).getLastLoadDataWithBaseURL().data
                .contains("<img src=\"" + inline + "\"> <img src=\"" + MessageViewFragmentTest.attachment(activity, 1).uri + "\">"));
        TestMail.installApp(Intent.ACTION_VIEW, "http", null);
        TestMail.installApp(Intent.ACTION_VIEW, "content", null);

        Menu menu = longPress(WebView.HitTestResult.IMAGE_TYPE, remote);
        Intent view = click(menu, 0);
        assertEquals(remote, view.getDataString());
        // A remote http image is handed to the viewer without a read grant, unlike the content URI
        // further down.
        assertEquals(0, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        click(menu, 1);
        // The image is downloaded in the background, so the test waits for the toast that names
        // the saved file.
        TestMail.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image saved as remote.png", ShadowToast.getTextOfLatestToast());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertArrayEquals(png, Files.readAllBytes(new File(downloads, "remote.png").toPath()));
        click(menu, 2);
        assertClip("Image URL", remote);
        server.stop(0);

        // The extra here is the inline part's content URI; the viewer gets it with a read grant,
        // and the saved file takes the part's name.
        menu = longPress(WebView.HitTestResult.IMAGE_TYPE, inline);
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, click(menu, 0).getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The reset clears the earlier download toast, so the wait below can only end on the new
        // one.
        ShadowToast.reset();
        click(menu, 1);
        TestMail.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertArrayEquals(png, Files.readAllBytes(new File(downloads, "logo.png").toPath()));
    }

    @Test
    public void phoneMenuCallsSavesAndCopies() throws Exception {
        TestMail.installApp(Intent.ACTION_VIEW, "tel", null);
        Menu menu = longPress(WebView.HitTestResult.PHONE_TYPE, "+15550100");
        assertEquals("+15550100", ((ContextMenuBuilder) menu).getHeaderTitle());

        assertEquals("tel:+15550100", click(menu, 0).getDataString());
        // Saving as a contact with no ACTION_INSERT app starts nothing and shows a toast; once
        // such an app is installed, the number travels as the PHONE extra.
        assertNull(click(menu, 1));
        assertEquals("No app can do this", ShadowToast.getTextOfLatestToast());
        TestMail.installApp(Intent.ACTION_INSERT, "content", null);
        Intent contact = click(menu, 1);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+15550100", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        click(menu, 2);
        assertClip("Phone number", "+15550100");
    }

    @Test
    public void emailMenuSendsSavesAndCopies() throws Exception {
        TestMail.installApp(Intent.ACTION_VIEW, "mailto", null);
        TestMail.installApp(Intent.ACTION_INSERT, "content", null);
        Menu menu = longPress(WebView.HitTestResult.EMAIL_TYPE, "bob@example.com");
        assertEquals("bob@example.com", ((ContextMenuBuilder) menu).getHeaderTitle());

        assertEquals("mailto:bob@example.com", click(menu, 0).getDataString());
        // For an address, the same insert action carries the EMAIL extra instead of PHONE.
        Intent contact = click(menu, 1);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("bob@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        click(menu, 2);
        assertClip("E-mail address", "bob@example.com");
    }
}
