package com.dordalor.mail;

/**
 * Message counts of an account, as listeners are told of them.
 */
public class AccountStats {
}
