/*
 * Loads the details of one feedback entry by id from FeedbackService and shows them through an
 * IFeedBackHistoryInfoView. getinfo wires the view's showLoading and hideLoading to the request's
 * progress listener and passes a successful FeedBackInfoBean to GetData. The presenter holds only
 * the view and lifecycle owner given at construction.
 */
package com.galdarix.haikehui.presenter.feedback;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.feedback.FeedbackService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.feedback.FeedBackInfoBean;
import com.galdarix.haikehui.view.feedback.IFeedBackHistoryInfoView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

public class FeedbackInfoPresenter extends BasePresenter {



    private LifecycleOwner mLifecycleOwner;
    private IFeedBackHistoryInfoView mView;

    public FeedbackInfoPresenter(LifecycleOwner mLifecycleOwner, IFeedBackHistoryInfoView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * The id is forwarded to getFeedListinfo without checks or trimming. The failure callback has
     * an empty body, so this presenter sends no error message to the view.
     */
    public void getinfo(String id ) {
        NetWorkManager.getInstance().createService(FeedbackService.class)
                .getFeedListinfo(id)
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
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<FeedBackInfoBean>() {
                    @Override
                    public void onSuccess(FeedBackInfoBean data) {
                        // The bean is handed over unchanged; GetData is the only success path of
                        // this presenter.
                        mView.GetData(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    } }));
    }

}
