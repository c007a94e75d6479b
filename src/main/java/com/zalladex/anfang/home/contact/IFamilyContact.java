/*
 * Declares the MVP contract for family members: the view receives HouseItem entries, the type
 * returned by IHomeApiService.getFamilyMembersList.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

import java.util.List;

public interface IFamilyContact  {
    interface IFamilyContactView extends IMvpView {
        void getFamilyList(List<HouseItem> familyItems);
    }
    interface IFamilyPresenter extends IMvpPresenter {

    }
}
