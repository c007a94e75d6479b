/*
 * Loads the parking lots of an estate for the parking payment screen. getParkingAddressList calls
 * the same getParkingList endpoint that ParkingOrderPresenter uses, and reports through a view
 * callback with the same name. Only the view interface differs. This presenter keeps no state of
 * its own beyond its view.
 */
package com.galdarix.haikehui.presenter.visitorpass;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.visitorpass.VisitorPassApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;
import com.galdarix.haikehui.view.visitorpass.IParkingPayView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

import java.util.List;

public class ParkingPayPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    /**
     * The only receiver of the parking list; it is set once in the constructor.
     */
    private final IParkingPayView mView;
    public ParkingPayPresenter(LifecycleOwner owner, IParkingPayView view) {
        this.mLifecycleOwner = owner;
        this.mView = view;
    }

    /**
     * Loads the parking addresses for the given estate id. The list reaches the view exactly as
     * received, with no filtering or sorting.
     */
    public void getParkingAddressList(String estateId) {
        // No progress listener is passed to the transformer, so the view's loading methods are
        // never called from this request.
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).getParkingList(estateId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(
                        RxManager.getInstance()
                                .getObserver(new RxManager.ResponseCallback<List<ParkingBean>>() {
                                    @Override
                                    public void onSuccess(List<ParkingBean> parkingBeans) {
                                        mView.getParkingListSuccess(parkingBeans);
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                    }
                                })
                );
    }
}
