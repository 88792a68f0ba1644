package com.belvalin.framework.core.utils;

/**
 * Facts read from a resident ID number.
 */
public class IdcardUtils {

	/**
	 * "M" or "F" from the sequence digit's parity (odd is male): the 17th digit of an 18-digit
	 * number, the 15th of a 15-digit one; "N" for any other text.
	 */
	public static String getGender(String idcard) {
		if (idcard == null || (idcard.length() != 18 && idcard.length() != 15)) {
			return "N";
		}
		char digit = idcard.charAt(idcard.length() == 18 ? 16 : 14);
		if (!Character.isDigit(digit)) {
			return "N";
		}
		return (digit - '0') % 2 == 1 ? "M" : "F";
	}
}
