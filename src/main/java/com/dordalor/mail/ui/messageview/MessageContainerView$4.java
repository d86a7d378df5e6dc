/*
 * Handles a click in a context menu built for one email address. The first item opens a mailto:
 * URI with ACTION_VIEW through MessageContainerView.access$000. The second wraps the address in an
 * Address and passes it to Contacts.getInstance(context).createContact. The third gives a
 * string-resource label and the address to setText on the object from
 * MessageContainerView.access$100. While the static $change holds an IncrementalChange,
 * onMenuItemClick forwards to it and the constructor calls it after setting the fields; the
 * Object[] constructor and access$super let that dispatcher create instances and call Object's
 * methods by signature hash.
 */
package com.dordalor.mail.ui.messageview;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.melletix.k9.mail.Address;
import com.dordalor.mail.helper.Contacts;

/** Context menu listener for email addresses. */
public class MessageContainerView$4 implements MenuItem.OnMenuItemClickListener {
    /**
     * Static and volatile; read once into a local per call so the check and the dispatch agree.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    public final MessageContainerView this$0;
    /**
     * The address captured at creation, used unchanged by all three actions.
     */
    public final String val$email;

    public MessageContainerView$4(MessageContainerView messageContainerView, String email) {
        super();
        IncrementalChange localIncrementalChange = $change;

        // Fields are set before the dispatcher check, so they hold the arguments even when
        // init$body runs.
        this.this$0 = messageContainerView;
        this.val$email = email;
        // Hand construction over to the hot-swapped implementation when one is installed.
        if (localIncrementalChange != null) {
            // init$args gets a null first slot, both arguments and an empty trailing array;
            // element 0 of its result is the argument array for init$body.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageContainerView$4;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, messageContainerView, email, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Slot 0 is set to this so init$body acts on the new instance.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageContainerView$4;Lcom/dordalor/mail/ui/messageview/MessageContainerView;Ljava/lang/String;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Boolean) localIncrementalChange.access$dispatch("onMenuItemClick.(Landroid/view/MenuItem;)Z", new Object[]{this, item});
        }
        // Menu.FIRST is 1, so ids 1, 2 and 3 are handled; any other id leads to no action.
        switch (item.getItemId()) {
            case Menu.FIRST:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + this.val$email));
                MessageContainerView.access$000(this$0, this$0.getContext(), intent);
                break;
            case Menu.FIRST + 1:
                Contacts contacts = Contacts.getInstance(this$0.getContext());
                // The raw string is turned into an Address before createContact, using the view's
                // context for the Contacts instance.
                contacts.createContact(new Address(this.val$email));
                break;
            case Menu.FIRST + 2:
                // A label from the context's string resources is passed to setText first, the
                // address second.
                String copyLabel = this$0.getContext().getString(2131231502);
                MessageContainerView.access$100(this$0).setText(copyLabel, this.val$email);
                break;
        }
        // True is returned for every id, so the click counts as consumed even if no case matched.
        return true;
    }

    /**
     * Used by the reload dispatcher: args[1] is a signature matched by hashCode; one case copies
     * args[2] and args[3], the other nulls both fields, and any other signature throws
     * InstantReloadException.
     */
    MessageContainerView$4(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -2080531408:
                this.this$0 = (MessageContainerView) args[2];
                this.val$email = (String) args[3];
                break;
            case -1968665286:
                this.this$0 = null;
                this.val$email = null;
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$4"));
        }
    }

    /**
     * Gives the dispatcher Object's own implementations by signature hash, boxing int and boolean
     * results and returning null for void calls.
     */
    public static Object access$super(MessageContainerView$4 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every throwable leaves as is, never wrapped in another exception.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable is thrown.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly and is reached from access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * finalize can throw any Throwable, which is why access$super catches Throwable.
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
     * Object.clone throws CloneNotSupportedException, since this class does not declare Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
