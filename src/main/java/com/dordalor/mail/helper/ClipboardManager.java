/*
 * Wraps the system clipboard service: each getInstance call returns a new wrapper holding the
 * application context, and setText replaces the primary clip with one labelled plain-text item.
 */
package com.dordalor.mail.helper;

import android.content.ClipData;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardManager {
    private final Context mContext;

    private ClipboardManager(Context context) {
        mContext = context;
    }

    public static ClipboardManager getInstance(Context context) {
        return new ClipboardManager(context.getApplicationContext());
    }

    public void setText(String label, String text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
