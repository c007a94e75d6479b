/*
 * Callbacks for issuing a visitor pass: the user's houses, and the id of the new pass.
 */
package com.galdarix.haikehui.view.visitorpass;

import com.galdarix.haikehui.base.BaseView;
import com.zalladex.nayun.base.VoterInfoBean;

import java.util.List;

public interface IVisitorPassInputView extends BaseView {
    void getAssetsSuccess(List<VoterInfoBean> assetsList);

    void visitorPassSuccess(String passId);
}
