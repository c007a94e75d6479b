/*
 * Backs a group editing screen that loads a group's details, updates its icon, name and devices,
 * deletes the group, and removes or adds devices. Each method gets a request from the
 * GroupUpdateModel built in createMode. It applies the scheduler transformer and then the result
 * transformer. It subscribes a CommonObserver whose callback calls the matching Success or Error
 * method on the view. Two methods take an extra argument that never reaches the model. Their
 * callbacks capture it and return it to the view on success only.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IGroupUpdateContact;
import com.zalladex.nayun.main.entity.DeviceSelect;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.model.GroupUpdateModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateGroupPresenter extends BasePresenterImpl<GroupUpdateModel,IGroupUpdateContact.IGroupUpdateView>implements IGroupUpdateContact.IGroupUpdatePresenter{
    public UpdateGroupPresenter(IGroupUpdateContact.IGroupUpdateView view) {
        super(view);
    }

    @Override
    protected GroupUpdateModel createMode() {
        // The model receives this presenter through its constructor.
        return new GroupUpdateModel(this);
    }

    /**
     * groupId, pageIndex and pageSize are passed to the model as they are. pageIndex and pageSize
     * may be null because they are Integer.
     */
    public void getGroupInfo(String groupId, Integer pageIndex, Integer pageSize) {
        mode.getGroupInfo(groupId,pageIndex,pageSize).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<List<GroupInfo>>(mode, new ICallback<List<GroupInfo>>() {

                    @Override
                    public void onSuccess(List<GroupInfo> response) {
                        v.getGroupInfoSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getGroupInfoError(e);

                    }
                }));
    }

    /**
     * All four arguments go to the model together. The presenter does not check whether devices is
     * null or empty, and it passes the raw Object response to updateGroupSuccess.
     */
    public void updateGroup(String groupIcon, String groupId, String groupName, List<String> devices) {
        mode.updateGroup(groupIcon, groupId, groupName, devices).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        v.updateGroupSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.updateGroupError(e);

                    }
                }));
    }

    /**
     * Only the id is sent. deleteGroupSuccess gets the untyped response, and deleteGroupError gets
     * the ResponseThrowable.
     */
    public void deleteGroup(String id) {
        mode.deleteGroup(id).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        v.deleteGroupSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.deleteGroupError(e);

                    }
                }));
    }

    /**
     * position is never sent with the request. The anonymous callback captures it, and it reaches
     * the view only through deleteDeviceFromGroupSuccess. The failure path passes just the error,
     * so no position arrives with deleteDeviceFromGroupError.
     */
    public void deleteDeviceFromGroup(String groupId, List<String> deviceIds, int position) {
        mode.deleteDeviceFromGroup(groupId, deviceIds).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        v.deleteDeviceFromGroupSuccess(response, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.deleteDeviceFromGroupError(e);

                    }
                }));
    }

    /**
     * As in deleteDeviceFromGroup, only groupId and deviceIds reach the model. The callback
     * captures the dataList reference and hands the same ArrayList to addDeviceFromGroupSuccess,
     * so changes the caller makes before the reply are visible there. addDeviceFromGroupError does
     * not receive it.
     */
    public void addDeviceFromGroup(String groupId, List<String> deviceIds, ArrayList<DeviceSelect> dataList) {
        mode.addDeviceFromGroup(groupId, deviceIds).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        v.addDeviceFromGroupSuccess(response, dataList);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.addDeviceFromGroupError(e);

                    }
                }));
    }
}
