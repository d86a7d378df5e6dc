package com.android.tools.fd.runtime;

/**
 * Stand-in for the Android build tools' Instant Run runtime, which no registry serves. Instant Run
 * sets a class's $change field to an IncrementalChange when it loads a patch; no patch is ever
 * loaded here, so $change stays null and each class runs its own body.
 */
public interface IncrementalChange {
    Object access$dispatch(String id, Object... args);
}
