/*
 * Turns a request to view or save one attachment into one of two paths: an immediate local action,
 * or a MessagingController download followed by that action. The fragment supplies the account,
 * the message and the Activity, and shows the progress dialog while loading. The follow-up step
 * travels as a Runnable inside AttachmentController$3. A save goes to the public Downloads
 * directory unless the caller gives a path.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.dordalor.mail.R;
import com.dordalor.mail.controller.MessagingController;
import com.dordalor.mail.mailstore.AttachmentViewInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Views or saves one attachment, downloading its body first when it isn't stored yet.
 */
public class AttachmentController {
    private final MessagingController mController;
    private final MessageViewFragment mMessageViewFragment;
    /**
     * Each controller is fixed to one attachment, and the fragment builds a fresh controller for
     * every click.
     */
    private final AttachmentViewInfo mAttachment;

    AttachmentController(MessagingController controller, MessageViewFragment messageViewFragment, AttachmentViewInfo attachment) {
        mController = controller;
        mMessageViewFragment = messageViewFragment;
        mAttachment = attachment;
    }

    /**
     * Availability is checked at click time, so a click that comes after a finished download opens
     * the attachment directly, with no new load.
     */
    public void viewAttachment() {
        if (mAttachment.isContentAvailable()) {
            viewLocalAttachment();
        } else {
            downloadAndThen(new AttachmentController$1(this));
        }
    }

    public void saveAttachment() {
        saveAttachmentTo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    public void saveAttachmentTo(String directory) {
        saveAttachmentTo(new File(directory));
    }

    /**
     * Both public save paths end here, and the String overload only wraps its path in a File.
     */
    private void saveAttachmentTo(File directory) {
        if (mAttachment.isContentAvailable()) {
            saveLocalAttachment(directory);
        } else {
            downloadAndThen(new AttachmentController$2(this, directory));
        }
    }

    /**
     * The dialog is shown before the load starts, so it is already up before the load's callback
     * can run.
     */
    private void downloadAndThen(Runnable attachmentDownloadedCallback) {
        mMessageViewFragment.showAttachmentLoadingDialog();
        mController.loadAttachment(mMessageViewFragment.getAccount(), mMessageViewFragment.getMessage(), mAttachment.part,
                new AttachmentController$3(this, attachmentDownloadedCallback));
    }

    /**
     * The resolution check and the "no app" toast are handled by
     * MessageContainerView.startActivityIfAvailable.
     */
    private void viewLocalAttachment() {
        MessageContainerView.startActivityIfAvailable(mMessageViewFragment.getActivity(), mAttachment.getViewIntent());
    }

    private void saveLocalAttachment(File directory) {
        Context context = mMessageViewFragment.getActivity();
        // Only the last path segment of the attachment's name is kept, so a name such as
        // "a/b/report.pdf" is saved as report.pdf inside directory.
        File file = new File(directory, new File(mAttachment.name).getName());
        try {
            // The result of mkdirs is ignored; if the directory can't be made, Files.copy throws
            // IOException and the failure toast is shown.
            directory.mkdirs();
            // REPLACE_EXISTING overwrites a file of the same name rather than failing with
            // FileAlreadyExistsException.
            Files.copy(mAttachment.part.file.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(context, context.getString(R.string.attachment_saved, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, R.string.attachment_save_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * These static accessors let the numbered helper classes reach this class's private members.
     */
    static void access$000(AttachmentController controller) {
        controller.viewLocalAttachment();
    }

    static AttachmentViewInfo access$100(AttachmentController controller) {
        return controller.mAttachment;
    }

    static MessageViewFragment access$200(AttachmentController controller) {
        return controller.mMessageViewFragment;
    }

    static void access$300(AttachmentController controller, File directory) {
        controller.saveLocalAttachment(directory);
    }
}
