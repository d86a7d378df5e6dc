/*
 * Unit tests for the mail filter streams: byte counting, line-ending conversion to CRLF, a
 * length-capped input stream and hex encoding. The eol helper writes a string one character at a
 * time through the converting stream, optionally flushing after each CR, and returns the text that
 * reached the underlying buffer.
 */
package com.melletix.k9.mail.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FilterStreamsTest {
    @Test
    public void countingOutputStreamCountsEveryWriteForm() throws IOException {
        CountingOutputStream out = new CountingOutputStream();
        out.write('a');
        out.write(new byte[5]);
        out.write(new byte[10], 2, 3);

        // 1 + 5 + 3 = 9: the offset write counts only its length argument, not the whole array.
        assertEquals(9, out.getCount());
    }

    private static String eol(String written, boolean flush) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        EOLConvertingOutputStream out = new EOLConvertingOutputStream(bytes);
        for (char c : written.toCharArray()) {
            out.write(c);
            if (flush && c == '\r') {
                out.flush();
            }
        }
        return bytes.toString("US-ASCII");
    }

    @Test
    public void eolConvertingOutputStreamWritesCrLf() throws IOException {
        assertEquals("a\r\nb", eol("a\nb", false));
        // A lone CR also becomes a full CRLF.
        assertEquals("a\r\nb", eol("a\rb", false));
        // An existing CRLF passes through without gaining an extra line break.
        assertEquals("a\r\nb\r\n", eol("a\r\nb\r\n", false));
    }

    @Test
    public void eolConvertingOutputStreamCompletesTrailingCrOnFlush() throws IOException {
        assertEquals("a\r\n", eol("a\r", true));
        // A CRLF split by a flush after the CR still yields a single CRLF.
        assertEquals("a\r\nb", eol("a\r\nb", true));
    }

    @Test
    public void fixedLengthInputStreamStopsAtItsLength() throws IOException {
        InputStream in = new ByteArrayInputStream("abcdef".getBytes());
        FixedLengthInputStream fixed = new FixedLengthInputStream(in, 4);
        byte[] buffer = new byte[10];

        // With a limit of 4 on "abcdef": 'a' uses 1, the skip uses 2 more, leaving 1, so the
        // 10-byte read returns only 'd'; after that comes -1.
        assertEquals('a', fixed.read());
        assertEquals(2, fixed.skip(2));
        assertEquals(1, fixed.available());
        assertEquals(1, fixed.read(buffer, 0, 10));
        assertEquals('d', buffer[0]);
        assertEquals(-1, fixed.read());
        assertEquals(-1, fixed.read(buffer));
        // The underlying stream still stands at 'e', showing nothing past the limit was consumed.
        assertEquals('e', in.read());
    }

    @Test
    public void fixedLengthInputStreamPassesOnAnEarlyEnd() throws IOException {
        FixedLengthInputStream fixed = new FixedLengthInputStream(new ByteArrayInputStream("ab".getBytes()), 4);

        assertEquals(2, fixed.read(new byte[10]));
        assertEquals(-1, fixed.read());
        // available reports the 2 bytes left of the length, even though the underlying stream is
        // already exhausted.
        assertEquals(2, fixed.available());
    }

    @Test
    public void hexEncodesNegativeBytesInLowercase() {
        // Each byte is treated as unsigned: -1 gives "ff" and -128 gives "80", with lowercase
        // letters.
        assertArrayEquals("00ff7f80ab".toCharArray(), Hex.encodeHex(new byte[]{0, -1, 127, -128, (byte) 0xab}));
    }
}
