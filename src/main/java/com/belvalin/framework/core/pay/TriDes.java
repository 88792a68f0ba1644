/*
 * Encrypts and decrypts byte arrays with Triple DES in ECB mode with PKCS5 padding. The key is
 * read as hex text from the qdzsrs.3des.key system property on every call. hexStringToBytes turns
 * that text into raw key bytes, buildDesedeKey wraps them as a DESede key, and a new Cipher runs
 * the operation.
 */
package com.belvalin.framework.core.pay;

import android.util.Log;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TriDes {

	/**
	 * Maps an ASCII hex digit to its value 0 to 15: '0' to '9', 'A' to 'F' and 'a' to 'f'. Any
	 * other byte falls through to the digit formula with no range check.
	 */
	private static byte hexCharToNibble(byte in) {
		if (in >= 0x30 && in <= 0x39) {
			return (byte) (in - 0x030);
		} else if (in >= 0x41 && in <= 0x46) {
			return (byte) (in - 0x041 + 0x0a);
		} else if (in >= 0x61 && in <= 0x66) {
			return (byte) (in - 0x061 + 0x0a);
		}
		return (byte) (in - 0x030);
	}

	/**
	 * Packs two hex characters into each output byte, so an even count of hex digits is expected;
	 * "1F" gives 0x01 shifted left by 4 plus 0x0F, which is 0x1F.
	 */
	private static byte[] hexStringToBytes(final byte[] hexValues, int totalnibble) {

		byte[] byteBuffer = new byte[totalnibble / 2];
		int i = 0;
		int j = 0;
		// i advances twice per iteration, once inside the body and once in the loop header, while
		// j advances once.
		for (; j < (totalnibble + 1) / 2; i++, j++) {
			byteBuffer[j] = hexCharToNibble(hexValues[i++]);
			byteBuffer[j] = (byte) (((i >= totalnibble) ? 0 : hexCharToNibble(hexValues[i])) + (byteBuffer[j] << 4));
		}

		return byteBuffer;
	}

	public static Key buildDesedeKey(byte[] desedeKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		// DESedeKeySpec needs at least 24 key bytes, which is 48 hex digits, uses only the first
		// 24, and throws InvalidKeyException if there are fewer.
		DESedeKeySpec keysepc = new DESedeKeySpec(desedeKey);

		SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DESede");

		return keyfactory.generateSecret(keysepc);

	}

	public static byte[] encrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		String originKey = System.getProperty("qdzsrs.3des.key", "");
		byte[] bytes = originKey.getBytes();

		byte[] key = hexStringToBytes(bytes, bytes.length);

		Key desKey = buildDesedeKey(key);
		Log.e("key2", desKey.toString() + "还原的key");

		// ECB with PKCS5 padding always pads to a multiple of 8 bytes, so 10 input bytes give 16
		// bytes of ciphertext and 16 give 24.
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, desKey);
		return cipher.doFinal(data);
	}

	public static byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {

		String originKey = System.getProperty("qdzsrs.3des.key", "");
		byte[] bytes = originKey.getBytes();

		byte[] key = hexStringToBytes(bytes, bytes.length);
		Key desKey = buildDesedeKey(key);
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, desKey);
		// Data that was not produced with the same key and mode usually fails the padding check
		// with BadPaddingException.
		return cipher.doFinal(data);
	}
}
