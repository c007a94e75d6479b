/*
 * Serves a notice screen (INoticeView) from two services: a page of notices from NoticeApiService
 * and an unread count from HomeApiService. getNotice and getUnreadCount are independent requests
 * that can be called in either order. Each composes only RxManager's default transformer and
 * reports success to its own view method. Neither one stores its result in the presenter.
 */
package com.galdarix.haikehui.presenter.notice;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.home.HomeApiService;
import com.galdarix.haikehui.api.notice.NoticeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.view.notice.INoticeView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class NoticePresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final INoticeView mView;

    public NoticePresenter(LifecycleOwner lifecycleOwner, INoticeView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;

    }


    /**
     * This chain uses the same getMessages call as NoticeListPresenter.getNotice, but its failure
     * callback is empty, so errors reach the view only through whatever the shared observer does.
     */
    public void getNotice(Integer page, Integer  size) {
        NetWorkManager.getInstance().createService(NoticeApiService.class)
                .getMessages(page, size)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<NoticeBean>>() {
                    @Override
                    public void onSuccess(PageResult<NoticeBean> data) {
                        mView.getNoticeListSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * The count comes from HomeApiService.unread, which takes no arguments. The view therefore
     * gets the server's total, not one derived from any page loaded by getNotice.
     */
    public void getUnreadCount() {
        NetWorkManager.getInstance().createService(HomeApiService.class)
                .unread()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The boxed Integer is forwarded unchanged. The view should not assume it
                        // can be unboxed without checking for null.
                        mView.getUnreadCountSuccess(data);

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
