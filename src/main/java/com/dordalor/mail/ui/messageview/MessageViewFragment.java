/*
 * Hosts the message screen. onCreate reads account, folder and uid from the arguments, and onStart
 * asks MessagingController to load the message. DownloadMessageListener moves the result to the
 * main thread, where showMessage fills the headers and the MessageTopView. As
 * AttachmentViewCallback it builds a new AttachmentController for each click, and as
 * OpenPgpHeaderViewCallback it starts the OpenPGP PendingIntent. The retained instance keeps
 * mMessage and the attachment chosen for a directory pick across a rotation.
 */
package com.dordalor.mail.ui.messageview;

import android.app.Activity;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.dordalor.mail.Account;
import com.dordalor.mail.R;
import com.dordalor.mail.activity.MessageView;
import com.dordalor.mail.controller.MessagingController;
import com.dordalor.mail.controller.MessagingListener;
import com.dordalor.mail.helper.FileBrowserHelper;
import com.dordalor.mail.mailstore.AttachmentViewInfo;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

/**
 * The message screen: subject, sender, the flag, and the message itself in a MessageTopView.
 * The arguments are MessageView's extras.
 */
public class MessageViewFragment extends Fragment implements AttachmentViewCallback, OpenPgpHeaderViewCallback {
    /**
     * This request code marks the directory picker's result in onActivityResult.
     */
    private static final int ACTIVITY_CHOOSE_DIRECTORY = 1;

    /**
     * The Handler posts to the main looper, so runOnMainThread can move controller callbacks onto
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One listener serves the fragment's whole life and is passed to every load.
     */
    private final DownloadMessageListener mListener = new DownloadMessageListener(this);
    private MessagingController mController;
    private Account mAccount;
    private String mFolder;
    private String mUid;
    /**
     * The message is null until the first load finishes; onToggleFlagged checks for that, while
     * getMessage returns it as it is.
     */
    private LocalMessage mMessage;
    /**
     * This field holds the attachment from the moment the picker opens until onActivityResult
     * reads it.
     */
    private AttachmentViewInfo mCurrentAttachmentViewInfo;

    private TextView mSubjectView;
    private TextView mFromView;
    private CheckBox mFlaggedView;
    private View mDownloadRemainder;
    private MessageTopView mMessageTopView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept through a rotation, so that a download or directory pick that is under way ends here
        setRetainInstance(true);
        mController = MessagingController.getInstance(getActivity());
        mAccount = new Account(getActivity(), getArguments().getString(MessageView.EXTRA_ACCOUNT));
        mFolder = getArguments().getString(MessageView.EXTRA_FOLDER);
        mUid = getArguments().getString(MessageView.EXTRA_UID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_view_fragment, container, false);
        mSubjectView = view.findViewById(R.id.subject);
        mFromView = view.findViewById(R.id.from);
        mFlaggedView = view.findViewById(R.id.flagged);
        mFlaggedView.setOnClickListener(new MessageViewFragment$1(this));
        mDownloadRemainder = view.findViewById(R.id.download_remainder);
        mDownloadRemainder.setOnClickListener(new MessageViewFragment$2(this));
        mMessageTopView = view.findViewById(R.id.message_top_view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load runs on every start, so returning to the screen reloads the message.
        mController.loadMessageForView(mAccount, mFolder, mUid, mListener);
    }

    Account getAccount() {
        return mAccount;
    }

    LocalMessage getMessage() {
        return mMessage;
    }

    /**
     * mMessage is set before the views are filled, so attachment callbacks made from the new rows
     * see the current message.
     */
    private void showMessage(LocalMessage message) {
        mMessage = message;
        mSubjectView.setText(message.getSubject());
        mFromView.setText(message.getSender());
        mFlaggedView.setChecked(message.isFlagged());
        // A partly downloaded message shows the button that fetches the rest through
        // loadMessageRemote.
        mDownloadRemainder.setVisibility(message.isComplete() ? View.GONE : View.VISIBLE);
        // The annotation is recomputed for each message and is null when it isn't signed or
        // encrypted.
        mMessageTopView.setMessage(message, OpenPgpResultAnnotation.create(getActivity(), message), this, this);
    }

    private void onLoadMessageFailed(Throwable t) {
        Toast.makeText(getActivity(), getString(R.string.message_load_failed, t.getMessage()), Toast.LENGTH_LONG).show();
    }

    public void onToggleFlagged() {
        if (mMessage != null) {
            // The flag on the message and the checkbox change before the controller call, so the
            // screen shows the toggle at once.
            boolean flagged = !mMessage.isFlagged();
            mMessage.setFlagged(flagged);
            mFlaggedView.setChecked(flagged);
            mController.setFlag(mAccount, mMessage, flagged);
        }
    }

