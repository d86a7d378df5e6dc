/*
 * Runs each mail command as a task on one single-thread executor, so commands against the local
 * store and the IMAP server never overlap and run in the order queued. Loading a message checks
 * LocalStore first; otherwise fetchMessage opens a fresh IMAP connection, walks the MIME tree into
 * leaf parts with their one-based paths, picks one leaf as the HTML body, turns the rest into
 * attachments and stores the result. Attachment bodies are later fetched by those stored paths
 * through findPart and written by LocalStore.writeBody. Listeners are called on the executor
 * thread, not the caller's.
 */
package com.dordalor.mail.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dordalor.mail.Account;
import com.dordalor.mail.mailstore.AttachmentViewInfo;
import com.dordalor.mail.mailstore.LocalBodyPart;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.LocalStore;

import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's mail commands, one at a time on its own background thread, against the local store
 * and the account's IMAP server, and tells the listener from that thread how each ended.
 */
public class MessagingController {
    private static MessagingController sInstance;

    private final Context mContext;
    private final LocalStore mLocalStore;
    /**
     * One worker thread: tasks queued by every public method run one after another, and listener
     * callbacks come from this thread.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private MessagingController(Context context) {
        mContext = context;
        mLocalStore = new LocalStore(context);
    }

    /**
     * The controller of this application.
     */
    public static synchronized MessagingController getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A new controller, with its own LocalStore and executor, replaces the old one only when a
        // different application context is passed; the check is by identity.
        if (sInstance == null || sInstance.mContext != application) {
            sInstance = new MessagingController(application);
        }
        return sInstance;
    }

    /**
     * Hands on the stored message, or else fetches it from the server without the bodies of its
     * attachments and stores it.
     */
    public void loadMessageForView(Account account, String folder, String uid, MessagingListener listener) {
        mExecutor.execute(() -> {
            try {
                // A stored message is handed on as it is, even when its attachment bodies are not
                // downloaded yet.
                LocalMessage message = mLocalStore.getMessage(account.getUuid(), folder, uid);
                if (message == null) {
                    // With false, only the structure and the body text are fetched, so a message
                    // with attachments is stored with complete false.
                    message = fetchMessage(account, folder, uid, false);
                }
                listener.loadMessageForViewFinished(account, folder, uid, message);
            } catch (Exception e) {
                listener.loadMessageForViewFailed(account, folder, uid, e);
            }
        });
    }

    /**
     * Downloads the complete message: every part's body too.
     */
    public void loadMessageRemote(Account account, String folder, String uid, MessagingListener listener) {
        mExecutor.execute(() -> {
            try {
                // Fetches again even when the message is stored; storeMessage then keeps the
                // stored row and attachments and only updates the flag and completeness.
                listener.loadMessageForViewFinished(account, folder, uid, fetchMessage(account, folder, uid, true));
            } catch (Exception e) {
                listener.loadMessageForViewFailed(account, folder, uid, e);
            }
        });
    }

    public void loadAttachment(Account account, LocalMessage message, LocalBodyPart part, MessagingListener listener) {
        mExecutor.execute(() -> {
            // Each command opens its own connection; try-with-resources closes the store on
            // success and on failure.
            try (Store store = connect(account)) {
                // The part is found on the server by the path stored with the attachment, and its
                // decoded body stream is copied to the attachment's file.
                mLocalStore.writeBody(part, findPart(getRemoteMessage(store, message.getFolder(), message.getUid()),
                        part.path).getInputStream());
                listener.loadAttachmentFinished(account, message, part);
            } catch (Exception e) {
                // The listener gets only the exception's message, which can be null.
                listener.loadAttachmentFailed(account, message, part, e.getMessage());
            }
        });
    }

    /**
     * Sets or clears the message's flag in the store and as \Flagged on the server.
     */
    public void setFlag(Account account, LocalMessage message, boolean flagged) {
        mExecutor.execute(() -> {
            // The local change is made first and kept even when the server cannot be reached; a
            // server failure is only logged.
            mLocalStore.setFlag(message.getId(), flagged);
            try (Store store = connect(account)) {
                getRemoteMessage(store, message.getFolder(), message.getUid()).setFlag(Flags.Flag.FLAGGED, flagged);
            } catch (Exception e) {
                Log.w("MessagingController", "Couldn't set the flag on the server", e);
            }
        });
    }

    private Store connect(Account account) throws MessagingException {
        // Every call builds a session from empty properties, so no connection or session is reused
        // between commands.
        Store store = Session.getInstance(new Properties()).getStore("imap");
        store.connect(account.getHost(), account.getPort(), account.getUsername(), account.getPassword());
        return store;
    }

    private jakarta.mail.Message getRemoteMessage(Store store, String folderName, String uid) throws MessagingException {
        Folder folder = store.getFolder(folderName);
        // Opened read-write so that setFlag can change flags on the message. The uid string must
        // parse as a long, else NumberFormatException is thrown.
        folder.open(Folder.READ_WRITE);
        jakarta.mail.Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
        if (message == null) {
            throw new MessagingException("No message with UID " + uid + " in " + folderName);
        }
        return message;
    }

    /**
     * The part at a path of one-based indexes such as "2.1"; "" is the message itself.
     */
    private static Part findPart(Part part, String path) throws Exception {
        // Each path step descends one multipart level. Example: "2.1" takes body part index 1 of
        // the message's multipart, then index 0 of that part's multipart. A part along the way
        // that is not multipart fails the cast.
        for (String index : TextUtils.split(path, "\\.")) {
            part = ((Multipart) part.getContent()).getBodyPart(Integer.parseInt(index) - 1);
        }
        return part;
    }

    private LocalMessage fetchMessage(Account account, String folder, String uid, boolean complete) throws Exception {
        try (Store store = connect(account)) {
            jakarta.mail.Message remote = getRemoteMessage(store, folder, uid);
            List<Part> leaves = new ArrayList<>();
            List<String> paths = new ArrayList<>();
            collectLeaves(remote, "", leaves, paths);
            // Picks the body: the first text/html leaf not marked as an attachment, or if there is
            // none, the first such text/plain leaf; body stays -1 if neither exists. Example:
            // leaves [text/plain, inline text/html, image/png] give body 1, since the html pass
            // runs first and the inner loop stops once body is set.
            int body = -1;
            for (String type : new String[]{"text/html", "text/plain"}) {
                for (int i = 0; i < leaves.size() && body < 0; i++) {
                    if (leaves.get(i).isMimeType(type) && !Part.ATTACHMENT.equalsIgnoreCase(leaves.get(i).getDisposition())) {
                        body = i;
                    }
                }
            }
            String html = "";
            if (body >= 0) {
                String text = (String) leaves.get(body).getContent();
                // Plain text is HTML-escaped and its line breaks turned into <br>, so html always
                // holds markup for the view; with no body it stays empty.
                html = leaves.get(body).isMimeType("text/html") ? text : TextUtils.htmlEncode(text).replace("\n", "<br>");
            }
            jakarta.mail.Address[] from = remote.getFrom();
            // The id is 0 until storeMessage assigns one. The sender is the first From address in
            // Unicode form, or null when there is no From header. The mime type is the top-level
            // base type without parameters.
            LocalMessage message = new LocalMessage(0, folder, uid, remote.getSubject(),
                    from == null ? null : ((InternetAddress) from[0]).toUnicodeString(), html,
                    new ContentType(remote.getContentType()).getBaseType().toLowerCase(),
                    remote.isSet(Flags.Flag.FLAGGED), false);
            for (int i = 0; i < leaves.size(); i++) {
                // Every leaf except the chosen body becomes an attachment, including any other
                // text leaves.
                if (i != body) {
                    Part part = leaves.get(i);
                    String[] contentId = part.getHeader("Content-ID");
                    // A missing file name becomes "noname" and an encoded one is decoded. Angle
                    // brackets are stripped from the Content-ID, so "<img1@x>" becomes "img1@x".
                    // The part has its path but no file until it is stored.
                    message.getAttachments().add(new AttachmentViewInfo(part.getFileName() == null ? "noname" : MimeUtility.decodeText(part.getFileName()),
                            part.getSize(), new ContentType(part.getContentType()).getBaseType().toLowerCase(),
                            contentId == null ? null : contentId[0].replaceAll("^<|>$", ""), null,
                            new LocalBodyPart(paths.get(i), null)));
                }
            }
            // A message whose only leaf is its body needs no further downloads, so it is complete
            // at once.
            message.setComplete(message.getAttachments().isEmpty());
            // Reassigned to the stored copy, whose attachments carry database ids, provider uris
            // and body files; writeBody below needs those files.
            message = mLocalStore.storeMessage(account.getUuid(), message);
            if (complete) {
                for (AttachmentViewInfo attachment : message.getAttachments()) {
                    // Each body is taken from the still-open remote message by its path, so this
                    // loop must stay inside the try block.
                    mLocalStore.writeBody(attachment.part, findPart(remote, attachment.part.path).getInputStream());
                }
                message.setComplete(true);
                // Stored again so that complete is saved as true; for an existing row storeMessage
                // only updates the flag and completeness.
                message = mLocalStore.storeMessage(account.getUuid(), message);
            }
            return message;
        }
    }

    private static void collectLeaves(Part part, String path, List<Part> leaves, List<String> paths) throws Exception {
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            // An alternative's parts are one body in several forms (RFC 2046): only the one shown counts
            boolean alternative = part.isMimeType("multipart/alternative");
            // For multipart/alternative, scans back from the last part for one that is text/html
            // or itself multipart, stopping at the first part. Example: [text/plain, text/html]
            // gives shown 1, and [text/plain, text/enriched] falls back to 0.
            int shown = multipart.getCount() - 1;
            while (alternative && shown > 0 && !multipart.getBodyPart(shown).isMimeType("text/html")
                    && !multipart.getBodyPart(shown).isMimeType("multipart/*")) {
                shown--;
            }
            for (int i = 0; i < multipart.getCount(); i++) {
                if (!alternative || i == shown) {
                    // Paths are one-based and dot-separated: a top-level part gets "1" and its
                    // second child "1.2". The root itself keeps "", which findPart maps back to
                    // the message.
                    collectLeaves(multipart.getBodyPart(i), path.isEmpty() ? "" + (i + 1) : path + "." + (i + 1), leaves, paths);
                }
            }
        } else {
            leaves.add(part);
            paths.add(path);
        }
    }
}
