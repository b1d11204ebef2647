/*
 * Shrinks and re-encodes an image in two passes: first a power-of-two sample size while decoding,
 * to save memory, then a Matrix that does exact scaling and EXIF rotation in one createBitmap. The
 * result is written to a new file in the compress folder of the app cache, which a lazily created
 * shared instance holds. When the source is missing, cannot be decoded or cannot be written, the
 * original file is returned.
 */
package com.zalrizo.www.Utils.Image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按最长边缩小并重新编码，结果放在应用缓存目录的 compress 子目录
 */
public class CompressHelper {

    /**
     * volatile makes the double-checked locking in getDefault publish a fully built instance.
     */
    private static volatile CompressHelper INSTANCE;

    /**
     * JPEG 压缩质量
     */
    private static final int QUALITY = 80;

    private final File mCacheDir;

    private CompressHelper(Context context) {
        mCacheDir = new File(context.getCacheDir(), "compress");
    }

    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the shared instance from holding an
                    // Activity.
                    INSTANCE = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 压缩图片：最长边超过 maxSize（px）时等比缩小到 maxSize，按拍照方向转正，
     * PNG 仍存 PNG（保留透明），其余存 JPEG。原图不动；无法解码时返回原文件。
     *
     * @param file    原图
     * @param maxSize 最长边的像素数
     * @return 压缩后的文件
     */
    public File compressToFile(File file, float maxSize) {
        if (file == null || !file.exists()) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the size and MIME type without allocating pixels; an
        // unreadable file leaves the sizes non-positive.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return file;
        }
        boolean isPng = "image/png".equals(options.outMimeType);

        //先按 2 的幂采样，省内存
        int inSampleSize = 1;
        // Example with 4000x3000 and maxSize 1280: 4000/2 = 2000 ≥ 1280 doubles the sample size to
        // 2, and 4000/4 = 1000 stops the loop, so about 2000x1500 is decoded. A maxSize of 0 or
        // less disables all scaling.
        while (maxSize > 0 && Math.max(width, height) / (inSampleSize * 2) >= maxSize) {
            inSampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }

        //再精确缩放到最长边不超过 maxSize，并按 EXIF 方向旋转
        Matrix matrix = new Matrix();
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && longSide > maxSize) {
            // Continuing the example, 1280/2000 = 0.64 scales 2000x1500 to 1280x960.
            float scale = maxSize / longSide;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(file.getAbsolutePath());
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        if (!matrix.isIdentity()) {
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself; recycling only a replaced bitmap keeps
            // the one still in use alive.
            if (result != bitmap) {
                bitmap.recycle();
                bitmap = result;
            }
        }

        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String baseName = dot > 0 ? name.substring(0, dot) : name;
        // The timestamp keeps repeated compressions of the same source from overwriting one
        // another.
        File outFile = new File(mCacheDir, baseName + "_" + System.currentTimeMillis() + (isPng ? ".png" : ".jpg"));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            // QUALITY only affects JPEG; PNG output is lossless and ignores it.
            bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
            return outFile;
        } catch (IOException e) {
            e.printStackTrace();
            outFile.delete();
            return file;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs on every exit after decoding, so the caller only receives a file and the
            // bitmap is released.
            bitmap.recycle();
        }
    }

    /**
     * 读取照片的旋转角度
     */
    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Flipped or transposed orientations and unreadable files all count as 0, so only
            // plain rotations are corrected.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
