// Stand-in for the Baidu OCR SDK's OCR (not served by any registry): cloud OCR that no package here can do.
// recognizeIDCard does not look at the picture: it reads the card's fields from a text file lying beside it
// (same path with ".txt" instead of the picture's extension), one "key=value" a line:
//   name=张三
//   idNumber=110101199001011234
// The front needs both keys; the back needs only the file. Without them the listener hears an OCRError.
// Answers arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {

    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** 获取 AccessToken：the stand-in hands out a local token. */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        synchronized (this) {
            if (accessToken == null) {
                accessToken = UUID.randomUUID().toString();
            }
        }
        final AccessToken token = new AccessToken(accessToken);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    /** 身份证识别 */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        IDCardResult result = null;
        String error = null;
        File image = params.getImageFile();
        if (image == null) {
            error = "no image";
        } else {
            Map<String, String> fields = readFields(textFileBeside(image));
            if (fields == null) {
                error = "card not recognised: " + image.getPath();
            } else {
                String name = fields.get("name");
                String idNumber = fields.get("idNumber");
                if ("front".equals(params.getIdCardSide()) && (isEmpty(name) || isEmpty(idNumber))) {
                    error = "name or ID number not recognised: " + image.getPath();
                } else {
                    result = new IDCardResult(isEmpty(name) ? null : new Word(name),
                            isEmpty(idNumber) ? null : new Word(idNumber));
                }
            }
        }
        final IDCardResult answer = result;
        final String message = error;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (answer != null) {
                    listener.onResult(answer);
                } else {
                    listener.onError(new OCRError(message));
                }
            }
        });
    }

    /** The picture's path with ".txt" in place of its extension. */
    private static File textFileBeside(File image) {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(image.getParentFile(), base + ".txt");
    }

    /** The "key=value" lines of the file, or null when it cannot be read. */
    private static Map<String, String> readFields(File file) {
        if (!file.isFile()) {
            return null;
        }
        Map<String, String> fields = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("\uFEFF")) {
                    line = line.substring(1);
                }
                int eq = line.indexOf('=');
                if (eq > 0) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return fields;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
