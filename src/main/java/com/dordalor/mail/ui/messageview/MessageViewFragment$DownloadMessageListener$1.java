/*
 * A Runnable created by a MessageViewFragment.DownloadMessageListener for one LocalMessage.
 * Running it passes the listener's fragment and that message to the fragment's static accessor
 * access$1400. It reaches the fragment through the listener's this$0 field rather than holding its
 * own reference. Both the constructor and run read the static $change once and, when it is set,
 * forward to that IncrementalChange by method signature string. access$super with the super$
 * helpers lets that code call the Object methods of an instance, and rethrow$ lets their
 * exceptions propagate.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.mailstore.LocalMessage;

public class MessageViewFragment$DownloadMessageListener$1 implements Runnable {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing listener; the fragment is read from it each time run executes, not captured
     * separately.
     */
    public final MessageViewFragment.DownloadMessageListener this$1;
    /**
     * The message captured at construction and handed to access$1400 on every run.
     */
    public final LocalMessage val$message;

    public MessageViewFragment$DownloadMessageListener$1(MessageViewFragment.DownloadMessageListener listener,
            LocalMessage message) {
        // A single read of the volatile field keeps the null test and the dispatch on the same
        // IncrementalChange.
        IncrementalChange change = $change;
        this.this$1 = listener;
        val$message = message;
        if (change != null) {
            // init$args gets null for the instance plus the listener, the message and an empty
            // array; element 0 of its result becomes the argument array for init$body after slot 0
            // is set to this, with both fields already assigned.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$DownloadMessageListener$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment$DownloadMessageListener;Lcom/dordalor/mail/mailstore/LocalMessage;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, listener, message, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$DownloadMessageListener$1;Lcom/dordalor/mail/ui/messageview/MessageViewFragment$DownloadMessageListener;Lcom/dordalor/mail/mailstore/LocalMessage;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            // this$1.this$0 is dereferenced when run executes, then passed to the accessor
            // together with the captured message.
            MessageViewFragment.access$1400(this$1.this$0, val$message);
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$DownloadMessageListener$1 instance, String signature, Object... args) {
        try {
            Object result;
            // The signature is matched by hash value; when no case matches, InstantReloadException
            // reports the signature, its hash and this class's internal name.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The wait timeout comes boxed in args[0] and is read as a long from any Number.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        // The int and boolean results are boxed for the Object return; finalize
                        // and wait give null.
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
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/dordalor/mail/ui/messageview/MessageViewFragment$DownloadMessageListener$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every Throwable caught here, including the InstantReloadException above, is rethrown
            // as the same object through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because T is erased, the cast never checks and the Throwable is thrown as is, checked or
     * not; the RuntimeException return type lets callers write throw rethrow$(...).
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
