package com.mirolio.pay.dncryp;

import android.util.Base64;

/**
 * Base64 text coding of byte arrays (standard alphabet, with padding).
 */
public class BASE64Encoder {

    /**
     * Encodes the bytes as one line of Base64 text.
     */
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 text; line breaks in it are skipped.
     *
     * @throws IllegalArgumentException if the text is not valid Base64
     */
    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
