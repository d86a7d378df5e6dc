/*
 * Builds an ACTION_INSERT intent on the contacts URI, prefilled with a phone number or with an
 * email address and name, and hands it to MessageContainerView.startActivityIfAvailable. Each
 * getInstance call returns a new helper holding the context as given.
 */
package com.dordalor.mail.helper;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.dordalor.mail.ui.messageview.MessageContainerView;
import com.melletix.k9.mail.Address;

/**
 * Opens the contacts app's screen for a new contact, filled in.
 */
public class Contacts {
    private final Context mContext;

    private Contacts(Context context) {
        mContext = context;
    }

    public static Contacts getInstance(Context context) {
        return new Contacts(context);
    }

    public void addPhoneContact(String phoneNumber) {
        MessageContainerView.startActivityIfAvailable(mContext, newContactIntent().putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber));
    }

    public void createContact(Address email) {
        Intent intent = newContactIntent().putExtra(ContactsContract.Intents.Insert.EMAIL, email.getAddress());
        // The address is always filled in; the name only when the address has a personal part.
        if (email.getPersonal() != null) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, email.getPersonal());
        }
        MessageContainerView.startActivityIfAvailable(mContext, intent);
    }

    private Intent newContactIntent() {
        return new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
    }
}
