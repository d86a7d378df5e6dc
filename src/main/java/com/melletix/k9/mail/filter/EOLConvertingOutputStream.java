/*
 * Normalizes line endings on their way to the wrapped stream, using lastChar to remember only the
 * last byte written. A CR is passed through at once, and its LF is supplied by the next write or
 * by flush. Flush records that it sent the LF by setting lastChar to IGNORE_LF, so a following LF
 * is not doubled.
 */
package com.melletix.k9.mail.filter;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Converts bare <CR> and bare <LF> line endings to <CR><LF>.
 */
public class EOLConvertingOutputStream extends FilterOutputStream {
    public static transient volatile IncrementalChange $change;
    private static final int CR = 13;
    // Set after flush() has completed a pending <CR>, so a following <LF> is skipped.
    private static final int IGNORE_LF = Integer.MIN_VALUE;
    private static final int LF = 10;
    public static final long serialVersionUID = 0L;
    private int lastChar;

    public EOLConvertingOutputStream(OutputStream out) {
        super(out);
    }

    public void write(int oneByte) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("write.(I)V", new Object[]{this, new Integer(oneByte)});
        } else if (oneByte == LF && this.lastChar == IGNORE_LF) {
            this.lastChar = LF;
        } else {
            // An LF not preceded by CR gets a CR first, so "a\n" goes out as "a\r\n".
            if (oneByte == LF && this.lastChar != CR) {
                super.write(CR);
            } else if (oneByte != LF && this.lastChar == CR) {
                super.write(LF);
            }
            super.write(oneByte);
            this.lastChar = oneByte;
        }
    }

    public void flush() throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("flush.()V", new Object[]{this});
            return;
        }
        if (this.lastChar == CR) {
            super.write(LF);
            this.lastChar = IGNORE_LF;
        }
        super.flush();
    }
}
