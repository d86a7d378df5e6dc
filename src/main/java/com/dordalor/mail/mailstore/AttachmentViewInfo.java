package com.dordalor.mail.mailstore;

import android.content.Intent;
import android.net.Uri;

/**
 * One attachment as the screen shows it. The uri is the AttachmentProvider's; it and the part's
 * file are null until the message is stored.
 */
public class AttachmentViewInfo {
    public final String name;
    public final long size;
    public final String mimeType;
    public final String contentId;
    public final Uri uri;
    public final LocalBodyPart part;

    public AttachmentViewInfo(String name, long size, String mimeType, String contentId, Uri uri, LocalBodyPart part) {
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.contentId = contentId;
        this.uri = uri;
        this.part = part;
    }

    public boolean isContentAvailable() {
        return part.file.exists();
    }

    /**
     * Views the part through the AttachmentProvider, with leave to read it.
     */
    public Intent getViewIntent() {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
