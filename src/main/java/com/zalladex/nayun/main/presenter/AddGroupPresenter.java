/*
 * Creates a device group. addGroup sends the name, description and device list through the model,
 * applies the scheduler and result transforms, and tells the view v the outcome through
 * addGroupSuccess or addGroupError. The model is created by createMode and held by
 * BasePresenterImpl.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IGroupAddContact;
import com.zalladex.nayun.main.model.GroupAddModel;

import java.util.List;

/**
 * 添加组（控制层）
 */
public class AddGroupPresenter extends BasePresenterImpl<GroupAddModel,IGroupAddContact.IGroupAddView> implements IGroupAddContact.IGroupAddPresenter{

    public AddGroupPresenter(IGroupAddContact.IGroupAddView view) {
        super(view);
    }

    @Override
    public void addGroup(String groupName, String groupDesc, List<String> deviceGroups) {
        // deviceGroups is passed as given; an empty or null list is not checked here.
        mode.addGroup(groupName,groupDesc,deviceGroups)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        v.addGroupSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.addGroupError(e);
                    }
                }));
    }

    @Override
    protected GroupAddModel createMode() {
        // The model gets this presenter as its owner.
        return new GroupAddModel(this);
    }
}
