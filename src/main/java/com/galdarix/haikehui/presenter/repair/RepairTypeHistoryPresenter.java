/*
 * Serves a paged repair-history list and the withdrawal of a single entry, both through
 * IRepairApiService. Each call composes RxManager's progress transformer, with hooks bound to
 * showLoading and hideLoading, plus its default transformer. Each call routes its outcome back to
 * the stored IRepairHistoryView. recall takes the list position of the entry and hands it back
 * with the server's reply.
 */
package com.galdarix.haikehui.presenter.repair;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.galdarix.haikehui.api.repair.IRepairApiService;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.entity.repair.RepairHistoryBean;
import com.galdarix.haikehui.view.repair.IRepairHistoryView;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.zalladex.nayun.base.PageResult;
import com.hjq.toast.ToastUtils;

public class RepairTypeHistoryPresenter extends BasePresenter {
    private final LifecycleOwner mLifecycleOwner;
    private final IRepairHistoryView mView;

    public RepairTypeHistoryPresenter(LifecycleOwner mLifecycleOwner, IRepairHistoryView mView) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.mView = mView;
    }

    /**
     * compositeStatus, page and pageSize go to the server unchanged, and the PageResult is passed to the
     * view whole. Failures go to showFailedMessage, whose text is null when the exception carries
     * no message.
     */
    public void getRepairHistoryList(String compositeStatus, int page, int pageSize) {
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .getRepairHistoryList(compositeStatus, page, pageSize)
                .compose(RxManager.getInstance().getDefaultTransformer(new RxManager.IProgressListener() {
                    @Override
                    public void loading() {
                        mView.showLoading();
                        // Each hook also writes an error-level log line tagged "type", so the show
                        // and dismiss pair for a request can be followed in logcat.
                        Log.e("type","showLoading-----");
                    }

                    @Override
                    public void dismiss() {
                        mView.hideLoading();
                        Log.e("type","dismiss-----");
                    }
                }))
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<PageResult<RepairHistoryBean>>() {
                    @Override
                    public void onSuccess(PageResult<RepairHistoryBean> result) {
                        mView.getRepairHistorySuccess(result);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        mView.showFailedMessage(e.getMessage());
                    }
                }))
        ;
    }

    /**
     * Only id goes to the server; position never leaves the client and is passed back unchanged
     * with the reply, so recall("r7", 3) ends in recallSuccess(result, 3).
     */
    public void recall(String id,int position){
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postReturn(id)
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
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.recallSuccess(result,position);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Failures here become a toast, whereas the list load sends them to
                        // showFailedMessage.
                        ToastUtils.show(e.getMessage());
                    }
                }));
    }
}