    private void onDownloadRemainder() {
        // The same listener is used, so the completed message returns through showMessage and
        // redraws the screen.
        mController.loadMessageRemote(mAccount, mFolder, mUid, mListener);
    }

    private AttachmentController getAttachmentController(AttachmentViewInfo attachment) {
        // A new controller is built per request; it keeps no state beyond the one action.
        return new AttachmentController(mController, this, attachment);
    }

    @Override
    public void onViewAttachment(AttachmentViewInfo attachment) {
        getAttachmentController(attachment).viewAttachment();
    }

    @Override
    public void onSaveAttachment(AttachmentViewInfo attachment) {
        getAttachmentController(attachment).saveAttachment();
    }

    @Override
    public void onSaveAttachmentToUserProvidedDirectory(AttachmentViewInfo attachment) {
        mCurrentAttachmentViewInfo = attachment;
        // The picker starts in Downloads, and its outcome can arrive through MessageViewFragment$4
        // or through onActivityResult.
        FileBrowserHelper.getInstance().showFileBrowserActivity(this,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ACTIVITY_CHOOSE_DIRECTORY,
                new MessageViewFragment$4(this, attachment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or an empty result is ignored; otherwise the attachment remembered when
        // the picker opened is saved.
        if (requestCode == ACTIVITY_CHOOSE_DIRECTORY && resultCode == Activity.RESULT_OK && data != null) {
            getAttachmentController(mCurrentAttachmentViewInfo).saveAttachmentTo(data.getData().getPath());
        }
    }

    public void showAttachmentLoadingDialog() {
        // The dialog is managed by the Activity under this id and is closed later through
        // dismissDialog.
        getActivity().showDialog(R.id.dialog_attachment_progress);
    }

    public void hideAttachmentLoadingDialogOnMainThread() {
        runOnMainThread(new MessageViewFragment$3(this));
    }

    private void dismissDialog(int id) {
        getActivity().dismissDialog(id);
    }

    /**
     * Runs it on the main thread, unless the screen is gone by then.
     */
    public void runOnMainThread(Runnable runnable) {
        // isAdded is checked when the post runs, not when it is queued, so work queued before the
        // fragment detached is dropped rather than touching views of a screen that has closed.
        mHandler.post(() -> {
            if (isAdded()) {
                runnable.run();
            }
        });
    }

    public void refreshAttachmentThumbnail(AttachmentViewInfo attachment) {
        mMessageTopView.refreshAttachmentThumbnail(attachment);
    }

    @Override
    public void onPgpSignatureButtonClick(PendingIntent pendingIntent) {
        try {
            // The PendingIntent is started as it was built, with no fill-in intent, zero flag
            // masks and zero extra flags.
            getActivity().startIntentSender(pendingIntent.getIntentSender(), null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("MessageViewFragment", "Couldn't start the OpenPGP app", e);
        }
    }

    /**
     * These static accessors let the numbered helper classes reach the fragment's private methods.
     */
    static void access$100(MessageViewFragment fragment) {
        fragment.onDownloadRemainder();
    }

    static void access$200(MessageViewFragment fragment, int id) {
        fragment.dismissDialog(id);
    }

    static AttachmentController access$1300(MessageViewFragment fragment, AttachmentViewInfo attachment) {
        return fragment.getAttachmentController(attachment);
    }

    static void access$1400(MessageViewFragment fragment, LocalMessage message) {
        fragment.showMessage(message);
    }

    static void access$1600(MessageViewFragment fragment, Throwable t) {
        fragment.onLoadMessageFailed(t);
    }

    static class DownloadMessageListener extends MessagingListener {
        /**
         * The listener holds a strong reference to its fragment and lives as long as the
         * fragment's final field.
         */
        final MessageViewFragment this$0;

        DownloadMessageListener(MessageViewFragment fragment) {
            this$0 = fragment;
        }

        @Override
        public void loadMessageForViewFinished(Account account, String folder, String uid, LocalMessage message) {
            // MessageViewFragment$DownloadMessageListener$1 carries the message to the main
            // thread, and access$1400 is its route to showMessage.
            this$0.runOnMainThread(new MessageViewFragment$DownloadMessageListener$1(this, message));
        }

        @Override
        public void loadMessageForViewFailed(Account account, String folder, String uid, Throwable t) {
            this$0.runOnMainThread(new MessageViewFragment$DownloadMessageListener$2(this, t));
        }
    }
}
