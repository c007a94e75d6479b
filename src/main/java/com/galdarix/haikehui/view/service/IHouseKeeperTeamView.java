/*
 * Callbacks delivering the list of housekeepers and the NimLoginBean account data fetched for the
 * user.
 */
package com.galdarix.haikehui.view.service;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.home.NimLoginBean;

import java.util.List;

public interface IHouseKeeperTeamView extends BaseView {
    void getHouseKeeper(List<MyHouseKeeperBean> myHouseKeeperBeanList);

    void getNimAccountSuccess(NimLoginBean nimLoginBean);
}
