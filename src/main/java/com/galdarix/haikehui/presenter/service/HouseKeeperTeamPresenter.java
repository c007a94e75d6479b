/*
 * Supports the housekeeper-team screen with two independent reads: the user's housekeepers from
 * HomeApiService, and the NimLoginBean account for one steward from ServeApiService. Both go
 * through RxManager's default transformer without a progress listener and report successes to the
 * stored IHouseKeeperTeamView.
 */
package com.galdarix.haikehui.presenter.service;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.home.HomeApiService;
import com.galdarix.haikehui.api.service.ServeApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.home.NimLoginBean;
import com.galdarix.haikehui.view.service.IHouseKeeperTeamView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import java.util.List;

public class HouseKeeperTeamPresenter extends BasePresenter {

    private final LifecycleOwner mLifecycleOwner;
    private final IHouseKeeperTeamView mView;

    public HouseKeeperTeamPresenter(LifecycleOwner mLifecycleOwner, IHouseKeeperTeamView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * The list of MyHouseKeeperBean is handed to the view's getHouseKeeper callback as received; a
     * failure leaves the view untouched.
     */
    public void getHouseKeeper() {
        NetWorkManager.getInstance().createService(HomeApiService.class)
                .getHouseKeeper()
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<List<MyHouseKeeperBean>>() {
                    @Override
                    public void onSuccess(List<MyHouseKeeperBean> result) {
                        mView.getHouseKeeper(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }

    /**
     * stewardId is sent as given; the returned NimLoginBean goes to getNimAccountSuccess. Failures
     * are not passed to the view.
     */
    public void getHouseKeeperAccount(String stewardId) {
        // This request is built from ServeApiService, while getHouseKeeper uses HomeApiService, so
        // each call gets its own service instance from NetWorkManager.
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .getNimAccount(stewardId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<NimLoginBean>() {
                    @Override
                    public void onSuccess(NimLoginBean result) {
                        mView.getNimAccountSuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
