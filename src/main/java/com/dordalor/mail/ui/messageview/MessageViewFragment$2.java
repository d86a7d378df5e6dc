/*
 * A click listener that passes each click to its enclosing MessageViewFragment through the static
 * accessor access$100, handing over only the fragment. The clicked View is never consulted. Every
 * entry point samples the static $change once, then either runs the plain body or routes the call
 * to the installed IncrementalChange, keyed by a method signature string. access$super and the
 * private super$ methods let that replacement code call the Object methods of an instance.
 * rethrow$ lets their checked exceptions escape unchanged.
 */
package com.dordalor.mail.ui.messageview;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageViewFragment$2 implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Fragment this listener acts on; it is final and set once in the constructor.
     */
    public final MessageViewFragment this$0;

    public MessageViewFragment$2(MessageViewFragment fragment) {
        // A single read of the volatile field, so the test and the dispatch below use the same
        // IncrementalChange.
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            // init$args receives null where the instance would go, plus the fragment and an empty
            // extra-args array; element 0 of its result is reused as init$body's argument array
            // after slot 0 is set to this, and this$0 is already assigned by then.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$2;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$2;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // Unpatched path: the accessor is handed the fragment and nothing about the view v.
            MessageViewFragment.access$100(this$0);
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$2 instance, String signature, Object... args) {
        try {
            Object result;
            // Dispatch is on signature.hashCode(), not on the string itself; an unrecognised hash
            // ends in an InstantReloadException whose message carries the signature, its hash and
            // this class's internal name.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed in args[0]; any Number is accepted and read as a
                    // long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Boxed because access$super returns Object; the void cases, finalize and
                        // wait, return null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable from the called Object method, including the InstantReloadException
            // above, leaves through rethrow$ as the same object.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the erased type T lets a checked Throwable be thrown from a method
     * that declares none; the RuntimeException return type is never produced and exists only so
     * call sites can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
