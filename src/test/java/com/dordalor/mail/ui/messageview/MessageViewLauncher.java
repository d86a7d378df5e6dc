/*
 * Runs the message screen on given files without checking anything, so it shows what a message
 * looks like. Each file named in the eml property is delivered, the first UID is opened, and the
 * test waits until a subject or a toast appears. It then prints the header fields, the visible
 * buttons, each attachment row, the body and any toast, and draws the decor view into a PNG file.
 */
package com.dordalor.mail.ui.messageview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dordalor.mail.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on .eml files: mvn -q test -Dtest=MessageViewLauncher -Deml=a.eml[,b.eml]
 * The files go to INBOX of a GreenMail server; the message screen opens the first of them, and
 * what it shows is printed and drawn to -Dpng (target/message-view.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageViewLauncher {
    @Rule
    public final TestMail mail = new TestMail();

    @Test
    public void launch() throws Exception {
        // -1 means no UID yet, so the conditional keeps the first delivered UID and ignores the
        // later ones.
        long uid = -1;
        for (String eml : System.getProperty("eml").split(",")) {
            // ISO-8859-1 maps each byte to exactly one char, so 8-bit bytes in the file pass into
            // the string without being changed or rejected.
            long delivered = mail.deliver(new String(Files.readAllBytes(Path.of(eml)), StandardCharsets.ISO_8859_1));
            uid = uid < 0 ? delivered : uid;
        }
        // visible() attaches the window, so the views are laid out and have a size for the
        // screenshot.
        Activity activity = TestMail.open(uid).visible().get();
        TextView subject = activity.findViewById(R.id.subject);
        // A toast also ends the wait, so an unknown UID or a load error is printed instead of
        // waiting for a subject that never comes.
        TestMail.waitFor(() -> subject.length() > 0 || ShadowToast.getLatestToast() != null);

        System.out.println("Subject: " + subject.getText());
        System.out.println("From: " + ((TextView) activity.findViewById(R.id.from)).getText());
        System.out.println("Flagged: " + ((CheckBox) activity.findViewById(R.id.flagged)).isChecked());
        List<String> buttons = new ArrayList<>();
        collectButtons(activity.getWindow().getDecorView(), buttons);
        System.out.println("Buttons: " + String.join(", ", buttons));
        ViewGroup attachments = activity.findViewById(R.id.attachments);
        for (int i = 0; i < attachments.getChildCount(); i++) {
            View attachment = attachments.getChildAt(i);
            System.out.println("Attachment: " + ((TextView) attachment.findViewById(R.id.attachment_name)).getText()
                    + " (" + ((TextView) attachment.findViewById(R.id.attachment_info)).getText() + ")");
        }
        ShadowWebView.LoadDataWithBaseURL body = shadowOf((android.webkit.WebView) activity.findViewById(R.id.message_content))
                .getLastLoadDataWithBaseURL();
        // The last load is null when the WebView never received a body, and an empty body is
        // printed then.
        System.out.println("Body: " + (body == null ? "" : body.data));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps alpha, and PNG
        // compression ignores the quality of 100.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/message-view.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void collectButtons(View view, List<String> buttons) {
        // Check boxes are Buttons too, so they are left out here and reported on the Flagged line;
        // hidden buttons are skipped, and a matching Button is not searched further.
        if (view instanceof Button && !(view instanceof CheckBox) && view.isShown()) {
            buttons.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
