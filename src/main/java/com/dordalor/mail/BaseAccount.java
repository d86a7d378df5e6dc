/*
 * Exposes only the uuid; MessagingListener.accountStatusChanged takes this type.
 */
package com.dordalor.mail;

public interface BaseAccount {
    String getUuid();
}
