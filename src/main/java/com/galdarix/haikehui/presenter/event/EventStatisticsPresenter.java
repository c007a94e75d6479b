/*
 * Fetches the vote statistics for one activity and passes them to the IEventStatisticsView on
 * success. The request goes through a service built by NetWorkManager and RxManager's default
 * transformer with no progress listener, so the view's loading state is not touched here.
 */
package com.galdarix.haikehui.presenter.event;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.event.EventApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.event.EventStatisticsBean;
import com.galdarix.haikehui.view.event.IEventStatisticsView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;

public class EventStatisticsPresenter extends BasePresenter {
    private IEventStatisticsView mView;
    private LifecycleOwner mLifecycleOwner;

    public EventStatisticsPresenter(LifecycleOwner lifecycleOwner, IEventStatisticsView view) {
        this.mLifecycleOwner = lifecycleOwner;
        this.mView = view;
    }

    /**
     * 投票列表统计数据
     */
    public void getActivityVoteList(String activityId) {
        // The EventStatisticsBean type argument fixes what onSuccess receives; the activity id is
        // forwarded unchanged, including null.
        NetWorkManager.getInstance().createService(EventApiService.class)
                .getActivityVoteList(activityId)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<EventStatisticsBean>() {
                    @Override
                    public void onSuccess(EventStatisticsBean data) {
                        mView.getActivityVoteListSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                }));
    }
}
