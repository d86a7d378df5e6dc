package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Runnable that passes the enclosing fragment and a fixed int to MessageViewFragment.access$200
 * unless patched.
 */
public class MessageViewFragment$3 implements Runnable {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessageViewFragment this$0;

    public MessageViewFragment$3(MessageViewFragment this$0) {
        // Single volatile read; the null check and the dispatch act on the same value.
        IncrementalChange change = $change;
        // Set first so a patched constructor body already sees the outer fragment.
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$3;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // init$body receives the argument array from init$args with this instance placed in
            // slot 0.
            os1[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$3;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // When patched, only the dispatched run executes.
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            MessageViewFragment.access$200(this$0, 2131755013);
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$3 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        // hashCode and equals results are boxed because the dispatcher returns
                        // Object.
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    // Reached for any signature without a case here; the message carries the
                    // string, its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without being declared; this
        // never returns normally.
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
