/*
 * Handles a click in a context menu built for one link URL, chosen by item id. The first item
 * opens the URL with an ACTION_VIEW intent. The second shares it as plain text through
 * ACTION_SEND. The third passes a string-resource label and the URL to setText on the object
 * returned by MessageContainerView.access$100. Both intents go to MessageContainerView.access$000
 * with the view's context. When the static $change holds an IncrementalChange, onMenuItemClick
 * forwards to it, and the constructor calls it after setting the fields; the Object[] constructor
 * and access$super let that dispatcher build instances and reach Object's methods by signature
 * hash.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Context menu listener for web links: open, share or copy the URL. */
public class MessageContainerView$1 implements MenuItem.OnMenuItemClickListener {
    /**
     * Shared by every instance and volatile, so a dispatcher set on another thread is seen; each
     * method copies it into a local once so the null check and the call use the same value.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageContainerView this$0;
    /**
     * The URL captured when the listener is created; every action uses it unchanged.
     */
    public final String val$url;

    public MessageContainerView$1(MessageContainerView messageContainerView, String url) {
        super();
        IncrementalChange localIncrementalChange = $change;

        // The fields are assigned before the dispatcher check, so they hold the arguments whether
        // or not init$body then runs.
        this.this$0 = messageContainerView;
        this.val$url = url;
        // Hand construction over to the hot-swapped implementation when one is installed.
        if (localIncrementalChange != null) {
            // init$args gets a null first slot, both arguments and an empty trailing array;
            // element 0 of what it returns is used as the argument array for init$body.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageContainerView$1;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messageContainerView, url, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is overwritten with this so init$body acts on the instance just built.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageContainerView$1;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Boolean) localIncrementalChange.access$dispatch("onMenuItemClick.(Landroid/view/MenuItem;)Z", new Object[]{this, item});
        }
        // Menu.FIRST is 1, so the handled ids are 1, 2 and 3; any other id matches no case and
        // nothing is done.
        switch (item.getItemId()) {
            case Menu.FIRST:
                // Uri.parse does not check the string, so whatever text was captured becomes the
                // intent's data.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.val$url));
                // The intent is not started here; MessageContainerView.access$000 receives the
                // view, its context and the intent.
                MessageContainerView.access$000(this$0, this$0.getContext(), intent);
                break;
            case Menu.FIRST + 1:
                Intent shareLink = new Intent(Intent.ACTION_SEND);
                // No data Uri is set; the URL travels only in EXTRA_TEXT, and the type marks it as
                // plain text for receivers.
                shareLink.setType("text/plain");
                shareLink.putExtra(Intent.EXTRA_TEXT, this.val$url);
                MessageContainerView.access$000(this$0, this$0.getContext(), shareLink);
                break;
            case Menu.FIRST + 2:
                // The label comes from a string resource of the view's context and is passed to
                // setText first, with the URL second.
                String copyLabel = this$0.getContext().getString(2131231512);
                MessageContainerView.access$100(this$0).setText(copyLabel, this.val$url);
                break;
        }
        // True is returned for every id, including ones no case handled, so the click is always
        // reported as consumed.
        return true;
    }

    /**
     * Used by the reload dispatcher: args[1] is a signature string matched by its hashCode; one
     * case leaves both fields null, the other copies args[2] and args[3], and any other signature
     * throws InstantReloadException naming this class.
     */
    MessageContainerView$1(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$url = null;
                break;
            case 1854076269:
                this.this$0 = (MessageContainerView) args[2];
                this.val$url = (String) args[3];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$1"));
        }
    }

    /**
     * Lets the dispatcher call Object's own implementations on an instance, picked by the hash of
     * a signature string: void calls yield null, int and boolean results are boxed, and wait reads
     * its timeout from args[0] as any Number.
     */
    public static Object access$super(MessageContainerView$1 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Anything thrown, checked or not, leaves unchanged rather than wrapped; putting throw
            // before the call makes the catch block end in a throw.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object version directly, skipping any override, and is reached
     * through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Object.finalize declares Throwable, which is why access$super catches Throwable.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Object.wait throws IllegalMonitorStateException unless the caller holds this instance's
     * monitor.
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
     * Object.clone throws CloneNotSupportedException because this class does not declare
     * Cloneable; access$super passes it out unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
