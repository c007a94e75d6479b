/*
 * Profile callbacks: the loaded UserInfoBean, then an untyped result after an update is submitted.
 */
package com.galdarix.haikehui.view.mine;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.mine.UserInfoBean;

public interface IMyProfileView extends BaseView {
    void getUserInfoSuccess(UserInfoBean bean);
    void updateUserInfoSuccess(Object bean);
}
