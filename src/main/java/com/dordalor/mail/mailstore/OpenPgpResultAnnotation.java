/*
 * Decides whether a stored message is an OpenPGP message and, if it is, what state it is in: not
 * fully downloaded, no app able to open its last part, or ready to open. It stores that outcome as
 * an error kind, optional user-facing text and an optional PendingIntent. create is the only way
 * to build one, and the message screen's header and body views read the getters.
 */
package com.dordalor.mail.mailstore;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dordalor.mail.R;

import java.util.List;

/**
 * The OpenPGP status of a signed or encrypted message. The signature, or the encrypted data, is the
 * last part of such a message; an OpenPGP app that views it checks or decrypts it.
 */
public class OpenPgpResultAnnotation {
    /**
     * create produces exactly these kinds, and NONE is the only one that carries a PendingIntent.
     */
    public enum CryptoError {
        NONE,
        CRYPTO_API_RETURNED_ERROR,
        ENCRYPTED_BUT_INCOMPLETE,
        SIGNED_BUT_INCOMPLETE
    }

    private final CryptoError mErrorType;
    private final String mText;
    private final PendingIntent mPendingIntent;

    private OpenPgpResultAnnotation(CryptoError errorType, String text, PendingIntent pendingIntent) {
        mErrorType = errorType;
        mText = text;
        mPendingIntent = pendingIntent;
    }

    /**
     * The status of a multipart/signed or multipart/encrypted message; null for any other.
     */
    public static OpenPgpResultAnnotation create(Context context, LocalMessage message) {
        // The MIME comparison is exact and case-sensitive, so "Multipart/Signed" counts as neither
        // type and yields null.
        boolean signed = "multipart/signed".equals(message.getMimeType());
        if (!signed && !"multipart/encrypted".equals(message.getMimeType())) {
            return null;
        }
        // This check comes before the attachments are read, so an incomplete message never reaches
        // the intent lookup below; the two results differ only in their kind and text.
        if (!message.isComplete()) {
            return signed
                    ? new OpenPgpResultAnnotation(CryptoError.SIGNED_BUT_INCOMPLETE,
                            context.getString(R.string.openpgp_signed_but_incomplete), null)
                    : new OpenPgpResultAnnotation(CryptoError.ENCRYPTED_BUT_INCOMPLETE,
                            context.getString(R.string.openpgp_encrypted_but_incomplete), null);
        }
        List<AttachmentViewInfo> attachments = message.getAttachments();
        // With an empty attachment list, get(-1) throws IndexOutOfBoundsException.
        Intent intent = attachments.get(attachments.size() - 1).getViewIntent();
        // When no installed activity answers the intent, the result has the no-app text and a null
        // intent, so OpenPgpHeaderView hides its button.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return new OpenPgpResultAnnotation(CryptoError.CRYPTO_API_RETURNED_ERROR,
                    context.getString(R.string.openpgp_no_app), null);
        }
        // The last part's view intent is wrapped as it is, with request code 0 and FLAG_IMMUTABLE,
        // for the header button to launch later.
        return new OpenPgpResultAnnotation(CryptoError.NONE, null,
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public CryptoError getErrorType() {
        return mErrorType;
    }

    public String getText() {
        return mText;
    }

    public PendingIntent getPendingIntent() {
        return mPendingIntent;
    }
}
