/*
 * Declares the home screen contracts: the view receives the group list or its error, plus three
 * mode setting callbacks that each report only an int code; the presenter adds no methods.
 */
package com.zalladex.nayun.main.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.entity.MyGroup;

import java.util.List;

public interface IHomeContact {


    interface IHomeView extends IMvpView {


        void getGroupListError(ExceptionHandler.ResponseThrowable responseThrowable);

        void getGroupListSuccess(List<MyGroup> myGroupList);

        void setWorkModeSuccess(int code);

        void brivaroSetPirEnableSuccess(int code);

        void setNightWatcherSuccess(int code);

    }


    interface IHomePresenter extends IMvpPresenter {


    }

}
