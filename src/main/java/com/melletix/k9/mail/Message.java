package com.melletix.k9.mail;

/**
 * A message: the part at the top of its tree.
 */
public abstract class Message implements Part {
}
