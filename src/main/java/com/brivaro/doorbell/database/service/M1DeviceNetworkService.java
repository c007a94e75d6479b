/*
 * Stores one row per Wi-Fi network an M1 device reports, keyed by bid, user name and SSID, through
 * the session's DAO. A lookup gives one row or null; inserts and updates each write one entity.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabM1DeviceNetworkInfo;
import com.brivaro.doorbell.gen.TabM1DeviceNetworkInfoDao;

/**
 * The Wi-Fi networks an M1 device sees, per user.
 */
public class M1DeviceNetworkService {

    private static class SingleLoader {
        static final M1DeviceNetworkService INSTANCE = new M1DeviceNetworkService();
    }

    public static M1DeviceNetworkService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabM1DeviceNetworkInfoDao getDao() {
        return DBManager.getDaoSession().getTabM1DeviceNetworkInfoDao();
    }

    /**
     * All three values must match. The same SSID under another bid or user is a separate row.
     * limit(1) keeps the result to one row or null.
     */
    public TabM1DeviceNetworkInfo queryWifiInfoByBidUnameSsid(String bid, String userName, String ssid) {
        return getDao().queryBuilder().where(TabM1DeviceNetworkInfoDao.Properties.Bid.eq(bid), TabM1DeviceNetworkInfoDao.Properties.UserName.eq(userName), TabM1DeviceNetworkInfoDao.Properties.Ssid.eq(ssid)).limit(1).unique();
    }

    /**
     * The name follows the details service, but the row goes into the network table. Returns the
     * new row id.
     */
    public long insertDevDetails(TabM1DeviceNetworkInfo info) {
        return getDao().insert(info);
    }

    /**
     * Matched by primary key, so pass a row obtained from the query or an insert.
     */
    public void updateDevDetails(TabM1DeviceNetworkInfo info) {
        getDao().update(info);
    }
}
