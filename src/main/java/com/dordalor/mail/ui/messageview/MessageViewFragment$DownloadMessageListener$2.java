/*
 * Bundles a download listener with a throwable so a Runnable can later pass that error, with the
 * listener's fragment, to MessageViewFragment.access$1600.
 */
package com.dordalor.mail.ui.messageview;

public class MessageViewFragment$DownloadMessageListener$2 implements Runnable {
	public final MessageViewFragment.DownloadMessageListener this$1;
	public final Throwable val$t;

	public MessageViewFragment$DownloadMessageListener$2(MessageViewFragment.DownloadMessageListener downloadMessageListener, Throwable throwable) {
		this.this$1 = downloadMessageListener;
		this.val$t = throwable;
	}

	public void run() {
		// this$1.this$0 reaches the fragment that owns the listener.
		MessageViewFragment.access$1600(this.this$1.this$0, this.val$t);
	}
}
