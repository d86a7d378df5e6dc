/*
 * Holds one message as read from or written to LocalStore, with its chosen HTML body and its
 * attachment list. Only the flag and completeness can change after construction.
 */
package com.dordalor.mail.mailstore;

import com.melletix.k9.mail.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A message as the screen shows it. complete is true once every part's body is downloaded.
 */
public class LocalMessage extends Message {
    /**
     * 0 for a message built from the server and not yet stored; storeMessage returns a copy
     * carrying the database id.
     */
    private final long mId;
    private final String mFolder;
    private final String mUid;
    private final String mSubject;
    private final String mSender;
    private final String mHtml;
    private final String mMimeType;
    private boolean mFlagged;
    private boolean mComplete;
    /**
     * Returned as the live list: fetchMessage and LocalStore.getMessage fill a message by adding
     * to it.
     */
    private final List<AttachmentViewInfo> mAttachments = new ArrayList<>();

    public LocalMessage(long id, String folder, String uid, String subject, String sender, String html,
            String mimeType, boolean flagged, boolean complete) {
        mId = id;
        mFolder = folder;
        mUid = uid;
        mSubject = subject;
        mSender = sender;
        mHtml = html;
        mMimeType = mimeType;
        mFlagged = flagged;
        mComplete = complete;
    }

    public long getId() {
        return mId;
    }

    public String getFolder() {
        return mFolder;
    }

    public String getUid() {
        return mUid;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getSender() {
        return mSender;
    }

    public String getHtml() {
        return mHtml;
    }

    /**
     * The top-level content type, such as "multipart/signed".
     */
    public String getMimeType() {
        return mMimeType;
    }

    public boolean isFlagged() {
        return mFlagged;
    }

    /**
     * Changes only this object; LocalStore.setFlag or storeMessage must be called to persist it.
     */
    public void setFlagged(boolean flagged) {
        mFlagged = flagged;
    }

    public boolean isComplete() {
        return mComplete;
    }

    /**
     * fetchMessage sets this to true when the message has no attachments, or once every attachment
     * body is written.
     */
    public void setComplete(boolean complete) {
        mComplete = complete;
    }

    public List<AttachmentViewInfo> getAttachments() {
        return mAttachments;
    }
}
