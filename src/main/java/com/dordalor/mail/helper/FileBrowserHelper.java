/*
 * Offers one shared helper that asks the user for a directory. The caller supplies a request code
 * for the picker app's answer and a callback that is used only when no app handles the pick
 * action.
 */
package com.dordalor.mail.helper;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dordalor.mail.R;

import java.io.File;

/**
 * Asks for a directory: through a directory-picker app where one is installed, which answers the
 * fragment's onActivityResult with the directory as a file URI; else through a dialog with a path
 * field.
 */
public class FileBrowserHelper {
    public static final String ACTION_PICK_DIRECTORY = "org.openintents.action.PICK_DIRECTORY";

    public interface FileBrowserFailOverCallback {
        void onPathEntered(String path);

        void onCancel();
    }

    private static final FileBrowserHelper sInstance = new FileBrowserHelper();

    public static FileBrowserHelper getInstance() {
        return sInstance;
    }

    public void showFileBrowserActivity(Fragment fragment, File startDirectory, int requestCode,
            FileBrowserFailOverCallback callback) {
        Intent intent = new Intent(ACTION_PICK_DIRECTORY, Uri.fromFile(startDirectory));
        // resolveActivity returns null when no installed app handles the action for this file URI;
        // the fallback dialog is then used instead.
        if (fragment.getActivity().getPackageManager().resolveActivity(intent, 0) != null) {
            // The answer arrives later in the fragment's onActivityResult under requestCode; the
            // callback is not called on this path.
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        EditText input = new EditText(fragment.getActivity());
        input.setText(startDirectory.getPath());
        // The field starts with the start directory's path. OK passes the text as typed,
        // unchecked, and Cancel calls onCancel. No cancel listener is set, so closing the dialog
        // any other way calls neither.
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.choose_directory)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onPathEntered(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
    }
}
