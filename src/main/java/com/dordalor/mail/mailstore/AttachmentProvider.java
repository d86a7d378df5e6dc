/*
 * Serves stored attachment bodies to other apps by content URI. The first path segment is the
 * attachment's database id, looked up in LocalStore, and the second is its name. getType reports
 * the stored mime type, and openFile opens the body file read-only whatever mode is asked; the
 * table methods answer null or 0.
 */
package com.dordalor.mail.mailstore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

/**
 * Serves a downloaded part body, read-only, at content://com.dordalor.mail.attachmentprovider/id/name.
 */
public class AttachmentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.dordalor.mail.attachmentprovider";

    private LocalStore mLocalStore;

    public static Uri getAttachmentUri(long id, String name) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(Long.toString(id))
                .appendPath(name).build();
    }

    @Override
    public boolean onCreate() {
        mLocalStore = new LocalStore(getContext());
        return true;
    }

    private AttachmentViewInfo getAttachment(Uri uri) {
        // Only the id segment is read, so the name in the URI does not affect which file is
        // served.
        return mLocalStore.getAttachment(Long.parseLong(uri.getPathSegments().get(0)));
    }

    @Override
    public String getType(Uri uri) {
        return getAttachment(uri).mimeType;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getAttachment(uri).part.file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
