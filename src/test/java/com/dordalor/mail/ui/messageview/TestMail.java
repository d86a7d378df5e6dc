/*
 * A JUnit rule that, before each test, starts a GreenMail IMAP server on the loopback address,
 * creates one user and writes that server's host, port and login into the app's shared preferences
 * under the test account key, then stops the server afterwards. Tests put raw messages into the
 * user's INBOX with deliver, pass the returned UID to open to show it in MessageView, and read the
 * server-side flag back with isFlaggedOnServer. waitFor drains the Robolectric main looper between
 * checks, and installApp registers fake activities so the view's intents can resolve. deliver and
 * isFlaggedOnServer rely on inbox, which before sets.
 */
package com.dordalor.mail.ui.messageview;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.dordalor.mail.Account;
import com.dordalor.mail.activity.MessageView;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Flags;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * A GreenMail IMAP server on 127.0.0.1 with one user, and the app's account pointed at it.
 */
public class TestMail extends ExternalResource {
    static final String ACCOUNT = "test-account";

    /**
     * dynamicPort lets the server take a free port, so the real port is only known after start and
     * is read back in before.
     */
    final GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP).dynamicPort());
    private MailFolder inbox;

    @Override
    protected void before() throws Throwable {
        greenMail.start();
        // setUser creates the account with an email address, login and password; only that user's
        // INBOX is kept for deliver and the flag check.
        inbox = greenMail.getManagers().getImapHostManager().getInbox(greenMail.setUser("user@example.com", "user", "secret"));
        // commit writes synchronously, so the settings exist before any test opens the activity;
        // each key is the account name plus a suffix, e.g. "test-account.port".
        RuntimeEnvironment.getApplication().getSharedPreferences(Account.PREFERENCES, 0).edit()
                .putString(ACCOUNT + ".host", "127.0.0.1")
                .putInt(ACCOUNT + ".port", greenMail.getImap().getPort())
                .putString(ACCOUNT + ".username", "user")
                .putString(ACCOUNT + ".password", "secret")
                .commit();
    }

    @Override
    protected void after() {
        greenMail.stop();
    }

    /**
     * Puts a message, given as the bytes of an .eml file, into INBOX and returns its UID.
     */
    long deliver(String eml) throws Exception {
        // ISO-8859-1 maps every char from 0 to 255 to exactly one byte, so the string's characters
        // reach the parser unchanged as the message bytes.
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(eml.getBytes(StandardCharsets.ISO_8859_1)));
        // The return value is the UID the folder assigned, which open later passes as a string
        // extra.
        return inbox.appendMessage(message, new Flags(), new Date());
    }

    boolean isFlaggedOnServer(long uid) {
        // Reads the flag from the server's stored copy, so it shows what the app sent over IMAP
        // rather than its local state.
        return inbox.getMessage(uid).isSet(Flags.Flag.FLAGGED);
    }

    static ActivityController<MessageView> open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageView.class)
                .putExtra(MessageView.EXTRA_ACCOUNT, ACCOUNT)
                .putExtra(MessageView.EXTRA_FOLDER, "INBOX")
                .putExtra(MessageView.EXTRA_UID, Long.toString(uid));
        // setup drives the activity through its startup lifecycle until it is visible.
        return Robolectric.buildActivity(MessageView.class, intent).setup();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the main looper, so results posted from background threads
            // are handled before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so one that becomes true on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Installs an app whose activity answers the action for the data scheme or type.
     */
    static void installApp(String action, String scheme, String type) throws Exception {
        // Concatenating action, scheme and type gives each combination its own component; a null
        // argument appears as the text "null".
        ComponentName activity = new ComponentName("org.example.app", "org.example.app.Activity" + action + scheme + type);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity carry the default category, and only filters
        // that list it match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registering the activity first gives the filter a component to attach to, and repeated
        // calls with the same arguments do not add it twice.
        packageManager.addActivityIfNotPresent(activity);
        packageManager.addIntentFilterForActivity(activity, filter);
    }
}
