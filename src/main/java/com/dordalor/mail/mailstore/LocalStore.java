/*
 * Keeps messages in the SQLite database mail.db and part bodies as files in the app's
 * files/attachments directory. A message row is unique per account uuid, folder and uid, and
 * attachment rows point to it by message_id. An attachment's row id is also the name of its body
 * file and the first segment of its provider URI. storeMessage writes a message once and
 * afterwards only updates its flag and completeness. Every read builds a fresh LocalMessage with
 * its attachments ordered by id.
 */
package com.dordalor.mail.mailstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The messages kept on the device: a table of messages and one of their attachments in SQLite, and
 * each downloaded part body as a file named by its attachment's id.
 */
public class LocalStore extends SQLiteOpenHelper {
    /**
     * Column order matters: getMessage reads these by index, from 0 for id through 6 for complete.
     */
    private static final String[] MESSAGE_COLUMNS = {"id", "subject", "sender", "html", "mime_type", "flagged", "complete"};
    /**
     * readAttachment reads these by index: 0 id, 1 path, 2 name, 3 size, 4 mime_type, 5
     * content_id.
     */
    private static final String[] ATTACHMENT_COLUMNS = {"id", "path", "name", "size", "mime_type", "content_id"};

    private final File mAttachmentDirectory;

    public LocalStore(Context context) {
        // Version 1 of the schema created in onCreate; onUpgrade does nothing, so raising the
        // version alone leaves the tables as they are.
        super(context, "mail.db", null, 1);
        mAttachmentDirectory = new File(context.getFilesDir(), "attachments");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE key makes a second insert of the same account, folder and uid fail;
        // storeMessage avoids that by updating first. Booleans are kept as the integers 1 and 0.
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY, account TEXT, folder TEXT, uid TEXT, subject TEXT, "
                + "sender TEXT, html TEXT, mime_type TEXT, flagged INTEGER, complete INTEGER, UNIQUE (account, folder, uid))");
        db.execSQL("CREATE TABLE attachments (id INTEGER PRIMARY KEY, message_id INTEGER, path TEXT, name TEXT, "
                + "size INTEGER, mime_type TEXT, content_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stored message, or null.
     */
    public LocalMessage getMessage(String accountUuid, String folder, String uid) {
        SQLiteDatabase db = getReadableDatabase();
        LocalMessage message;
        try (Cursor cursor = db.query("messages", MESSAGE_COLUMNS, "account = ? AND folder = ? AND uid = ?",
                new String[]{accountUuid, folder, uid}, null, null, null)) {
            // No row means the message was never stored for this account and folder.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The folder and uid come from the arguments, since the row matched them.
            message = new LocalMessage(cursor.getLong(0), folder, uid, cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getInt(5) != 0, cursor.getInt(6) != 0);
        }
        try (Cursor cursor = db.query("attachments", ATTACHMENT_COLUMNS, "message_id = ?",
                new String[]{Long.toString(message.getId())}, null, null, "id")) {
            while (cursor.moveToNext()) {
                message.getAttachments().add(readAttachment(cursor));
            }
        }
        return message;
    }

    /**
     * The attachment with this id, or null.
     */
    public AttachmentViewInfo getAttachment(long id) {
        try (Cursor cursor = getReadableDatabase().query("attachments", ATTACHMENT_COLUMNS, "id = ?",
                new String[]{Long.toString(id)}, null, null, null)) {
            return cursor.moveToFirst() ? readAttachment(cursor) : null;
        }
    }

    private AttachmentViewInfo readAttachment(Cursor cursor) {
        long id = cursor.getLong(0);
        String name = cursor.getString(2);
        return new AttachmentViewInfo(name, cursor.getLong(3), cursor.getString(4), cursor.getString(5),
                AttachmentProvider.getAttachmentUri(id, name),
                new LocalBodyPart(cursor.getString(1), new File(mAttachmentDirectory, Long.toString(id))));
    }

    /**
     * Stores a message read from the server and returns it as stored. A message already stored keeps
     * its attachments, since a message on the server never changes; its flag and completeness are
     * updated.
     */
    public LocalMessage storeMessage(String accountUuid, LocalMessage message) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The update touches only these two columns; the rest are added below, for a new row only.
        values.put("flagged", message.isFlagged());
        values.put("complete", message.isComplete());
        String[] key = {accountUuid, message.getFolder(), message.getUid()};
        db.beginTransaction();
        try {
            // Zero rows updated means the message is new. Its row and one row per attachment are
            // then inserted in the same transaction, so an insert that throws rolls back the
            // message row too.
            if (db.update("messages", values, "account = ? AND folder = ? AND uid = ?", key) == 0) {
                values.put("account", accountUuid);
                values.put("folder", message.getFolder());
                values.put("uid", message.getUid());
                values.put("subject", message.getSubject());
                values.put("sender", message.getSender());
                values.put("html", message.getHtml());
                values.put("mime_type", message.getMimeType());
                // insertOrThrow raises SQLException instead of returning -1, which skips
                // setTransactionSuccessful so that endTransaction rolls back.
                long messageId = db.insertOrThrow("messages", null, values);
                for (AttachmentViewInfo attachment : message.getAttachments()) {
                    ContentValues part = new ContentValues();
                    part.put("message_id", messageId);
                    part.put("path", attachment.part.path);
                    part.put("name", attachment.name);
                    part.put("size", attachment.size);
                    part.put("mime_type", attachment.mimeType);
                    part.put("content_id", attachment.contentId);
                    db.insertOrThrow("attachments", null, part);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Read back so the caller gets the database id and, for each attachment, its provider URI
        // and body file, which the passed-in message lacks.
        return getMessage(accountUuid, message.getFolder(), message.getUid());
    }

    public void setFlag(long messageId, boolean flagged) {
        ContentValues values = new ContentValues();
        values.put("flagged", flagged);
        // Runs outside any transaction; an unknown id updates no row and is not reported.
        getWritableDatabase().update("messages", values, "id = ?", new String[]{Long.toString(messageId)});
    }

    /**
     * Writes a part's body. It goes to a temporary file first, so that a body cut short never
     * counts as downloaded.
     */
    public void writeBody(LocalBodyPart part, InputStream body) throws IOException {
        // Creates the attachment directory on first use, before anything is copied into it.
        mAttachmentDirectory.mkdirs();
        // Example: attachment 7 is copied to attachments/7.tmp, then moved to attachments/7,
        // replacing any earlier body.
        File temporary = new File(part.file.getPath() + ".tmp");
        Files.copy(body, temporary.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.move(temporary.toPath(), part.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
