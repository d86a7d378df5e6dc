package com.melletix.k9.mail;

/**
 * A message, or one part of it.
 */
public interface Part {
}
