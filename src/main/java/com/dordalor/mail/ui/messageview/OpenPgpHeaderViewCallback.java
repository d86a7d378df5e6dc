/*
 * Receives signature button clicks from the header, with their PendingIntent.
 */
package com.dordalor.mail.ui.messageview;

import android.app.PendingIntent;

public interface OpenPgpHeaderViewCallback {

	void onPgpSignatureButtonClick(PendingIntent pendingIntent);
}
