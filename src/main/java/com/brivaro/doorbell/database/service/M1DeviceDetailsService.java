/*
 * Stores M1 device details per bid and user name, through the session's DAO. A lookup yields one
 * row or null, and writes are a plain insert or an update of a row that already has its key.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabM1DeviceDetailsInfo;
import com.brivaro.doorbell.gen.TabM1DeviceDetailsInfoDao;

/**
 * Details of each M1 device, per user.
 */
public class M1DeviceDetailsService {

    private static class SingleLoader {
        static final M1DeviceDetailsService INSTANCE = new M1DeviceDetailsService();
    }

    public static M1DeviceDetailsService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabM1DeviceDetailsInfoDao getDao() {
        return DBManager.getDaoSession().getTabM1DeviceDetailsInfoDao();
    }

    /**
     * Bid and user name must both match. limit(1) lets unique() yield one row or null.
     */
    public TabM1DeviceDetailsInfo queryByBidUname(String bid, String userName) {
        return getDao().queryBuilder().where(TabM1DeviceDetailsInfoDao.Properties.Bid.eq(bid), TabM1DeviceDetailsInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    public long insertDevDetails(TabM1DeviceDetailsInfo info) {
        return getDao().insert(info);
    }

    /**
     * Writes by primary key, so pass an entity that came from the query or an insert.
     */
    public void updateDevDetails(TabM1DeviceDetailsInfo info) {
        getDao().update(info);
    }
}
