/*
 * Declares the MVP contract for the home screen: the view receives EstateWeb entries and the
 * HouseOwnerInfo from a workspace change, both matching IMineApiService types.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;

import java.util.List;

public interface IHomeContact {

    interface IHomeView extends IMvpView {
        void getEstateList(List<EstateWeb> data);
        void changeWorkspace(HouseOwnerInfo houseOwnerList);
    }

    interface IHomePresenter extends IMvpPresenter {

    }
}
