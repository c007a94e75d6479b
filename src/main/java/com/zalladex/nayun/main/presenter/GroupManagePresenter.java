/*
 * Loads the device-group list for the group-control screen. getGroupList asks the model created by
 * createMode for the request, applies the scheduler and result transforms, and hands the resulting
 * list or error to the view v.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IGroupManageContact;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.model.GroupManageModel;

import java.util.List;

/**
 * 设备群控（控制层）
 */
public class GroupManagePresenter extends BasePresenterImpl<GroupManageModel, IGroupManageContact.IGroupManageView> implements IGroupManageContact.IGroupManagePresenter{

    public GroupManagePresenter(IGroupManageContact.IGroupManageView v) {
        super(v);
    }

    @Override
    protected GroupManageModel createMode() {
        return new GroupManageModel(this);
    }

    @Override
    public void getGroupList() {
        // Each call starts a new request and subscription, and repeated calls are not merged, so
        // the view may receive several results.
        mode.getGroupList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<MyGroup>>() {
                    @Override
                    public void onSuccess(List<MyGroup> result) {
                        v.getGroupListSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        // Errors reach the view as the ResponseThrowable that the observer passes
                        // to onFailed.
                        v.getGroupListError(e);
                    }
                }));
    }
}
