/*
 * Loads one page of the event list for a publish status and passes that page to the IEventView, or
 * passes the error message on failure. The request goes through RxManager's default transformer
 * without a progress listener.
 */
package com.galdarix.haikehui.presenter.event;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.event.EventApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.view.event.IEventView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class EventPresenter extends BasePresenter {
    private IEventView mView;
    private LifecycleOwner mLifecycleOwner;

    public EventPresenter(LifecycleOwner lifecycleOwner, IEventView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }

    /**
     * 活动列表数据
     */
    public void getEventList(Integer pageNum, Integer pageSize, Integer publishStatus) {
        // pageNum, pageSize and publishStatus are boxed and forwarded as given, so a null value is
        // passed on unchanged to the service call.
        NetWorkManager.getInstance().createService(EventApiService.class)
                .getEventList(pageNum, pageSize, publishStatus)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<EventBean>>() {
                    @Override
                    public void onSuccess(PageResult<EventBean> data) {
                        mView.getEventListSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Throwable.getMessage can return null, so the view may receive a null
                        // message.
                        mView.showFailedMessage(e.getMessage());
                    }
                }));
    }

}
