/*
 * Tests of opening a message by UID, plus helpers the other test classes in this package use.
 * openAndWait opens a delivered UID and waits for the subject, text reads a TextView, and
 * attachment returns the AttachmentViewInfo that each attachment row holds as its tag. The tests
 * cover the first load without attachment bodies, downloading the rest, decoding names, the error
 * for an unknown UID, leaving before the load ends, reopening from the store with the server
 * stopped, and the flag kept both locally and on the server.
 */
package com.dordalor.mail.ui.messageview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.AttachmentViewInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MessageViewFragmentTest {
    /**
     * The PDF body is base64, so after the full download the stored file must hold the decoded
     * bytes asserted in downloadsCompleteMessage.
     */
    static final String MIXED = "From: Alice <alice@example.com>\r\n"
            + "Subject: Report\r\n"
            + "Content-Type: multipart/mixed; boundary=b\r\n\r\n"
            + "--b\r\nContent-Type: multipart/alternative; boundary=a\r\n\r\n"
            + "--a\r\nContent-Type: text/plain\r\n\r\nSee the report.\r\n"
            + "--a\r\nContent-Type: text/html\r\n\r\n<p>See the report.</p>\r\n--a--\r\n"
            + "--b\r\nContent-Type: application/pdf; name=report.pdf\r\nContent-Transfer-Encoding: base64\r\n\r\n"
            + "JVBERi0xLjQK\r\n--b--\r\n";

    /**
     * The HTML part has an attachment disposition, so it must become a row and not the body; the
     * PDF name is an RFC 2047 encoded word in UTF-8 that must be shown decoded.
     */
    static final String ATTACHED_HTML = "Subject: Monthly report\r\n"
            + "Content-Type: multipart/mixed; boundary=b\r\n\r\n"
            + "--b\r\nContent-Type: text/plain\r\n\r\nThe report is attached.\r\n"
            + "--b\r\nContent-Type: text/html\r\nContent-Disposition: attachment; filename=report.html\r\n\r\n<h1>Report</h1>\r\n"
            + "--b\r\nContent-Type: application/pdf\r\n"
            + "Content-Disposition: attachment; filename=\"=?UTF-8?Q?Bericht_M=C3=A4rz.pdf?=\"\r\n\r\n%PDF\r\n--b--\r\n";

    @Rule
    public final TestMail mail = new TestMail();

    static Activity openAndWait(long uid) throws InterruptedException {
        return awaitMessage(TestMail.open(uid).get());
    }

    /**
     * Waits until the activity shows its message.
     */
    static Activity awaitMessage(Activity activity) throws InterruptedException {
        // A non-empty subject is the sign that the message has been shown.
        TextView subject = activity.findViewById(R.id.subject);
        TestMail.waitFor(() -> subject.length() > 0);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AttachmentViewInfo attachment(Activity activity, int index) {
        // The cast depends on each child of the attachments container holding its
        // AttachmentViewInfo as the tag.
        return (AttachmentViewInfo) ((android.view.ViewGroup) activity.findViewById(R.id.attachments)).getChildAt(index).getTag();
    }

    @Test
    public void opensMessageFromServerWithoutAttachmentBodies() throws Exception {
        Activity activity = openAndWait(mail.deliver(MIXED));

        assertEquals("Report", text(activity, R.id.subject));
        assertEquals("Alice <alice@example.com>", text(activity, R.id.from));
        // Of the two alternatives, the HTML part is the one loaded as the body.
        assertEquals("<p>See the report.</p>",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.message_content)).getLastLoadDataWithBaseURL().data.trim());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.attachments)).getChildCount());
        assertEquals("report.pdf", text(activity, R.id.attachment_name));
        // The first load brings headers and text only, so the PDF row has no content and the
        // download button is offered.
        assertTrue(text(activity, R.id.attachment_info).endsWith("not downloaded"));
        assertFalse(attachment(activity, 0).isContentAvailable());
        assertTrue(activity.findViewById(R.id.download_remainder).isShown());
    }

    @Test
    public void attachedHtmlFileIsNoBodyAndEncodedNameIsDecoded() throws Exception {
        Activity activity = openAndWait(mail.deliver(ATTACHED_HTML));

        assertEquals("The report is attached.",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.message_content)).getLastLoadDataWithBaseURL().data.trim());
        // The attached HTML and the PDF are rows 0 and 1, and the plain text above them stays the
        // body.
        assertEquals("report.html", attachment(activity, 0).name);
        assertEquals("Bericht M\u00e4rz.pdf", attachment(activity, 1).name);
    }

    @Test
    public void messageWithoutAttachmentsIsComplete() throws Exception {
        Activity activity = openAndWait(mail.deliver("Subject: Note\r\nContent-Type: text/plain\r\n\r\nJust text.\r\n"));

        assertFalse(activity.findViewById(R.id.download_remainder).isShown());
    }

    @Test
    public void downloadsCompleteMessage() throws Exception {
        Activity activity = openAndWait(mail.deliver(MIXED));
        View button = activity.findViewById(R.id.download_remainder);

        button.performClick();
        // The button hides once the full message is stored.
        TestMail.waitFor(() -> !button.isShown());

        AttachmentViewInfo attachment = attachment(activity, 0);
        // part.file holds the decoded body of the base64 part.
        assertArrayEquals("%PDF-1.4\n".getBytes(), Files.readAllBytes(attachment.part.file.toPath()));
        assertFalse(text(activity, R.id.attachment_info).endsWith("not downloaded"));
    }

    @Test
    public void unknownUidShowsErrorToast() throws Exception {
        // UID 42 is never delivered in this test, so the load fails with a toast that names it.
        TestMail.open(42);
        TestMail.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("No message with UID 42"));
    }

    @Test
    public void leavingBeforeTheLoadEndsShowsNothing() throws Exception {
        // The first activity is torn down before its load ends, and that load must not raise a
        // toast later, even while a second message is open.
        TestMail.open(42).pause().stop().destroy();
        openAndWait(mail.deliver(MIXED));

        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void storedMessageOpensWithServerStopped() throws Exception {
        long uid = mail.deliver(MIXED);
        openAndWait(uid);
        mail.greenMail.stop();

        // The first open stored the message locally, so opening it again works with the server
        // stopped.
        assertEquals("Report", text(openAndWait(uid), R.id.subject));
    }

    @Test
    public void flagIsStoredAndSetOnServer() throws Exception {
        long uid = mail.deliver(MIXED);
        Activity activity = openAndWait(uid);

        // The check box changes at once and the server follows later, hence the wait.
        activity.findViewById(R.id.flagged).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.flagged)).isChecked());
        TestMail.waitFor(() -> mail.isFlaggedOnServer(uid));
        // Reopening reads the flag back from the store, not from the click.
        activity = openAndWait(uid);
        assertTrue(((CheckBox) activity.findViewById(R.id.flagged)).isChecked());

        activity.findViewById(R.id.flagged).performClick();
        TestMail.waitFor(() -> !mail.isFlaggedOnServer(uid));
        assertFalse(((CheckBox) openAndWait(uid).findViewById(R.id.flagged)).isChecked());
    }
}
