package com.melletix.k9.mail;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

/**
 * An e-mail address with an optional display name, read from "Name <address>" or a bare address.
 */
public class Address {
    private String mAddress;
    private String mPersonal;

    public Address(String address) {
        mAddress = address;
        try {
            InternetAddress parsed = new InternetAddress(address, false);
            mAddress = parsed.getAddress();
            mPersonal = parsed.getPersonal();
        } catch (AddressException e) {
            // Not in a form that can be read: the text as given is the address.
        }
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPersonal() {
        return mPersonal;
    }
}
