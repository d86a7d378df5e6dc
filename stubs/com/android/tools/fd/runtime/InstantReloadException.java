package com.android.tools.fd.runtime;

/**
 * Stand-in for the Android build tools' Instant Run runtime, which no registry serves: thrown when
 * a patched class asks for a constructor or method signature that the class doesn't know.
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
