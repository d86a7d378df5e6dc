/*
 * A Runnable that, when run, calls the enclosing MessageViewFragment's static accessor access$200
 * with the fragment and the fixed int 2131755013. Its only state is the fragment captured at
 * construction. Unless patched, each run repeats the same call with the same arguments. Each entry
 * point checks the static $change once and, when it is set, hands the call to that
 * IncrementalChange by signature string. access$super with the super$ helpers exposes the Object
 * methods of an instance to the replacement code.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageViewFragment$3 implements Runnable {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The fragment passed to access$200; it is written once, before any patched constructor body
     * runs.
     */
    public final MessageViewFragment this$0;

    public MessageViewFragment$3(MessageViewFragment fragment) {
        // Read once, so the null test and any dispatch refer to the same object even if the
        // volatile field changes meanwhile.
        IncrementalChange change = $change;
        this.this$0 = fragment;
        if (change != null) {
            // init$args is called with null in the instance slot; element 0 of the returned array
            // becomes init$body's argument list once its own slot 0 is set to this.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$3;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$3;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            // The int constant is passed through unchanged; its meaning lies with access$200.
            MessageViewFragment.access$200(this$0, 2131755013);
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$3 instance, String signature, Object... args) {
        try {
            Object result;
            // Cases are chosen by the hash of the signature string; a signature with no matching
            // case raises InstantReloadException with the signature, its hash and this class's
            // name.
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
                        // The int and boolean results are boxed to fit the Object return type;
                        // finalize and wait return null.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // This catch also receives the InstantReloadException thrown by the default case and
            // rethrows it unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable without a checked declaration, because the cast to T is erased;
     * the declared RuntimeException result is never returned.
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
