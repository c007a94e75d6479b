/*
 * Notice list callbacks. A page of NoticeBean arrives in a PageResult, and deleting one notice and
 * deleting all of them each have their own untyped result.
 */
package com.galdarix.haikehui.view.notice;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.PageResult;

public interface INoticeListView extends BaseView {
    void getNoticeListSuccess(PageResult<NoticeBean> pageResult);

    void deleteNoticeSuccess(Object bean);
    void deleteAllNoticeSuccess(Object o);
}
