/*
 * A click listener tied to one MessageViewFragment: each click calls that fragment's
 * onToggleFlagged method. Every entry point reads the static $change field once. When the field is
 * null the ordinary body runs; when it is set, the call goes to that IncrementalChange, named by a
 * method signature string. The constructor and onClick both follow this read-then-branch pattern.
 * access$super and the private super$ helpers give the replacement code a way back to the Object
 * methods of an instance. The only per-instance state is the captured fragment.
 */
package com.dordalor.mail.ui.messageview;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageViewFragment$1 implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Enclosing fragment; it is assigned in the constructor before any dispatch, so both the plain
     * and the patched paths can reach it.
     */
    public final MessageViewFragment this$0;

    public MessageViewFragment$1(MessageViewFragment fragment) {
        // $change is copied into a local once, so a concurrent swap of the volatile field cannot
        // make the null check and the dispatch see different objects.
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            // Patched construction has two phases: init$args gets null in the receiver slot and
            // returns an array whose element 0 is the argument array for init$body, and slot 0 of
            // that array is filled with this before init$body runs.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // On the unpatched path the clicked view v is ignored; only the fragment's
            // onToggleFlagged is called.
            this$0.onToggleFlagged();
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$1 instance, String signature, Object... args) {
        try {
            Object result;
            // The signature string is matched by its String.hashCode, so each case runs the Object
            // method whose signature hashes to that value; an unmatched hash throws
            // InstantReloadException naming the signature, its hash and this class.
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
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // Primitive results are boxed because access$super returns Object; void
                        // methods yield null.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // This catch also receives the InstantReloadException from the default case and
            // rethrows it unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased at run
     * time, so the original exception object propagates as it is, and the RuntimeException return
     * type only lets callers write throw rethrow$(...).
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
