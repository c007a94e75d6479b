/*
 * Fetches one page of FeedbackBean records from FeedbackService and hands the result to the
 * IFeedBackHistoryView supplied at construction. getFeedBacklist builds the service and request
 * chain afresh on every call and wires a progress listener to the view's loading indicator. It
 * then routes the single outcome either to gethistory or to showFailedMessage. No results or
 * request state are kept between calls.
 */
package com.galdarix.haikehui.presenter.feedback;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.feedback.FeedbackService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.feedback.FeedbackBean;
import com.galdarix.haikehui.view.feedback.IFeedBackHistoryView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

public class FeedBackHistoryPresenter extends BasePresenter {



    private LifecycleOwner mLifecycleOwner;
    /**
     * Every callback from the request chain, whether progress, success or failure, is delivered to
     * this view.
     */
    private IFeedBackHistoryView mView;

    public FeedBackHistoryPresenter(LifecycleOwner mLifecycleOwner, IFeedBackHistoryView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * page, size and saettle go to getFeedList unchanged and in that order. showLoading and
     * hideLoading bracket the request; a successful result reaches gethistory and a failure
     * showFailedMessage.
     */
    public void getFeedBacklist(int page , int size , int saettle) {
        // Two transformers are composed in sequence: first the one built around the progress
        // listener, then RxManager's plain default one.
        NetWorkManager.getInstance().createService(FeedbackService.class)
                .getFeedList(page, size,  saettle)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        mView.showLoading();
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                    }
                }))
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<FeedbackBean>() {
                    @Override
                    public void onSuccess(FeedbackBean data) {
                        // The whole FeedbackBean is passed through as received; paging or
                        // unwrapping is left to the view.
                        mView.gethistory(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The view receives only the throwable's message text, not the throwable
                        // itself.
                        mView.showFailedMessage(e.getMessage());
                    } }));
    }

}
