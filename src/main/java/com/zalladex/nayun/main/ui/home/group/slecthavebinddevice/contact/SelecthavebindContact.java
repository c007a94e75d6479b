/*
 * MVP contract for the device-selection list: the presenter adds nothing to IMvpPresenter, and the
 * view gets either the fetched devices or a failure signal with no details.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.entity.DeviceInfo;

import java.util.List;

public interface SelecthavebindContact {
    interface IlistviewPresenter extends IMvpPresenter {

    }

    interface Ilistview extends IMvpView {

        void getsblist(List<DeviceInfo> datas);
        void getlisterror();
    }
}
