/*
 * Callbacks for three user actions on one attachment: viewing it and two ways of saving it.
 */
package com.dordalor.mail.ui.messageview;

import com.dordalor.mail.mailstore.AttachmentViewInfo;

public interface AttachmentViewCallback {
    void onViewAttachment(AttachmentViewInfo attachment);

    void onSaveAttachment(AttachmentViewInfo attachment);

    void onSaveAttachmentToUserProvidedDirectory(AttachmentViewInfo attachment);
}
