package com.dordalor.mail.ui.messageview;

import android.app.PendingIntent;

public abstract interface OpenPgpHeaderViewCallback {

	/**
	 * OpenPgpHeaderView$1 calls this on click, passing the pending intent it captured.
	 */
	public abstract void onPgpSignatureButtonClick(PendingIntent pendingIntent);
}
