/*
 * Loads one page of notices through HomeApiService, not NoticeApiService, for an
 * INoticeMessageListView. getNotice routes the PageResult of NoticeBean to getNoticeSuccess, or
 * routes the error text to showFailedMessage.
 */
package com.galdarix.haikehui.presenter.notice;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.home.HomeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.view.notice.INoticeMessageListView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class NoticeMessagePresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final INoticeMessageListView mView;

    public NoticeMessagePresenter(LifecycleOwner lifecycleOwner, INoticeMessageListView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }


    /**
     * The middle argument of getNotices is always the literal 1. Only page and size vary with the
     * caller, and they are passed as boxed Integers without checks.
     */
    public void getNotice(Integer page, Integer size) {
        NetWorkManager.getInstance().createService(HomeApiService.class)
                .getNotices(page, 1, size)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<NoticeBean>>() {
                    @Override
                    public void onSuccess(PageResult<NoticeBean> data) {
                        // The full page wrapper is passed unchanged, matching what
                        // NoticeListPresenter gives its own view.
                        mView.getNoticeSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // getMessage may return null, so showFailedMessage has to accept it.
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }
}
