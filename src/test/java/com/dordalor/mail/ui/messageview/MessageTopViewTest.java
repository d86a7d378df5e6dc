/*
 * Tests of the show-pictures control. For an HTML message with a remote image, the WebView blocks
 * network images and the button is shown; clicking the button lifts the block and hides the
 * button, and that state must survive recreating the activity. A plain-text message whose text
 * contains img markup must show no button.
 */
package com.dordalor.mail.ui.messageview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordalor.mail.R;
import com.dordalor.mail.activity.MessageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageTopViewTest {
    /**
     * The tag is upper case, has another attribute first and uses single quotes, so detecting the
     * remote image must not depend on how the tag is written.
     */
    static final String REMOTE_IMAGE = "Subject: Pictures\r\nContent-Type: text/html\r\n\r\n"
            + "<p>Look: <IMG alt=x src='https://example.com/p.png'></p>\r\n";

    @Rule
    public final TestMail mail = new TestMail();

    private static boolean imagesBlocked(Activity activity) {
        return ((WebView) activity.findViewById(R.id.message_content)).getSettings().getBlockNetworkImage();
    }

    @Test
    public void showPicturesButtonUnblocksRemoteImages() throws Exception {
        Activity activity = MessageViewFragmentTest.openAndWait(mail.deliver(REMOTE_IMAGE));
        assertTrue(imagesBlocked(activity));
        assertTrue(activity.findViewById(R.id.show_pictures).isShown());

        activity.findViewById(R.id.show_pictures).performClick();

        assertFalse(imagesBlocked(activity));
        assertFalse(activity.findViewById(R.id.show_pictures).isShown());
    }

    @Test
    public void messageWithoutRemoteImagesShowsNoButton() throws Exception {
        Activity activity = MessageViewFragmentTest.openAndWait(
                mail.deliver("Subject: Text\r\n\r\nA <img src=\"https://example.com/p.png\"> in plain text\r\n"));

        assertFalse(activity.findViewById(R.id.show_pictures).isShown());
    }

    @Test
    public void shownPicturesStayShownWhenScreenIsRecreated() throws Exception {
        ActivityController<MessageView> controller = TestMail.open(mail.deliver(REMOTE_IMAGE));
        // The wait is on the subject only, as in awaitMessage, because this test keeps the
        // controller in order to recreate.
        TestMail.waitFor(() -> ((TextView) controller.get().findViewById(R.id.subject)).length() > 0);
        controller.get().findViewById(R.id.show_pictures).performClick();

        controller.recreate();
        Activity activity = controller.get();
        // The new activity is checked only after its WebView has received a body, so the blocking
        // setting read is the one applied for that load.
        TestMail.waitFor(() -> shadowOf((WebView) activity.findViewById(R.id.message_content)).getLastLoadDataWithBaseURL() != null);

        assertFalse(imagesBlocked(activity));
        assertFalse(activity.findViewById(R.id.show_pictures).isShown());
    }
}
