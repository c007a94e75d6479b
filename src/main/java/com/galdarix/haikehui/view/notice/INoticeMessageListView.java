/*
 * A single callback delivering one PageResult page of NoticeBean items to a message list view.
 */
package com.galdarix.haikehui.view.notice;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.PageResult;

public interface INoticeMessageListView extends BaseView {
    void getNoticeSuccess(PageResult<NoticeBean> pageResult);
}
