/*
 * Runnable that passes its AttachmentController to AttachmentController.access$000 when run. Each
 * entry point first reads the static $change hook. When the hook is null the class runs its own
 * code. When it is set, the constructor and run() forward their work to it through
 * access$dispatch, passing a method-signature string and an argument array. The marker-argument
 * constructor and access$super are what the hook calls back into, picking a constructor or an
 * Object method by the hash of a name string.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AttachmentController$1 implements Runnable {
    /**
     * Each method reads this once into a local, so a hook set or cleared partway through a call
     * cannot split that call across both paths.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final AttachmentController controller;

    public AttachmentController$1(AttachmentController controller) {
        IncrementalChange change = $change;
        // Assigned before the hook check, so the field is set even when construction is forwarded.
        this.controller = controller;
        if (change != null) {
            // Slot 0 gets a null placeholder because the instance cannot be passed yet; the first
            // element of the result is the argument array for init$body.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/AttachmentController$1;Lcom/dordalor/mail/ui/messageview/AttachmentController;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, controller, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Fills the placeholder with the now-allocated instance before the body step runs.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/AttachmentController$1;Lcom/dordalor/mail/ui/messageview/AttachmentController;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Selects the constructor to run when a reloaded class redirects construction.
    AttachmentController$1(Object[] args, InstantReloadException marker) {
        // args[1] holds the target constructor's signature; a hash with no case throws
        // InstantReloadException naming the signature, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This case leaves controller null, so a later run() with no hook passes null to
                // access$000.
                this.controller = null;
                break;
            case -724667805:
                // args[2] must be an AttachmentController, or the cast throws ClassCastException.
                this.controller = (AttachmentController) args[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/AttachmentController$1"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            AttachmentController.access$000(controller);
        }
    }

    // Gives reloaded code access to the Object implementations of this instance.
    public static Object access$super(AttachmentController$1 instance, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout in args[0] may be any Number and is narrowed with longValue().
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // Primitive results are boxed so that every case yields an Object.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/ui/messageview/AttachmentController$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from finalize, wait or clone, is rethrown
            // as the same object without wrapping.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass through without a
        // throws clause at the caller; the RuntimeException return type only allows the throw
        // rethrow$(...) form, since the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation, letting the static access$super reach
     * it through an instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
