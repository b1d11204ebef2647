// Stand-in for PictureSelector's PictureFileUtils (not served by any registry): clears the picker's cache.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * Deletes the files (not the folders) directly in the app's cache dir, where the picker keeps its
     * cropped and compressed copies.
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
