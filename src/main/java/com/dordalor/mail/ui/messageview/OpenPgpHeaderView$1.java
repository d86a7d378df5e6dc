/*
 * Click handler that hands a PendingIntent fixed at construction to onPgpSignatureButtonClick on
 * the object that OpenPgpHeaderView.access$000 returns.
 */
package com.dordalor.mail.ui.messageview;

import android.app.PendingIntent;
import android.view.View;

public class OpenPgpHeaderView$1 implements View.OnClickListener {
	public final OpenPgpHeaderView this$0;
	public final PendingIntent val$pendingIntent;

	public OpenPgpHeaderView$1(OpenPgpHeaderView openPgpHeaderView, PendingIntent pendingIntent) {
		this.this$0 = openPgpHeaderView;
		this.val$pendingIntent = pendingIntent;
	}

	public void onClick(View v) {
		// Every click sends the same stored intent.
		OpenPgpHeaderView.access$000(this.this$0).onPgpSignatureButtonClick(this.val$pendingIntent);
	}
}
