/*
 * Handles a click in a context menu built for one phone number. The first item opens a tel: URI
 * with ACTION_VIEW through MessageContainerView.access$000. The second adds the number via
 * Contacts.getInstance(context).addPhoneContact. The third passes a string-resource label and the
 * number to setText on the object from MessageContainerView.access$100. When the static $change
 * holds an IncrementalChange, onMenuItemClick forwards to it and the constructor calls it after
 * setting the fields; the Object[] constructor and access$super let that dispatcher create
 * instances and reach Object's methods by signature hash.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.helper.Contacts;

/** Context menu listener for phone numbers. */
public class MessageContainerView$3 implements MenuItem.OnMenuItemClickListener {
    /**
     * Static and volatile; each method copies it once so the null check and the dispatch use the
     * same value.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageContainerView this$0;
    /**
     * The number captured at creation; every action uses it exactly as given.
     */
    public final String val$phoneNumber;

    public boolean onMenuItemClick(MenuItem item) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Boolean) localIncrementalChange.access$dispatch("onMenuItemClick.(Landroid/view/MenuItem;)Z", new Object[]{this, item});
        }
        // Menu.FIRST is 1, so ids 1, 2 and 3 are handled and any other id does nothing.
        switch (item.getItemId()) {
            case Menu.FIRST:
                // The number is concatenated as is, with no encoding: 5550100 gives the data
                // tel:5550100.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + this.val$phoneNumber));
                // MessageContainerView.access$000 receives the view, its context and the intent,
                // and starts nothing here.
                MessageContainerView.access$000(this$0, this$0.getContext(), intent);
                break;
            case Menu.FIRST + 1:
                // The Contacts instance is fetched with the view's context on each click before
                // the number is added.
                Contacts contacts = Contacts.getInstance(this$0.getContext());
                contacts.addPhoneContact(this.val$phoneNumber);
                break;
            case Menu.FIRST + 2:
                // A label from the context's string resources goes to setText first, the number
                // second.
                String copyLabel = this$0.getContext().getString(2131231517);
                MessageContainerView.access$100(this$0).setText(copyLabel, this.val$phoneNumber);
                break;
        }
        // True is returned for every id, so the click is reported as consumed even when nothing
        // ran.
        return true;
    }

    public MessageContainerView$3(MessageContainerView messageContainerView, String phoneNumber) {
        super();
        IncrementalChange localIncrementalChange = $change;

        // Fields are stored before the dispatcher check, so they hold the arguments whether or not
        // init$body runs.
        this.this$0 = messageContainerView;
        this.val$phoneNumber = phoneNumber;
        // Hand construction over to the hot-swapped implementation when one is installed.
        if (localIncrementalChange != null) {
            // init$args gets a null first slot, both arguments and an empty trailing array;
            // element 0 of its result becomes the argument array for init$body.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageContainerView$3;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messageContainerView, phoneNumber, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is replaced with this so init$body acts on the instance just built.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageContainerView$3;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Used by the reload dispatcher: args[1] is a signature matched by hashCode; one case nulls
     * both fields, the other copies args[2] and args[3], and any other signature throws
     * InstantReloadException.
     */
    MessageContainerView$3(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$phoneNumber = null;
                break;
            case 2094316015:
                this.this$0 = (MessageContainerView) args[2];
                this.val$phoneNumber = (String) args[3];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$3"));
        }
    }

    /**
     * Lets the dispatcher call Object's implementations on an instance by signature hash; void
     * calls return null and int or boolean results are boxed.
     */
    public static Object access$super(MessageContainerView$3 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable leaves unchanged; throw before the call makes the catch block end in a
            // throw.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is and nothing is returned.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly and is reached through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * Object.finalize declares Throwable, which access$super catches and rethrows.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Requires holding this instance's monitor, or Object.wait throws
     * IllegalMonitorStateException.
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
     * Object.clone throws CloneNotSupportedException here, since the class does not declare
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
