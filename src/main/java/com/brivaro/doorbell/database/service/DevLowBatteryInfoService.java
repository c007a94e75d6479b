/*
 * Reads and writes low-battery rows matched by user name and device id, through the DAO of the
 * shared session. The query returns the matching row or null, and insert and update each write one
 * entity.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabLowBatDevInfo;
import com.brivaro.doorbell.gen.TabLowBatDevInfoDao;

/**
 * Low-battery state of each device, per user.
 */
public class DevLowBatteryInfoService {

    /**
     * Holder class: the JVM builds INSTANCE once, on the first getInstance call, with no explicit
     * locking.
     */
    private static class SingleLoader {
        static final DevLowBatteryInfoService INSTANCE = new DevLowBatteryInfoService();
    }

    public static DevLowBatteryInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabLowBatDevInfoDao getDao() {
        return DBManager.getDaoSession().getTabLowBatDevInfoDao();
    }

    /**
     * Both conditions must match. limit(1) means unique() sees at most one row, so it returns that
     * row or null.
     */
    public TabLowBatDevInfo queryByNameAndDevId(String userName, String devId) {
        return getDao().queryBuilder().where(TabLowBatDevInfoDao.Properties.UserName.eq(userName), TabLowBatDevInfoDao.Properties.DevId.eq(devId)).limit(1).unique();
    }

    public long insertLowBatDevInfo(TabLowBatDevInfo info) {
        return getDao().insert(info);
    }

    /**
     * update finds the row by the entity's primary key, so pass an entity returned by the query or
     * one already inserted.
     */
    public void updateLowBatDevInfo(TabLowBatDevInfo info) {
        getDao().update(info);
    }
}
