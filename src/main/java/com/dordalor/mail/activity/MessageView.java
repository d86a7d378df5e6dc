/*
 * Hosts a MessageViewFragment as the whole content of the screen and passes the intent extras on
 * as the fragment's arguments. It also builds the progress dialog shown while an attachment loads.
 */
package com.dordalor.mail.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.dordalor.mail.R;
import com.dordalor.mail.ui.messageview.MessageViewFragment;

/**
 * Shows one message: the extras name its account's uuid, its folder and its uid.
 */
public class MessageView extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_UID = "uid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // adding another would stack two.
        if (savedInstanceState == null) {
            MessageViewFragment fragment = new MessageViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Indeterminate, since no download progress is reported; any other dialog id goes to the
        // default handling.
        if (id == R.id.dialog_attachment_progress) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setIndeterminate(true);
            dialog.setMessage(getString(R.string.loading_attachment));
            return dialog;
        }
        return super.onCreateDialog(id);
    }
}
