/*
 * Lets the user rate a housekeeper: one call loads the selectable labels as a PageResult, and the
 * other submits a steward id, description, label id and score through ServeApiService. The label
 * load runs without a progress listener. The submit composes RxManager's progress transformer
 * bound to showLoading and hideLoading, and both report results to the stored
 * IHouseKeeperEvaluateView.
 */
package com.galdarix.haikehui.presenter.service;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.service.ServeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.service.ServiceLabelBean;
import com.galdarix.haikehui.view.service.IHouseKeeperEvaluateView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class HouseKeeperEvaluatePresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    private final IHouseKeeperEvaluateView mView;

    public HouseKeeperEvaluatePresenter(LifecycleOwner mLifecycleOwner, IHouseKeeperEvaluateView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * Labels arrive wrapped in a PageResult even though no page or size is sent with the request.
     */
    public void getEvaluationLabel() {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .getEvaluationLabel()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<ServiceLabelBean>>() {
                    @Override
                    public void onSuccess(PageResult<ServiceLabelBean> result) {
                        mView.getEvaluationLabel(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * Arguments are forwarded in order to commitEvaluation; only the progress transformer is
     * composed for this request, not the default one.
     */
    public void evaluateHouseKeeper(String stewardId, String evaluationDescription,
                                    String labelId, Integer score) {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .commitEvaluation(stewardId, evaluationDescription, labelId, score)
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
                        // The response object reaches the view as received, with no check of its
                        // contents here.
                        mView.evaluateHouseKeeperSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
