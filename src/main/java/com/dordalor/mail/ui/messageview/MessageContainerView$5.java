/*
 * Builds a table, once when the class initializes, that turns each
 * OpenPgpResultAnnotation.CryptoError constant's ordinal into a fixed case number from 1 to 4. A
 * switch over CryptoError can then branch on those numbers even if the enum's constants change
 * order. Each entry is filled in its own try block, so a constant absent from the enum at run time
 * leaves only its own slot at 0 and the others are still set. The reload constructor and
 * access$super serve the IncrementalChange dispatcher in $change, matching signature strings by
 * hash.
 */
package com.dordalor.mail.ui.messageview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

/** Maps crypto error values to switch case indices. */
public class MessageContainerView$5{
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * Sized by values().length so every ordinal has a slot; unset slots stay 0, which matches no
     * case number. If NONE had ordinal 0, slot 0 would hold 3.
     */
    public static final int[] $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError = new int[OpenPgpResultAnnotation.CryptoError.values().length];

    static {
        // Catching NoSuchFieldError lets the next assignment run when this constant does not exist
        // in the enum loaded at run time.
        try {
            // The stored numbers are case labels chosen here and do not depend on the ordinals
            // themselves.
            $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.CRYPTO_API_RETURNED_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.ENCRYPTED_BUT_INCOMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.SIGNED_BUT_INCOMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * One signature hash is accepted and sets nothing, as the class has no instance fields; any
     * other signature throws InstantReloadException.
     */
    MessageContainerView$5(Object[] args, InstantReloadException reloadException) {
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$5"));
        }
    }

    /**
     * Calls Object's own methods on an instance by signature hash for the dispatcher; void calls
     * yield null and int or boolean results are boxed.
     */
    public static Object access$super(MessageContainerView$5 instance, String signature, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/dordalor/mail/ui/messageview/MessageContainerView$5"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, is passed on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown and the method never
        // returns.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's version directly and is used from access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * finalize may throw any Throwable, hence the Throwable catch in access$super.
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
     * Object.clone throws CloneNotSupportedException, as this class does not declare Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
