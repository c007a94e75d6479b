// Stand-in for the Baidu face SDK (not served): see ui/FaceLivenessActivity.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye("请眨眨眼"), Mouth("请张张嘴"), HeadLeft("请向左缓慢转头"), HeadRight("请向右缓慢转头"),
    HeadUp("请缓慢抬头"), HeadDown("请缓慢低头");

    private final String tip;

    LivenessTypeEnum(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
