/*
 * Binds one AttachmentViewInfo to an inflated row and stores it as the row's tag. The row forwards
 * view clicks, save clicks and long-press saves to an AttachmentViewCallback. refreshThumbnail
 * rereads the download state, so it runs on bind and again when MessageTopView refreshes the row
 * after a download.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordalor.mail.R;
import com.dordalor.mail.mailstore.AttachmentViewInfo;

/**
 * One attachment: its thumbnail, name and size, and buttons to view and save it. A long press on
 * "Save" asks for the directory.
 */
public class AttachmentView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Both fields are set only by setAttachment and stay null until it runs, so it must come
     * before any click or refresh.
     */
    private AttachmentViewInfo mAttachment;
    private AttachmentViewCallback mCallback;

    public AttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAttachment(AttachmentViewInfo attachment, AttachmentViewCallback callback) {
        mAttachment = attachment;
        mCallback = callback;
        // The tag lets MessageTopView match rows to attachments by uri without keeping its own
        // list of rows.
        setTag(attachment);
        ((TextView) findViewById(R.id.attachment_name)).setText(attachment.name);
        findViewById(R.id.attachment_view).setOnClickListener(this);
        View save = findViewById(R.id.attachment_save);
        save.setOnClickListener(this);
        save.setOnLongClickListener(this);
        refreshThumbnail();
    }

    /**
     * Shows the image itself once an image is downloaded, and whether the body is downloaded.
     */
    public void refreshThumbnail() {
        // formatShortFileSize turns the byte count into a short, locale-aware size text.
        String size = Formatter.formatShortFileSize(getContext(), mAttachment.size);
        TextView info = findViewById(R.id.attachment_info);
        // While the body isn't downloaded, the size appears inside the not-downloaded string and
        // the thumbnail is left as it is.
        if (!mAttachment.isContentAvailable()) {
            info.setText(getContext().getString(R.string.attachment_not_downloaded, size));
            return;
        }
        info.setText(size);
        // The image is decoded at full size on the calling thread; decodeFile returns null for a
        // file it can't decode, which leaves the ImageView empty.
        if (mAttachment.mimeType.startsWith("image/")) {
            ((ImageView) findViewById(R.id.attachment_thumbnail))
                    .setImageBitmap(BitmapFactory.decodeFile(mAttachment.part.file.getPath()));
        }
    }

    @Override
    public void onClick(View view) {
        // Any click not on the view button is treated as a save, which covers the only other view
        // this listener is set on.
        if (view.getId() == R.id.attachment_view) {
            mCallback.onViewAttachment(mAttachment);
        } else {
            mCallback.onSaveAttachment(mAttachment);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        mCallback.onSaveAttachmentToUserProvidedDirectory(mAttachment);
        // Returning true consumes the long press, so the plain save click doesn't also fire.
        return true;
    }
}
