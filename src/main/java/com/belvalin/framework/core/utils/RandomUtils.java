package com.belvalin.framework.core.utils;

import java.util.Random;

/**
 * Random text.
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A string of the given length whose characters are drawn at random from source.
     */
    public static String randomString(String source, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(source.charAt(RANDOM.nextInt(source.length())));
        }
        return sb.toString();
    }
}
