/*
 * Notice screen callbacks: one delivers a page of NoticeBean items, the other gives the unread
 * count as a boxed Integer.
 */
package com.galdarix.haikehui.view.notice;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.PageResult;

public interface INoticeView extends BaseView {
    void getNoticeListSuccess(PageResult<NoticeBean> pageResult);
    void getUnreadCountSuccess(Integer aLong);
}
