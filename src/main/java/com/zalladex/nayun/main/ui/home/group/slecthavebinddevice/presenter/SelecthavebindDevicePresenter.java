/*
 * Loads one page of devices for the selection screen and hands the result to the view. createMode
 * builds the model with this presenter, and getdata runs the model's Observable through the shared
 * scheduler and result transformers before subscribing a CommonObserver.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.contact.SelecthavebindContact;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.model.SelecthavebindDeviceModel;

import java.util.List;

public class SelecthavebindDevicePresenter extends BasePresenterImpl<SelecthavebindDeviceModel, SelecthavebindContact.Ilistview> implements SelecthavebindContact.IlistviewPresenter {

    public SelecthavebindDevicePresenter(SelecthavebindContact.Ilistview mView) {
        super(mView);
    }

    @Override
    protected SelecthavebindDeviceModel createMode() {
        return new SelecthavebindDeviceModel(this);
    }

    /**
     * No loading dialog is composed here. ResultTransformer turns BaseResponse<List<DeviceInfo>>
     * into the bare list, so onSuccess receives only the devices.
     */
    public void getdata(int pageIndex, int pageSize) {
        mode.getSBData(pageIndex, pageSize)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<List<DeviceInfo>>(mode, new ICallback<List<DeviceInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceInfo> result) {
                        // The list goes to the view as is. Merging pages or clearing the list is
                        // up to the view.
                        v.getsblist(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        // The throwable is dropped, so the view cannot tell a network error from a
                        // server-side failure.
                        v.getlisterror();
                    }
                }));
    }

}
