/*
 * Runs the model's requests and routes their outcomes to the view. Each Observable passes through
 * ResponseTransformer's SchedulersTransformer and then its ResultTransformer before a
 * CommonObserver subscribes. The CommonObserver reports to an ICallback, which calls the matching
 * view method. The view is held by the base class as v, and the model as mode, created through
 * createMode.
 */
package com.zalladex.nayun.main.ui.selectdevice.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.ui.selectdevice.contact.SelectContact;
import com.zalladex.nayun.main.ui.selectdevice.model.SelectDeviceModel;

import java.util.List;

import org.json.JSONArray;

public class SelectDevicePresenter extends BasePresenterImpl<SelectDeviceModel, SelectContact.Ilistview> implements SelectContact.IlistviewPresenter {

    public SelectDevicePresenter(SelectContact.Ilistview ilistview) {
        super(ilistview);
    }

    @Override
    protected SelectDeviceModel createMode() {
        return new SelectDeviceModel(this);
    }

    /**
     * Page and size are passed straight from the activity. The result list is forwarded unchanged,
     * even when null or empty, which getsblist handles. A failure calls getlisterror so the view
     * stops its spinner.
     */
    public void getdata(int pageindex,int PAGE_SIZE) {
        mode.getSBData(pageindex,PAGE_SIZE).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<DeviceInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceInfo> result) {
                        v.getsblist(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getlisterror();
                    }
                }));
    }

    /**
     * Success calls postsuccess, which closes the screen. The failure branch calls nothing on the
     * view, so the screen stays open with its selection intact.
     */
    public void postdata(String id, JSONArray array) {
        mode.postdata(id,array).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.postsuccess();
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {

                    }
                }));
    }
}
