/*
 * Runs a liveness check on top of the SDK's liveness screen, asking only for the eye action in a
 * fixed order. onCreate writes detection thresholds into the SDK's shared configuration, then
 * initialises the SDK with the license ID and file name from Config. When the check ends, the
 * result intent carries code 0 and the best image as a base64 string, or code 1 after a detection,
 * liveness or general timeout. Both are returned with RESULT_OK, so callers must read code to tell
 * them apart.
 */
package com.galdarix.facerecognize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * 开启的活体动作列表
     */
    private List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * 活体动作的顺序是否随机。如果为true，活体动作的顺序为乱序。
     */
    private boolean isLivenessRandom = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list holds only Eye, so the SDK asks for one action; with isLivenessRandom false its
        // order is fixed anyway.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        // The config is written into the SDK before initialize is called with the license values.
        setFaceConfig();
        initLib();
    }

    //视频流图片回调
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Success also needs mIsCompletion from the parent screen; if the "bestImage0" entry is
        // absent, the image extra is null. Statuses other than OK and the three timeouts are not
        // handled here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            Intent intent = new Intent();
            intent.putExtra("code", 0);
            intent.putExtra("image",base64ImageMap.get("bestImage0"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 设置一些配置。
     */
    private void setFaceConfig() {
        // Reads the SDK's shared config, adjusts the thresholds below, and stores it back at the
        // end of this method.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 设置开启的动作
        config.setLivenessTypeList(livenessList);
        // 设置活体动作，顺序是否随机
        config.setLivenessRandom(isLivenessRandom);

        // 设置模糊度阈值
        config.setBlurnessValue(0.5f);
        // 设置最小光照阈值
        config.setBrightnessValue(40f);
        // 设置裁剪图片高
        config.setCropFaceValue(400);
        // 设置头部姿态角（pitch）
        config.setHeadPitchValue(10);
        // 设置头部姿态角（roll）
        config.setHeadRollValue(10);
        // 设置头部姿态角（yaw）
        config.setHeadYawValue(10);
        // 设置人脸最小检测阈值
        config.setMinFaceSize(200);
        // 设置非人脸阈值
        config.setNotFaceValue(0.6f);
        // 设置人脸遮挡阈值
        config.setOcclusionValue(0.5f);
        // 设置是否进行质量检测,如果为false，不检测
        config.setCheckFaceQuality(true);
        // 设置人脸检测使用的线程数
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
    /**
     * 初始化算法。
     */
    private void initLib() {
        FaceSDKManager.getInstance().initialize(this, Config.licenseID_NAYUN,
                Config.licenseFileName_NAYUN);
    }
}
