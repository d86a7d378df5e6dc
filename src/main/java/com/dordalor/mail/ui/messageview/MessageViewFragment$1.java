package com.dordalor.mail.ui.messageview;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that calls onToggleFlagged on the enclosing fragment unless a patch replaces the
 * body.
 */
public class MessageViewFragment$1 implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessageViewFragment this$0;

    public MessageViewFragment$1(MessageViewFragment this$0) {
        // Read once so the null check and the dispatch use the same patch even if $change is
        // swapped meanwhile.
        IncrementalChange change = $change;
        // Stored before any patched constructor body runs, so that body can already use it.
        this.this$0 = this$0;
        if (change != null) {
            Object[] os = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            Object[] os1 = (Object[]) os[0];
            // Slot 0 of the array returned by init$args is replaced with this instance before
            // init$body gets it.
            os1[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        // With a patch loaded only the patched onClick runs.
        if (change != null) {
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            this$0.onToggleFlagged();
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$1 o, String s, Object... os) {
        try {
            Object o1;
            // Labels are String.hashCode values of the requested signature; an unmatched one
            // throws InstantReloadException naming it and this class.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows checked throwables unwrapped; the return type only lets callers write throw, it
     * never returns.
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
