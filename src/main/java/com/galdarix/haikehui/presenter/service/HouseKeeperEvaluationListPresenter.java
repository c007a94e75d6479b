/*
 * Fetches one page of evaluations for a given housekeeper from ServeApiService and hands the
 * resulting list to the view's getEvaluationList. The request goes only through RxManager's
 * default transformer, so this presenter drives no loading indicator.
 */
package com.galdarix.haikehui.presenter.service;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.service.ServeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.service.ServiceEvaluationBean;
import com.galdarix.haikehui.view.service.IHouseKeeperEvaluationListView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import java.util.List;

public class HouseKeeperEvaluationListPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    private final IHouseKeeperEvaluationListView mView;

    public HouseKeeperEvaluationListPresenter(LifecycleOwner mLifecycleOwner, IHouseKeeperEvaluationListView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * page, size and keeperId are passed through unchanged; the result is a plain List rather than
     * a PageResult, so the view gets only the items.
     */
    public void getEvaluationList(Integer page, Integer size, String keeperId) {
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .getEvaluationList(page, size, keeperId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<List<ServiceEvaluationBean>>() {
                    @Override
                    public void onSuccess(List<ServiceEvaluationBean> result) {
                        mView.getEvaluationList(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
