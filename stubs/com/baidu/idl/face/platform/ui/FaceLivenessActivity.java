// Stand-in for the Baidu face SDK (not served). The liveness screen drives the camera, a device
// here: the camera's input is a picture (setCameraInput). Once the SDK is initialised, each
// configured liveness action takes a second; then the check completes with OK and the face image
// made from the camera input (JPEG, Base64, key "bestImage0", scaled to the crop size). Without
// initialisation it times out, and with no camera input it finds no face and ends in a detect
// timeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

public class FaceLivenessActivity extends Activity {
    private static final long ACTION_MS = 1000;
    private static final long TIMEOUT_MS = 15000;
    private static Bitmap cameraInput;

    protected boolean mIsCompletion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tip;

    /** What the camera sees from now on (null: nothing, no face is found). */
    public static void setCameraInput(Bitmap picture) {
        cameraInput = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.DKGRAY);
        tip = new TextView(this);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(20);
        tip.setText("请将脸移入取景框");
        preview.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(preview);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacksAndMessages(null);
        if (mIsCompletion) {
            return;
        }
        if (!FaceSDKManager.getInstance().isInitialized()) {
            handler.postDelayed(() -> onLivenessCompletion(FaceStatusEnum.Error_Timeout, "超时", new HashMap<>()),
                    TIMEOUT_MS);
            return;
        }
        if (cameraInput == null) {
            handler.postDelayed(() -> onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "未检测到人脸", new HashMap<>()),
                    TIMEOUT_MS);
            return;
        }
        List<LivenessTypeEnum> actions = FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList();
        long at = 0;
        for (LivenessTypeEnum action : actions) {
            handler.postDelayed(() -> tip.setText(action.getTip()), at);
            at += ACTION_MS;
        }
        handler.postDelayed(this::complete, at + ACTION_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    private void complete() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        Bitmap frame = cameraInput;
        int w = Math.max(1, config.getCropFaceValue());
        int h = Math.max(1, Math.round(w * (float) frame.getHeight() / frame.getWidth()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(frame, w, h, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        mIsCompletion = true;
        onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
