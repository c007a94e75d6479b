/*
 * A single callback that reports a read-mark result on a notice as an untyped Object.
 */
package com.galdarix.haikehui.view.notice;

import com.galdarix.haikehui.base.BaseView;

public interface INoticeDetailView extends BaseView {
    void isReadNoticeSuccess(Object bean);
}
