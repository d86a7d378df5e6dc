/*
 * Reads one account's IMAP connection settings from private shared preferences once, in the
 * constructor, and holds them unchanged. MessagingController connects with them, and the uuid keys
 * the account's messages in LocalStore.
 */
package com.dordalor.mail;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An account: its uuid and the settings of its IMAP server, kept in the shared preferences
 * "accounts" under "uuid.host", "uuid.port", "uuid.username" and "uuid.password".
 */
public class Account implements BaseAccount {
    public static final String PREFERENCES = "accounts";

    private final String mUuid;
    private final String mHost;
    private final int mPort;
    private final String mUsername;
    private final String mPassword;

    /**
     * Values are read only here, so later changes to the preferences are not seen by an Account
     * already built.
     */
    public Account(Context context, String uuid) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        mUuid = uuid;
        mHost = preferences.getString(uuid + ".host", null);
        // An unset port reads as 143; an unset host, username or password stays null.
        mPort = preferences.getInt(uuid + ".port", 143);
        mUsername = preferences.getString(uuid + ".username", null);
        mPassword = preferences.getString(uuid + ".password", null);
    }

    @Override
    public String getUuid() {
        return mUuid;
    }

    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }
}
