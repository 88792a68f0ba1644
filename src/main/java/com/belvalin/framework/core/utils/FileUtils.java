package com.belvalin.framework.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps users' avatar pictures as PNG files in the app's private storage, one file per name.
 */
public class FileUtils {

    private final File avatarDir;

    public FileUtils(Context context) {
        avatarDir = new File(context.getFilesDir(), "avatar");
    }

    private File avatarFile(String name) {
        return new File(avatarDir, name + ".png");
    }

    public boolean avatarExists(String name) {
        return avatarFile(name).exists();
    }

    /**
     * @return the saved avatar, or null if it cannot be decoded
     */
    public Bitmap loadBitmap(String name) {
        return BitmapFactory.decodeFile(avatarFile(name).getPath());
    }

    public void saveBitmap(String name, Bitmap bitmap) throws IOException {
        if (!avatarDir.exists() && !avatarDir.mkdirs()) {
            throw new IOException("cannot create " + avatarDir);
        }
        FileOutputStream out = new FileOutputStream(avatarFile(name));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
