/*
 * Contract pairing the presenter marker with the view callbacks for list results, list failure and
 * a successful submit.
 */
package com.zalladex.nayun.main.ui.selectdevice.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceInfo;

import java.util.List;

public interface SelectContact {
    interface IlistviewPresenter extends IMvpPresenter {
    }

    interface Ilistview extends IMvpView{
        void getsblist(List<DeviceInfo> list);
        void getlisterror();
        void postsuccess();
    }

}
