/*
 * Tests of the OpenPGP header and body text shown for signed and encrypted messages, before and
 * after the complete message is downloaded. downloadComplete clicks the download button and waits
 * until it hides, and body reads the last HTML loaded into the WebView. Until a signed message is
 * complete, it shows its text with a hint. After that it shows a button that opens the signature
 * part in an installed OpenPGP app, or an error in both header and body when no such app exists.
 * An encrypted message that is not complete shows a hint in place of its body.
 */
package com.dordalor.mail.ui.messageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dordalor.mail.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenPgpHeaderViewTest {
    /**
     * The signature is the second child of multipart/signed, yet it is attachment row 0, because
     * the signed text part becomes the body.
     */
    static final String SIGNED = "Subject: Signed\r\n"
            + "Content-Type: multipart/signed; protocol=\"application/pgp-signature\"; micalg=pgp-sha256; boundary=s\r\n\r\n"
            + "--s\r\nContent-Type: text/plain\r\n\r\nSigned text.\r\n"
            + "--s\r\nContent-Type: application/pgp-signature; name=signature.asc\r\n\r\n"
            + "-----BEGIN PGP SIGNATURE-----\r\niQ==\r\n-----END PGP SIGNATURE-----\r\n--s--\r\n";
    /**
     * The first part only holds the version, and the ciphertext is the second part, so nothing
     * readable exists before decryption.
     */
    static final String ENCRYPTED = "Subject: Encrypted\r\n"
            + "Content-Type: multipart/encrypted; protocol=\"application/pgp-encrypted\"; boundary=e\r\n\r\n"
            + "--e\r\nContent-Type: application/pgp-encrypted\r\n\r\nVersion: 1\r\n"
            + "--e\r\nContent-Type: application/octet-stream; name=encrypted.asc\r\n\r\n"
            + "-----BEGIN PGP MESSAGE-----\r\nhQ==\r\n-----END PGP MESSAGE-----\r\n--e--\r\n";

    @Rule
    public final TestMail mail = new TestMail();

    private static String body(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.message_content)).getLastLoadDataWithBaseURL().data;
    }

    private static Activity downloadComplete(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.download_remainder).performClick();
        TestMail.waitFor(() -> !activity.findViewById(R.id.download_remainder).isShown());
        return activity;
    }

    @Test
    public void signedButIncompleteShowsTextAndBody() throws Exception {
        Activity activity = MessageViewFragmentTest.openAndWait(mail.deliver(SIGNED));

        // Before the download the signature cannot be checked, so the button stays hidden, but the
        // signed text is still shown as the body.
        assertEquals("Signed message: download the complete message to check its signature.",
                MessageViewFragmentTest.text(activity, R.id.openpgp_text));
        assertFalse(activity.findViewById(R.id.openpgp_signature_button).isShown());
        assertEquals("Signed text.", body(activity));
    }

    @Test
    public void completeSignedMessageOpensInOpenPgpApp() throws Exception {
        // Registers a viewer for the signature MIME type; only with such a viewer does the
        // complete message offer the button.
        TestMail.installApp(Intent.ACTION_VIEW, null, "application/pgp-signature");
        Activity activity = downloadComplete(MessageViewFragmentTest.openAndWait(mail.deliver(SIGNED)));
        View button = activity.findViewById(R.id.openpgp_signature_button);

        assertEquals("Check it with your OpenPGP app.", MessageViewFragmentTest.text(activity, R.id.openpgp_text));
        button.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the signature row's content URI and its MIME type.
        assertEquals(MessageViewFragmentTest.attachment(activity, 0).uri, started.getData());
        assertEquals("application/pgp-signature", started.getType());
    }

    @Test
    public void completeSignedMessageWithoutOpenPgpAppShowsError() throws Exception {
        Activity activity = downloadComplete(MessageViewFragmentTest.openAndWait(mail.deliver(SIGNED)));

        assertEquals("No OpenPGP app is installed.", MessageViewFragmentTest.text(activity, R.id.openpgp_text));
        // Without an app, the error replaces the body as well as filling the header text.
        assertEquals("No OpenPGP app is installed.", body(activity));
        assertFalse(activity.findViewById(R.id.openpgp_signature_button).isShown());
    }

    @Test
    public void encryptedButIncompleteShowsTextInPlaceOfBody() throws Exception {
        Activity activity = MessageViewFragmentTest.openAndWait(mail.deliver(ENCRYPTED));

        assertEquals("Encrypted message: download the complete message to decrypt it.", body(activity));
    }

    @Test
    public void plainMessageShowsNoHeader() throws Exception {
        Activity activity = MessageViewFragmentTest.openAndWait(mail.deliver(MessageViewFragmentTest.MIXED));

        assertTrue(activity.findViewById(R.id.message_content).isShown());
        // For a message that is neither signed nor encrypted, the header is hidden and the content
        // view stays visible.
        assertFalse(activity.findViewById(R.id.openpgp_header).isShown());
    }
}
