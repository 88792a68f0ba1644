package com.belvalin.framework.core.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the app's asset files.
 */
public class ResourceUtils {

    /** The whole text of an asset file, as UTF-8; "" when it can't be read. */
    public static String readFileText(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            L.error("读取文件失败: " + fileName);
            return "";
        }
    }
}
