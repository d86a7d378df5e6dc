/*
 * Shows or hides itself according to an OpenPgpResultAnnotation: null hides it, and otherwise it
 * shows a status text picked by the error kind. The button appears only when the annotation
 * carries a PendingIntent, and its click goes to the stored OpenPgpHeaderViewCallback through
 * OpenPgpHeaderView$1.
 */
package com.dordalor.mail.ui.messageview;

import android.app.PendingIntent;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

/**
 * The OpenPGP status of a signed or encrypted message, with a button that opens it in the OpenPGP
 * app; hidden for other messages.
 */
public class OpenPgpHeaderView extends LinearLayout {
    private OpenPgpHeaderViewCallback mCallback;

    public OpenPgpHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpenPgpData(OpenPgpResultAnnotation annotation, OpenPgpHeaderViewCallback callback) {
        // The callback is stored before the null check, so the field always holds the latest
        // callback, even when the header is hidden.
        mCallback = callback;
        if (annotation == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        TextView text = findViewById(R.id.openpgp_text);
        // The case numbers come from a table indexed by the ordinal; case 2 shows the annotation's
        // own text, and the other three show fixed strings.
        switch (OpenPgpHeaderView$2.$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[annotation.getErrorType().ordinal()]) {
            case 1:
                text.setText(R.string.openpgp_result_none);
                break;
            case 2:
                text.setText(annotation.getText());
                break;
            case 3:
                text.setText(R.string.openpgp_encrypted_but_incomplete);
                break;
            case 4:
                text.setText(R.string.openpgp_signed_but_incomplete);
                break;
        }
        PendingIntent pendingIntent = annotation.getPendingIntent();
        View button = findViewById(R.id.openpgp_signature_button);
        // A listener is attached even when the button is hidden, and in that case it holds a null
        // intent.
        button.setVisibility(pendingIntent == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new OpenPgpHeaderView$1(this, pendingIntent));
    }

    static OpenPgpHeaderViewCallback access$000(OpenPgpHeaderView view) {
        return view.mCallback;
    }
}
