/*
 * Measures how many bytes a writer produces by discarding each byte and adding it to the running
 * long total mCount, which getCount reports. Each method first reads the static $change hook. When
 * the hook is set, the method forwards the call through access$dispatch with a signature string
 * and its arguments instead of running its own body.
 */
package com.melletix.k9.mail.filter;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that counts bytes written instead of writing them somewhere.
 */
public class CountingOutputStream extends OutputStream {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    private long mCount;

    public long getCount() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("getCount.()J", new Object[]{this})).longValue();
        }
        return mCount;
    }

    public void write(int b) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("write.(I)V", new Object[]{this, new Integer(b)});
        } else {
            mCount++;
        }
    }

    public void write(byte[] b, int offset, int len) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("write.([BII)V", new Object[]{this, b, new Integer(offset), new Integer(len)});
        } else {
            // Only len is added, so offset and the array contents are never read.
            mCount += len;
        }
    }

    public void write(byte[] b) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("write.([B)V", new Object[]{this, b});
        } else {
            // Here the array itself is dereferenced, so a null array throws NullPointerException.
            mCount += b.length;
        }
    }
}
