/*
 * Declares the MVP contract for the house list: the view receives HouseItem entries and the
 * presenter offers a fetch method.
 */
package com.zalladex.anfang.home.contact;

import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;

import java.util.List;

public interface IHouseContact    {
    interface IHouseContactView extends IMvpView {
        void getHouseList(List<HouseItem> houseItems);
    }
    interface IHousePresenter extends IMvpPresenter {
        /**
         * The default body does nothing, so an implementer that does not override it will never
         * call the view.
         */
        default void getHouseList() {
        }


    }
}
