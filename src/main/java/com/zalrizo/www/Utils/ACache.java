/*
 * Keeps string values on disk, one file per key, inside a single ACache folder in the app's cache
 * directory. get hands out one shared instance. put writes through a temporary file, and
 * getAsString reads the whole file back as UTF-8. Keys become file names through md5, so any key
 * text gives a valid name. put and getAsString are synchronized on the shared instance, so within
 * one process a read never interleaves with a write.
 */
package com.zalrizo.www.Utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 本地文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 子目录下，应用重启后仍然有效。
 */
public class ACache {

    private static ACache mInstance;

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        // Creates the folder on first use; put checks again, because the cache directory can be
        // emptied while the app is running.
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    /**
     * 取得缓存实例（全应用共用一个目录）
     */
    public static synchronized ACache get(Context context) {
        if (mInstance == null) {
            // Built from the application context, and only the resulting File is kept, so no
            // Context is held.
            mInstance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return mInstance;
    }

    /**
     * 保存字符串，同一个 key 会覆盖旧值；value 为 null 时删除该 key
     */
    public synchronized void put(String key, String value) {
        File file = newFile(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        // 先写临时文件再改名，读的时候不会读到写了一半的内容
        File temp = new File(mCacheDir, file.getName() + ".tmp");
        OutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            out.write(value.getBytes("UTF-8"));
            out.flush();
            out.close();
            out = null;
            // If the rename fails, the old file is deleted and the rename is tried once more.
            if (!temp.renameTo(file)) {
                file.delete();
                temp.renameTo(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the partial temporary file is removed, and the file for this key is
            // left as it was.
            temp.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取字符串，没有缓存或读取失败时返回 null
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length, and the loop repeats reads until it is
            // full, because a single read may return fewer bytes; if the file ends early, only the
            // bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return new String(data, 0, offset, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * key 取 MD5 作文件名，任意字符的 key 都能当文件名用
     */
    private File newFile(String key) {
        return new File(mCacheDir, md5(key));
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255, and values below 16 get a
                // leading zero, so 0x0a becomes "0a" and the name is always 32 hex characters.
                int temp = b & 0xff;
                if (temp < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(temp));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // Fallback name from the key's hashCode; it may be negative, and it is shorter than
            // the 32-character names md5 otherwise gives.
            return String.valueOf(key.hashCode());
        }
    }
}
