/*
 * Runnable that, with no $change hook set, first gets an object from
 * AttachmentController.access$200 and calls its refreshAttachmentThumbnail with the value from
 * access$100. It then passes the controller and the captured directory to access$300. Each entry
 * point checks the static $change hook and forwards to it through access$dispatch when it is set.
 * The marker-argument constructor and access$super are what the hook calls back into to build an
 * instance or reach Object methods.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;

public class AttachmentController$2 implements Runnable {
    /**
     * Read once into a local per call, so one call never mixes the forwarded path with this
     * class's own code.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final AttachmentController controller;
    /**
     * Captured at construction and handed unchanged to access$300 on each run.
     */
    public final File directory;

    public AttachmentController$2(AttachmentController controller, File directory) {
        IncrementalChange change = $change;
        this.controller = controller;
        // Both fields are assigned before the hook check, so they hold the given values even when
        // construction is forwarded.
        this.directory = directory;
        if (change != null) {
            // The init$args array is a null placeholder for the unbuilt instance, then the two
            // constructor parameters, then an empty trailing array.
            Object[] initArgs = (Object[]) change.access$dispatch("init$args.([Lcom/dordalor/mail/ui/messageview/AttachmentController$2;Lcom/dordalor/mail/ui/messageview/AttachmentController;Ljava/io/File;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, controller, directory, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Replaces the placeholder with this instance before init$body runs.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/dordalor/mail/ui/messageview/AttachmentController$2;Lcom/dordalor/mail/ui/messageview/AttachmentController;Ljava/io/File;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Selects the constructor to run when a reloaded class redirects construction.
    AttachmentController$2(Object[] args, InstantReloadException marker) {
        // Picks a constructor by the hash of the signature in args[1]; for the two-argument case
        // args[2] and args[3] carry controller and directory, and an unknown hash throws.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This case leaves both fields null, so a later run() with no hook hands null to
                // the accessors.
                this.controller = null;
                this.directory = null;
                break;
            case 1566326107:
                this.controller = (AttachmentController) args[2];
                this.directory = (File) args[3];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/AttachmentController$2"));
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("run.()V", new Object[]{this});
        } else {
            // The thumbnail refresh finishes before access$300 is called; if it throws, the
            // directory step is skipped.
            AttachmentController.access$200(controller).refreshAttachmentThumbnail(AttachmentController.access$100(controller));
            AttachmentController.access$300(controller, directory);
        }
    }

    // Gives reloaded code access to the Object implementations of this instance.
    public static Object access$super(AttachmentController$2 instance, String name, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/dordalor/mail/ui/messageview/AttachmentController$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Failures are rethrown as the same object, checked or not, without wrapping.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast to T lets a checked throwable escape without a throws clause at the
        // caller; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation so the static access$super can invoke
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
