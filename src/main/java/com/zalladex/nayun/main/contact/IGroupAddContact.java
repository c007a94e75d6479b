/*
 * Declares the group creation contracts: the presenter takes a name, a description and a list of
 * device group strings, and the view gets untyped success data or a ResponseThrowable.
 */
package com.zalladex.nayun.main.contact;

import java.util.List;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;

public interface IGroupAddContact {


    interface IGroupAddView extends IMvpView {


        void addGroupSuccess(Object data);

        void addGroupError(ExceptionHandler.ResponseThrowable responseThrowable);
    }


    interface IGroupAddPresenter extends IMvpPresenter {
        void addGroup(String groupName, String groupDesc, List<String> deviceGroups);



    }

}
