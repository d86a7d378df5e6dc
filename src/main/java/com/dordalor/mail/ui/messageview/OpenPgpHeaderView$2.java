/*
 * Builds a lookup from each CryptoError ordinal to a case number from 1 to 4, so a switch over
 * CryptoError can branch on fixed integers.
 */
package com.dordalor.mail.ui.messageview;

import com.dordalor.mail.mailstore.OpenPgpResultAnnotation;

public class OpenPgpHeaderView$2 {
	// Maps CryptoError ordinals to switch case indices
	public static final int[] $SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError = new int[OpenPgpResultAnnotation.CryptoError.values().length];

	static {
		// Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
		// only its slot at zero.
		try {
			$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.NONE.ordinal()] = 1;
		} catch (NoSuchFieldError e1) {
		}

		try {
			$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.CRYPTO_API_RETURNED_ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}

		try {
			$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.ENCRYPTED_BUT_INCOMPLETE.ordinal()] = 3;
		} catch (NoSuchFieldError e3) {
		}

		try {
			// For example, SIGNED_BUT_INCOMPLETE's slot holds 4, while any constant not listed
			// here keeps the default 0.
			$SwitchMap$com$dordalor$mail$mailstore$OpenPgpResultAnnotation$CryptoError[OpenPgpResultAnnotation.CryptoError.SIGNED_BUT_INCOMPLETE.ordinal()] = 4;
		} catch (NoSuchFieldError e4) {
		}
	}
}
