package com.dordalor.mail.mailstore;

import com.melletix.k9.mail.Part;

import java.io.File;

/**
 * A leaf part of a stored message: where it stands in the message on the server ("1", "2.1", or ""
 * for a message of one part), and the file that holds its body once downloaded.
 */
public class LocalBodyPart implements Part {
    public final String path;
    public final File file;

    public LocalBodyPart(String path, File file) {
        this.path = path;
        this.file = file;
    }
}
