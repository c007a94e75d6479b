/*
 * Lists, deletes and bulk-deletes notices through NoticeApiService for an INoticeListView.
 * getNotice fetches one page as a PageResult of NoticeBean. deleteNotice joins several ids into
 * one comma-separated string for a single request, and deleteAllNotice sends a request with no
 * arguments. Each method runs its own independent chain through RxManager's default transformer,
 * with no progress listener, and reports success to a matching view method.
 */
package com.galdarix.haikehui.presenter.notice;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.notice.NoticeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.view.notice.INoticeListView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class NoticeListPresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final INoticeListView mView;

    public NoticeListPresenter(LifecycleOwner lifecycleOwner, INoticeListView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }


    /**
     * page and size are boxed Integers passed straight to getMessages, so a null from the caller
     * is forwarded as is.
     */
    public void getNotice(Integer page, Integer size) {
        NetWorkManager.getInstance().createService(NoticeApiService.class)
                .getMessages(page, size)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<NoticeBean>>() {
                    @Override
                    public void onSuccess(PageResult<NoticeBean> data) {
                        // The whole PageResult is handed over, so deciding whether more pages
                        // exist is left to the view.
                        mView.getNoticeListSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }

    /**
     * A null array fails on mids.length before any request is made.
     */
    public void deleteNotice(String[] mids) {
        StringBuilder ids = new StringBuilder();
        // Ids are joined with commas and no trailing separator: for example, {"7", "12", "30"}
        // becomes "7,12,30". A single id gives just that id, and an empty array gives "" while
        // still issuing the request.
        for (int i = 0; i < mids.length; i++) {
            ids.append(mids[i]);
            if(i != mids.length-1){
                ids.append(",");
            }
        }
        NetWorkManager.getInstance().createService(NoticeApiService.class)
                .deleteMessage(ids.toString())
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.deleteNoticeSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * No id is sent; the server chooses which notices are removed.
     */
    public void deleteAllNotice() {
        NetWorkManager.getInstance().createService(NoticeApiService.class)
                .deleteAllMessage()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.deleteAllNoticeSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
