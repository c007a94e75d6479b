/*
 * Handles community evaluations through ServeApiService by reading the current evaluation status,
 * paging through evaluations, and submitting a new one with a grade, four scores and text. The two
 * reads use only RxManager's default transformer and never touch the loading indicator. The submit
 * composes only the progress transformer, bound to showLoading and hideLoading. Each success
 * result goes to the matching callback on the stored ICommunityEvaluateView.
 */
package com.galdarix.haikehui.presenter.service;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.service.ServeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.service.CommunityEvaluateStatusBean;
import com.galdarix.haikehui.view.service.ICommunityEvaluateView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class CommunityEvaluatePresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    private final ICommunityEvaluateView mView;

    public CommunityEvaluatePresenter(LifecycleOwner mLifecycleOwner, ICommunityEvaluateView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    public void getCommunityEvaluationStatus() {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .getCommunityEvaluationStatus()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<CommunityEvaluateStatusBean>() {
                    @Override
                    public void onSuccess(CommunityEvaluateStatusBean result) {
                        mView.getCommunityEvaluationStatusSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * page and size are Integer values passed to the service as given; the returned PageResult
     * holds the same bean type as the status call.
     */
    public void getCommunityEvaluationList(Integer page, Integer size) {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .getCommunityEvaluationList(page, size)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<CommunityEvaluateStatusBean>>() {
                    @Override
                    public void onSuccess(PageResult<CommunityEvaluateStatusBean> result) {
                        mView.getCommunityEvaluationListSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * All six values are forwarded in order to commitCommunityEvaluation, so score1 to score4 must
     * be given in the order the service declares them.
     */
    public void commitCommunityEvaluation(Integer evaluationGrade, Integer score1, Integer score2,
                                          Integer score3, Integer score4, String content) {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .commitCommunityEvaluation(evaluationGrade, score1, score2, score3, score4, content)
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
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The server's response object is passed to the view unchanged.
                        mView.commitCommunityEvaluationSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
