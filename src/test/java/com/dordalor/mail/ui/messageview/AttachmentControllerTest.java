/*
 * Robolectric tests for the attachment rows of the message screen. Before each test, one multipart
 * message with a text part, a PNG and a PDF is delivered through the TestMail rule and opened, and
 * the tests then click a row's view or save button. At first the rows have no content, so each
 * click shows a progress dialog while the part is fetched. The tests check what follows: the
 * viewer intent that is started, files written under Downloads or a chosen directory, toasts,
 * thumbnails and the row's info text. The activity field is replaced after each recreate, so the
 * helpers read the current screen.
 */
package com.dordalor.mail.ui.messageview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordalor.mail.R;
import com.dordalor.mail.activity.MessageView;
import com.dordalor.mail.helper.FileBrowserHelper;
import com.dordalor.mail.mailstore.AttachmentViewInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class AttachmentControllerTest {
    static final String PDF = "JVBERi0xLjQKJcfsj6IKJSVFT0YK";
    /**
     * The PDF part's name holds a directory, but the save tests expect menu.pdf, so only the last
     * path segment is used as the file name.
     */
    static final String ATTACHMENTS = "Subject: Files\r\n"
            + "Content-Type: multipart/mixed; boundary=b\r\n\r\n"
            + "--b\r\nContent-Type: text/plain\r\n\r\nTwo files.\r\n"
            + "--b\r\nContent-Type: image/png; name=logo.png\r\nContent-Transfer-Encoding: base64\r\n\r\n"
            + MessageContainerViewTest.PNG + "\r\n"
            + "--b\r\nContent-Type: application/pdf; name=\"reports/menu.pdf\"\r\nContent-Transfer-Encoding: base64\r\n\r\n"
            + PDF + "\r\n--b--\r\n";

    @Rule
    public final TestMail mail = new TestMail();
    private ActivityController<MessageView> controller;
    private Activity activity;

    @Before
    public void openMessage() throws Exception {
        // deliver returns the UID of a new message, and open loads that UID, so each test starts
        // with attachments that are not yet downloaded.
        controller = TestMail.open(mail.deliver(ATTACHMENTS));
        activity = MessageViewFragmentTest.awaitMessage(controller.get());
    }

    private void recreate() throws Exception {
        // recreate destroys the activity and builds a new one, so the old reference would point at
        // a dead screen; the field is replaced and the new screen is awaited before any lookup.
        controller.recreate();
        activity = MessageViewFragmentTest.awaitMessage(controller.get());
    }

    /**
     * Rows follow the attachment order of ATTACHMENTS, and the text part has no row: index 0 is
     * logo.png and index 1 is menu.pdf.
     */
    private View attachmentView(int index) {
        return ((ViewGroup) activity.findViewById(R.id.attachments)).getChildAt(index);
    }

    /**
     * The click must show a ProgressDialog at once; the method then waits for the dialog to close,
     * which the last test relies on even when the fetch fails, and returns it.
     */
    private Dialog clickAndAwaitDownload(View button) throws Exception {
        button.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        TestMail.waitFor(() -> !progress.isShowing());
        return progress;
    }

    @Test
    public void viewDownloadsFirstThenStartsViewer() throws Exception {
        // Registers a handler for image/png views, so the click has a viewer to start once the
        // download ends.
        TestMail.installApp(Intent.ACTION_VIEW, null, "image/png");
        AttachmentViewInfo image = MessageViewFragmentTest.attachment(activity, 0);

        clickAndAwaitDownload(attachmentView(0).findViewById(R.id.attachment_view));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(image.uri, view.getData());
        assertEquals("image/png", view.getType());
        // The mask keeps only the read-grant bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The content URI given to the viewer must serve the decoded attachment bytes and report
        // the same MIME type as the intent.
        assertArrayEquals(Base64.getDecoder().decode(MessageContainerViewTest.PNG),
                activity.getContentResolver().openInputStream(image.uri).readAllBytes());
        assertEquals("image/png", activity.getContentResolver().getType(image.uri));

        // No progress dialog is awaited here, because the first click already downloaded the
        // content and the viewer starts directly.
        attachmentView(0).findViewById(R.id.attachment_view).performClick();
        assertEquals(image.uri, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void saveDownloadsFirstThenWritesFileAndThumbnail() throws Exception {
        clickAndAwaitDownload(attachmentView(0).findViewById(R.id.attachment_save));
        // Saving finishes after the dialog closes, so the test waits for the toast that reports
        // the saved path.
        TestMail.waitFor(() -> ShadowToast.getLatestToast() != null);

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "logo.png");
        assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Base64.getDecoder().decode(MessageContainerViewTest.PNG), Files.readAllBytes(file.toPath()));
        // Once its content is present, the image row shows a bitmap thumbnail, while the PDF row's
        // thumbnail is not a BitmapDrawable.
        assertTrue(((ImageView) attachmentView(0).findViewById(R.id.attachment_thumbnail)).getDrawable() instanceof BitmapDrawable);
        assertFalse(((ImageView) attachmentView(1).findViewById(R.id.attachment_thumbnail)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void directoryPickedAfterRecreateGetsTheFileAndTheRowShowsIt() throws Exception {
        TestMail.installApp(FileBrowserHelper.ACTION_PICK_DIRECTORY, "file", null);
        // With a picker installed for ACTION_PICK_DIRECTORY on the file scheme, a long click on
        // save starts that picker for a result instead of asking for a path.
        attachmentView(1).findViewById(R.id.attachment_save).performLongClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result arrives only after the activity is rebuilt, so the pending save has to
        // survive recreation and still reach the new activity.
        recreate();

        File picked = new File(activity.getCacheDir(), "picked");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The wait checks both that the file was written and that the latest dialog, the download
        // progress, has closed before the row's info is read.
        TestMail.waitFor(() -> new File(picked, "menu.pdf").exists() && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(((TextView) attachmentView(1).findViewById(R.id.attachment_info)).getText().toString().endsWith("not downloaded"));
    }

    /**
     * With no picker installed, the long click opens an alert whose view is an EditText for the
     * target path; button is one of the AlertDialog.BUTTON_ constants.
     */
    private void saveToDirectory(File directory, int button) {
        attachmentView(1).findViewById(R.id.attachment_save).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(directory.getPath());
        dialog.getButton(button).performClick();
    }

    @Test
    public void saveToTypedDirectoryWritesThereAndCancelWritesNothing() throws Exception {
        File cancelled = new File(activity.getCacheDir(), "cancelled");
        saveToDirectory(cancelled, AlertDialog.BUTTON_NEGATIVE);
        // Cancelling must not create the typed directory.
        assertFalse(cancelled.exists());

        File typed = new File(activity.getCacheDir(), "typed");
        saveToDirectory(typed, AlertDialog.BUTTON_POSITIVE);
        TestMail.waitFor(() -> new File(typed, "menu.pdf").exists());
        assertArrayEquals(Base64.getDecoder().decode(PDF), Files.readAllBytes(new File(typed, "menu.pdf").toPath()));
    }

    @Test
    public void failedDownloadHidesDialogAndDoesNothing() throws Exception {
        // Stopping the mail server makes every attachment fetch after this point fail.
        mail.greenMail.stop();

        // Both clicks still show their progress dialog, and it closes after the failure.
        clickAndAwaitDownload(attachmentView(1).findViewById(R.id.attachment_view));
        clickAndAwaitDownload(attachmentView(1).findViewById(R.id.attachment_save));

        // Neither failed click may start a viewer, mark the content as available or write the file
        // to Downloads.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(MessageViewFragmentTest.attachment(activity, 1).isContentAvailable());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "menu.pdf").exists());
    }
}
