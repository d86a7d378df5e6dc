/*
 * Limits reading to mLength bytes of the wrapped stream, with mCount tracking how many have been
 * consumed so far. The count only grows, and available reports the difference. Each read asks the
 * wrapped stream for at most the remaining bytes and returns -1 once the limit is reached. Skip is
 * capped the same way. When the wrapped stream reaches its end first, its -1 is passed on and
 * mCount stays unchanged.
 */
package com.melletix.k9.mail.filter;

import com.android.tools.fd.runtime.IncrementalChange;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * An input stream that can retrieve a fixed number of bytes from another
 * InputStream. This does not close the underlying stream.
 */
public class FixedLengthInputStream extends InputStream {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    private int mCount;
    private final InputStream mIn;
    private final int mLength;

    public FixedLengthInputStream(InputStream in, int length) {
        this.mCount = 0;
        this.mIn = in;
        this.mLength = length;
    }

    /**
     * This counts bytes left within the limit, not what the wrapped stream could deliver without
     * blocking.
     */
    public int available() throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("available.()I", new Object[]{this})).intValue();
        }
        return this.mLength - this.mCount;
    }

    public int read() throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("read.()I", new Object[]{this})).intValue();
        }
        // Once the limit is reached, end of stream is reported without touching the wrapped
        // stream.
        if (this.mCount >= this.mLength) {
            return -1;
        }
        int b = this.mIn.read();
        if (b == -1) {
            return b;
        }
        this.mCount++;
        return b;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("read.([BII)I",
                    new Object[]{this, buffer, new Integer(offset), new Integer(length)})).intValue();
        }
        if (this.mCount >= this.mLength) {
            return -1;
        }
        // The request is shrunk to the remaining allowance: with limit 10, 7 consumed and length
        // 8, it asks for 3 bytes.
        int count = this.mIn.read(buffer, offset, Math.min(this.mLength - this.mCount, length));
        if (count == -1) {
            return count;
        }
        this.mCount += count;
        return count;
    }

    public int read(byte[] buffer) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("read.([B)I", new Object[]{this, buffer})).intValue();
        }
        // The whole array is offered, but the limit still caps how much is filled.
        return read(buffer, 0, buffer.length);
    }

    public long skip(long byteCount) throws IOException {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change.access$dispatch("skip.(J)J", new Object[]{this, new Long(byteCount)}))
                    .longValue();
        }
        // available() caps the skip at the remaining allowance, and mCount grows only when the
        // wrapped stream reports a positive count.
        long skipped = this.mIn.skip(Math.min(byteCount, available()));
        if (skipped > 0) {
            this.mCount += skipped;
        }
        return skipped;
    }

    public String toString() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change.access$dispatch("toString.()Ljava/lang/String;", new Object[]{this});
        }
        // Locale.US keeps the formatted length free of locale-specific digits.
        return String.format(Locale.US, "FixedLengthInputStream(in=%s, length=%d)", this.mIn.toString(),
                this.mLength);
    }
}
