/*
 * Lays out one message below its headers and passes work to its children. setMessage resets the
 * OpenPGP header, hides the pictures button, inflates one AttachmentView per attachment, and hands
 * the body to MessageContainerView with itself as the ShowPicturesController. The container calls
 * back to reveal the button, and clicking it unblocks images and hides the button again. The child
 * views are looked up in onFinishInflate, which must run before setMessage.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.AttachmentViewInfo;
import com.dordalor.mail.mailstore.LocalMessage;
import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

/**
 * The message below its headers: the OpenPGP header, the "Show pictures" button, the attachments
 * and the body.
 */
public class MessageTopView extends LinearLayout implements ShowPicturesController {
    private OpenPgpHeaderView mOpenPgpHeaderView;
    private View mShowPicturesButton;
    private ViewGroup mAttachmentsView;
    private MessageContainerView mMessageContainerView;

    public MessageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mOpenPgpHeaderView = findViewById(R.id.openpgp_header);
        mShowPicturesButton = findViewById(R.id.show_pictures);
        // The click listener is MessageTopView$1; access$000 below is its static route to the
        // private showPictures.
        mShowPicturesButton.setOnClickListener(new MessageTopView$1(this));
        mAttachmentsView = findViewById(R.id.attachments);
        mMessageContainerView = findViewById(R.id.message_container);
    }

    public void setMessage(LocalMessage message, OpenPgpResultAnnotation annotation,
            AttachmentViewCallback attachmentCallback, OpenPgpHeaderViewCallback openPgpCallback) {
        mOpenPgpHeaderView.setOpenPgpData(annotation, openPgpCallback);
        // The button is hidden at the start of each message, so an earlier message's button
        // doesn't linger; the body load below shows it again only if remote images are found.
        mShowPicturesButton.setVisibility(View.GONE);
        // Old rows are removed first, so loading the same message again doesn't duplicate them.
        mAttachmentsView.removeAllViews();
        for (AttachmentViewInfo attachment : message.getAttachments()) {
            // Passing the parent with attachToRoot false gives the row layout params from
            // mAttachmentsView; addView then attaches it.
            AttachmentView view = (AttachmentView) LayoutInflater.from(getContext())
                    .inflate(R.layout.message_view_attachment, mAttachmentsView, false);
            view.setAttachment(attachment, attachmentCallback);
            mAttachmentsView.addView(view);
        }
        // The body is set last, so a notification from the container comes after the button reset
        // above and isn't undone by it.
        mMessageContainerView.setMessage(message, annotation, this);
    }

    /**
     * Redraws the thumbnail of the attachment, if it is still shown.
     */
    public void refreshAttachmentThumbnail(AttachmentViewInfo attachment) {
        // Every row is checked, and each row whose uri matches is refreshed.
        for (int i = 0; i < mAttachmentsView.getChildCount(); i++) {
            AttachmentView view = (AttachmentView) mAttachmentsView.getChildAt(i);
            // A reload since the download shows the same attachment through another object
            if (((AttachmentViewInfo) view.getTag()).uri.equals(attachment.uri)) {
                view.refreshThumbnail();
            }
        }
    }

    @Override
    public void notifyMessageContainerContainsPictures(MessageContainerView messageContainerView) {
        mShowPicturesButton.setVisibility(View.VISIBLE);
    }

    private void showPictures() {
        mMessageContainerView.showPictures();
        mShowPicturesButton.setVisibility(View.GONE);
    }

    static void access$000(MessageTopView view) {
        view.showPictures();
    }
}
