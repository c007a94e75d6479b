/*
 * Declares the group editing contracts: the view gets success and error callbacks for loading
 * group info, adding devices, updating the group, deleting it and removing a device, while the
 * presenter adds nothing beyond IMvpPresenter.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.DeviceSelect;
import com.zalladex.nayun.main.entity.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public interface IGroupUpdateContact {


    interface IGroupUpdateView extends IMvpView {


        void getGroupInfoError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getGroupInfoSuccess(List<GroupInfo> groupInfoList);

        /**
         * The success also hands back the ArrayList of DeviceSelect entries, so the view has the
         * selection at hand along with the data.
         */
        void addDeviceFromGroupSuccess(Object data, ArrayList<DeviceSelect> deviceSelects);

        void addDeviceFromGroupError(ExceptionHandler.ResponseThrowable responseThrowable);

        void updateGroupSuccess(Object data);

        void updateGroupError(ExceptionHandler.ResponseThrowable responseThrowable);

        void deleteGroupSuccess(Object data);

        void deleteGroupError(ExceptionHandler.ResponseThrowable responseThrowable);

        /**
         * Also carries an int position alongside the data.
         */
        void deleteDeviceFromGroupSuccess(Object data, int position);

        void deleteDeviceFromGroupError(ExceptionHandler.ResponseThrowable responseThrowable);
    }


    interface IGroupUpdatePresenter extends IMvpPresenter {


    }

}
