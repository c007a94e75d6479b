/*
 * Callbacks a community evaluation screen implements to receive its status, a page of past
 * evaluations and the result of submitting one.
 */
package com.galdarix.haikehui.view.service;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.service.CommunityEvaluateStatusBean;
import com.zalladex.nayun.base.PageResult;

public interface ICommunityEvaluateView extends BaseView {
    void getCommunityEvaluationStatusSuccess(CommunityEvaluateStatusBean data);

    void getCommunityEvaluationListSuccess(PageResult<CommunityEvaluateStatusBean> data);

    void commitCommunityEvaluationSuccess(Object data);
}
