/*
 * Declares the group management contracts: the presenter exposes getGroupList, and the view has a
 * success callback taking a list of MyGroup and an error callback taking a ResponseThrowable.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.MyGroup;

import java.util.List;

public interface IGroupManageContact {


    interface IGroupManageView extends IMvpView {


        void getGroupListError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getGroupListSuccess(List<MyGroup> myGroupList);
    }


    interface IGroupManagePresenter extends IMvpPresenter {
        void getGroupList();



    }

}
