// Stand-in for the Baidu face SDK (not served): see ui/FaceLivenessActivity.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/** Detection settings; the stand-in uses the liveness actions and the crop size. */
public class FaceConfig {
    private float blurness;
    private float brightness;
    private int cropFace = 480;
    private int headPitch;
    private int headRoll;
    private int headYaw;
    private int minFaceSize;
    private float notFace;
    private float occlusion;
    private boolean checkFaceQuality;
    private List<LivenessTypeEnum> livenessTypes = new ArrayList<>();
    private boolean livenessRandom;
    private int threads;

    /**
     * This setter and the other quality, pose, threshold and thread setters only store their
     * value, which nothing reads back, whereas the Baidu SDK applies them while detecting.
     */
    public void setBlurnessValue(float v) {
        blurness = v;
    }

    public void setBrightnessValue(float v) {
        brightness = v;
    }

    public void setCropFaceValue(int v) {
        cropFace = v;
    }

    public int getCropFaceValue() {
        return cropFace;
    }

    public void setHeadPitchValue(int v) {
        headPitch = v;
    }

    public void setHeadRollValue(int v) {
        headRoll = v;
    }

    public void setHeadYawValue(int v) {
        headYaw = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFace = v;
    }

    public void setOcclusionValue(float v) {
        occlusion = v;
    }

    public void setCheckFaceQuality(boolean v) {
        checkFaceQuality = v;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypes = new ArrayList<>(list);
    }

    public List<LivenessTypeEnum> getLivenessTypeList() {
        return livenessTypes;
    }

    public void setLivenessRandom(boolean v) {
        livenessRandom = v;
    }

    public void setFaceDecodeNumberOfThreads(int v) {
        threads = v;
    }
}
