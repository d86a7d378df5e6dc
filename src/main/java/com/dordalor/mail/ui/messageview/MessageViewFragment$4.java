/*
 * A FileBrowserHelper.FileBrowserFailOverCallback bound to one attachment: when a path is entered,
 * that attachment is saved to the path, and a cancel changes nothing. The fragment and the
 * AttachmentViewInfo are captured at construction. onPathEntered passes both to the fragment's
 * static accessor access$1300, then calls saveAttachmentTo with the entered path on the object
 * that accessor returns. Each method reads the static $change once and, when it is set, hands the
 * call to that IncrementalChange, keyed by its signature string. access$super and the super$
 * methods let that code reach the Object methods of an instance.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.helper.FileBrowserHelper;
import com.dordalor.mail.mailstore.AttachmentViewInfo;

public class MessageViewFragment$4 implements FileBrowserHelper.FileBrowserFailOverCallback {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessageViewFragment this$0;
    /**
     * The attachment this callback was created for; every onPathEntered call saves this same
     * attachment.
     */
    public final AttachmentViewInfo val$attachment;

    public MessageViewFragment$4(MessageViewFragment fragment, AttachmentViewInfo info) {
        IncrementalChange change = $change;
        this.this$0 = fragment;
        // Both captured values are stored before the patched constructor runs, so init$body sees
        // them already set.
        val$attachment = info;
        if (change != null) {
            // The attachment travels with the fragment, so the init$args array holds null,
            // fragment, info and an empty array; the returned element 0 becomes init$body's
            // argument array once its slot 0 holds this.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/MessageViewFragment$4;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;Lcom/dordalor/mail/mailstore/AttachmentViewInfo;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, fragment, info, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/MessageViewFragment$4;Lcom/dordalor/mail/ui/messageview/MessageViewFragment;Lcom/dordalor/mail/mailstore/AttachmentViewInfo;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    public void onPathEntered(String path) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onPathEntered.(Ljava/lang/String;)V", new Object[]{this, path});
        } else {
            // The path string goes to saveAttachmentTo as given; no null or empty check happens
            // here.
            MessageViewFragment.access$1300(this$0, val$attachment).saveAttachmentTo(path);
        }
    }

    /**
     * When unpatched, cancelling is a no-op because there is no else branch.
     */
    public void onCancel() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onCancel.()V", new Object[]{this});
        }
    }

    // Lets patched code reach the Object methods of this instance by signature hash
    public static Object access$super(MessageViewFragment$4 instance, String signature, Object... args) {
        try {
            Object result;
            // Matches signature.hashCode() against fixed values; an unknown signature throws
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
                        // Boxed because the method returns Object; the void cases return null.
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
                            signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageViewFragment$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Exceptions from the Object methods and the InstantReloadException from the default
            // case all leave through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, is thrown as is without
     * being declared; the RuntimeException return type only allows throw rethrow$(...) at call
     * sites.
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
