/*
 * Turns a byte array into lowercase hexadecimal characters, two per byte with the high nibble
 * first.
 */
package com.melletix.k9.mail.filter;

import com.android.tools.fd.runtime.IncrementalChange;

public class Hex {
    public static transient volatile IncrementalChange $change;
    private static final char[] DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final long serialVersionUID = 0;

    public static char[] encodeHex(byte[] data) {
        IncrementalChange change = $change;
        if (change != null) {
            return (char[]) change.access$dispatch("encodeHex.([B)[C", new Object[]{data});
        }
        int l = data.length;
        // The output holds exactly twice the input length.
        char[] out = new char[(l << 1)];
        int j = 0;
        int i = 0;
        while (i < l) {
            // Masking before the unsigned shift removes sign extension, so byte -1 yields "ff"
            // rather than a negative index.
            out[j++] = DIGITS[(data[i] & 0xF0) >>> 4];
            out[j++] = DIGITS[data[i] & 0x0F];
            i++;
        }
        return out;
    }
}
