// Stand-in for the Baidu face SDK's FaceLivenessActivity (not served by any registry): the camera liveness
// screen is not rebuilt. Once the screen first resumes, the check completes with the picture file named by the
// starting intent's extra EXTRA_FACE_IMAGE, or else by setFaceImagePath: onLivenessCompletion gets
// FaceStatusEnum.OK with mIsCompletion set and the picture, base64-encoded, under "bestImage0". Without a
// readable picture it gets FaceStatusEnum.Error_Timeout (no face was captured) and an empty map.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    protected static final String TAG = "FaceLivenessActivity";

    /** Intent extra: path of the picture that stands for the captured face. */
    public static final String EXTRA_FACE_IMAGE = "faceImagePath";

    private static String faceImagePath;

    /** true once the check has completed with a captured face. */
    protected boolean mIsCompletion = false;

    private boolean livenessStarted;

    /** Names the picture used when the starting intent names none; null clears it. */
    public static void setFaceImagePath(String path) {
        faceImagePath = path;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (livenessStarted) {
            return;
        }
        livenessStarted = true;
        // Posted so that the subclass's onResume has finished before the result arrives.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    completeLiveness();
                }
            }
        });
    }

    private void completeLiveness() {
        String path = getIntent().getStringExtra(EXTRA_FACE_IMAGE);
        if (TextUtils.isEmpty(path)) {
            path = faceImagePath;
        }
        byte[] image = TextUtils.isEmpty(path) ? null : readFile(new File(path));
        HashMap<String, String> base64ImageMap = new HashMap<>();
        if (image == null) {
            mIsCompletion = false;
            onLivenessCompletion(FaceStatusEnum.Error_Timeout, "采集超时", base64ImageMap);
        } else {
            base64ImageMap.put("bestImage0", Base64.encodeToString(image, Base64.NO_WRAP));
            mIsCompletion = true;
            onLivenessCompletion(FaceStatusEnum.OK, "检测成功", base64ImageMap);
        }
    }

    /**
     * 活体检测结束。 Subclasses override this to use the result; base64ImageMap holds the best picture under
     * "bestImage0" when status is OK.
     */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }

    /** Decodes a base64 picture; null when it is not one. */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] readFile(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
