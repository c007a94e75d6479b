/*
 * Keeps device detail rows matched by bid and user name, through the session's DAO. A query
 * returns one row or null; insertDevDetails adds a row and updateDevDetails rewrites one that
 * already exists.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.gen.TabDeviceDetailsInfoDao;

/**
 * Details (battery, storage, video size…) of each doorbell, per user.
 */
public class DeviceDetailsService {

    private static class SingleLoader {
        static final DeviceDetailsService INSTANCE = new DeviceDetailsService();
    }

    public static DeviceDetailsService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabDeviceDetailsInfoDao getDao() {
        return DBManager.getDaoSession().getTabDeviceDetailsInfoDao();
    }

    /**
     * The argument order is bid first, then user name, which is the reverse of the low-battery
     * service. limit(1) lets unique() return a single row or null.
     */
    public TabDeviceDetailsInfo queryByBidUname(String bid, String userName) {
        return getDao().queryBuilder().where(TabDeviceDetailsInfoDao.Properties.Bid.eq(bid), TabDeviceDetailsInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    /**
     * Returns the SQLite row id of the new row.
     */
    public long insertDevDetails(TabDeviceDetailsInfo info) {
        return getDao().insert(info);
    }

    public void updateDevDetails(TabDeviceDetailsInfo info) {
        getDao().update(info);
    }
}
