/*
 * Handles a click in a context menu built for one image URL. The first item opens the URL with
 * ACTION_VIEW, adding read-URI permission unless the image is external. The second starts a new
 * DownloadImageTask with the URL. The third passes a string-resource label and the URL to setText
 * on the object from MessageContainerView.access$100. The view intent goes through
 * MessageContainerView.access$000 with the view's context. While the static $change holds an
 * IncrementalChange, onMenuItemClick forwards to it and the constructor calls it after storing the
 * fields; the Object[] constructor and access$super let that dispatcher create instances and call
 * Object's methods by signature hash.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Context menu listener for images: view, download or copy the image URL. */
public class MessageContainerView$2 implements MenuItem.OnMenuItemClickListener {
    /**
     * Static and volatile, read once per call into a local so the null check and the dispatch see
     * the same value.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageContainerView this$0;
    public final String val$url;
    /**
     * Decides the view intent's flags: false adds the read-URI grant, true leaves it off; the
     * other two actions ignore it.
     */
    public final boolean val$externalImage;

    public MessageContainerView$2(MessageContainerView messageContainerView, String url, boolean externalImage) {
        super();
        IncrementalChange localIncrementalChange = $change;

        this.this$0 = messageContainerView;
        this.val$url = url;
        // All three fields are set before the dispatcher check, so they hold the arguments even
        // when init$body runs afterwards.
        this.val$externalImage = externalImage;
        // Hand construction over to the hot-swapped implementation when one is installed.
        if (localIncrementalChange != null) {
            // The boolean is boxed to fit the Object[]; init$args also gets a null first slot and
            // an empty trailing array, and element 0 of its result feeds init$body.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageContainerView$2;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;Z[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messageContainerView, url, new Boolean(externalImage), new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 becomes this so init$body works on the new instance.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageContainerView$2;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;Z[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Boolean) localIncrementalChange.access$dispatch("onMenuItemClick.(Landroid/view/MenuItem;)Z", new Object[]{this, item});
        }
        // Menu.FIRST is 1, so ids 1, 2 and 3 are handled; other ids fall through with no action.
        switch (item.getItemId()) {
            case Menu.FIRST:
                // Uri.parse does not validate the URL, so the captured string becomes the intent's
                // data as is.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.val$url));
                if (!this.val$externalImage) {
                    // It lets the receiving app read the URI it is given.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // Starting the intent is left to MessageContainerView.access$000, given the view,
                // its context and the intent.
                MessageContainerView.access$000(this$0, this$0.getContext(), intent);
                break;
            case Menu.FIRST + 1:
                // A new task is started on every click, with the URL as its only argument.
                new DownloadImageTask(this$0.getContext()).execute(this.val$url);
                break;
            case Menu.FIRST + 2:
                // A label read from the context's string resources goes to setText first, the URL
                // second.
                String copyLabel = this$0.getContext().getString(2131231506);
                MessageContainerView.access$100(this$0).setText(copyLabel, this.val$url);
                break;
        }
        // True is returned for every id, so the click counts as consumed even when no case
        // matched.
        return true;
    }

    /**
     * Used by the reload dispatcher, matching args[1] by hashCode: one case copies args[2] and
     * args[3] and unboxes args[4], which must be a Boolean; the other sets both references to null
     * and the flag to false; anything else throws InstantReloadException.
     */
    MessageContainerView$2(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case 1070584038:
                this.this$0 = (MessageContainerView) args[2];
                this.val$url = (String) args[3];
                this.val$externalImage = ((Boolean) args[4]).booleanValue();
                break;
            case -1968665286:
                this.this$0 = null;
                this.val$url = null;
                this.val$externalImage = false;
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$2"));
        }
    }

    /**
     * Calls Object's own methods on an instance by signature hash for the dispatcher, boxing int
     * and boolean results and giving null for void calls.
     */
    public static Object access$super(MessageContainerView$2 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked and unchecked throwables alike leave unchanged, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this throws the original throwable and never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper reaches Object's version directly and is called from access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * finalize may throw any Throwable, hence the Throwable catch in access$super.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Object.wait throws IllegalMonitorStateException unless this instance's monitor is held.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException for a class not declaring Cloneable, and this
     * one does not.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
