/*
 * Loads one page of the user's visit records. getVisitRecords passes the page number, page size
 * and history flag to the API as separate arguments rather than as a JSON body. The view then gets
 * either the page result or the failure message.
 */
package com.galdarix.haikehui.presenter.visitorpass;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.visitorpass.VisitorPassApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.galdarix.haikehui.view.visitorpass.IVisitRecordsView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;

public class VisitRecordsPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    /**
     * Receiver of both the success and the failure callbacks.
     */
    private final IVisitRecordsView mView;
    public VisitRecordsPresenter(LifecycleOwner owner, IVisitRecordsView view) {
        mLifecycleOwner = owner;
        mView = view;
    }

    /**
     * isHistory is an Integer flag passed through unchanged, and its value is not checked here.
     * Like the page numbers, it is handed to the service method as its own argument.
     */
    public void getVisitRecords(Integer pageNum, Integer pageSize, Integer isHistory) {
        NetWorkManager.getInstance().createService(VisitorPassApiService.class).getVisitRecords(pageNum,pageSize,isHistory)
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(
               RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<VisitRecordBean>>() {
                    @Override
                    public void onSuccess(PageResult<VisitRecordBean> visitRecordBean) {
                        mView.getVisitRecordSuccess(visitRecordBean);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Throwable.getMessage can return null, so the view's showFailedMessage
                        // must cope with a null message.
                        mView.showFailedMessage(e.getMessage());
                    }
                })
        );
    }
}
