/*
 * Makes four-character captchas from digits and letters of both cases, and keeps the last code in
 * the single shared instance. A check must therefore call getCode() after the createBitmap() whose
 * picture the user saw, because a later call from anywhere replaces the code.
 */
package com.belvalin.framework.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Draws picture captchas: each createBitmap() makes a new random code, which getCode() returns
 * until the next one is drawn.
 */
public class CodeUtils {

    private static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            .toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 120;
    private static final int HEIGHT = 48;
    private static final int FONT_SIZE = 30;
    private static final int LINE_COUNT = 3;

    private static CodeUtils instance;

    private final Random random = new Random();
    private String code;

    private CodeUtils() {
    }

    public static synchronized CodeUtils getInstance() {
        if (instance == null) {
            instance = new CodeUtils();
        }
        return instance;
    }

    /**
     * Makes a new code and returns it drawn on a light background with a few noise lines.
     */
    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            // The 62 characters give 62^4 = 14,776,336 possible codes.
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        paint.setFakeBoldText(true);
        // Splits the 120 px width into five steps of 24 px. Character i starts at 24i + 12 plus 0
        // to 11, so the last one starts between 84 and 95 and stays inside the width.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            float x = step * i + step / 2 + random.nextInt(step / 2);
            // The baseline is 24 + 10 + (0..8) − 4, which gives 30 to 38 px within the 48 px
            // height.
            float y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * The code last drawn by createBitmap(), or null before the first one.
     */
    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Keeping each channel below 160 makes the text and lines darker than the 238 grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
