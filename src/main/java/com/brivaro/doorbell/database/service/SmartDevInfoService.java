/*
 * Stores sub-device rows per user, through the session's DAO. Rows can be found singly by sid or
 * listed by mid. Each write is one insert or one update.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.gen.TabSmartDevInfoDao;

/**
 * Smart devices (sub-devices of a hub), per user.
 */
public class SmartDevInfoService {

    private static class SingleLoader {
        static final SmartDevInfoService INSTANCE = new SmartDevInfoService();
    }

    public static SmartDevInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabSmartDevInfoDao getDao() {
        return DBManager.getDaoSession().getTabSmartDevInfoDao();
    }

    /**
     * User name and sid must both match. limit(1) makes unique() return one row or null.
     */
    public TabSmartDevInfo queryByNameAndSid(String userName, String sid) {
        return getDao().queryBuilder().where(TabSmartDevInfoDao.Properties.UserName.eq(userName), TabSmartDevInfoDao.Properties.Sid.eq(sid)).limit(1).unique();
    }

    /**
     * All sub-devices of one hub.
     */
    public java.util.List<TabSmartDevInfo> queryByNameAndMid(String userName, String mid) {
        // No ordering is set, so rows come back in whatever order SQLite returns them. The list is
        // empty when the hub has no sub-devices.
        return getDao().queryBuilder().where(TabSmartDevInfoDao.Properties.UserName.eq(userName),
                TabSmartDevInfoDao.Properties.Mid.eq(mid)).list();
    }

    /**
     * Adds the row without checking whether the sid already exists.
     */
    public long insertSmartDevInfo(TabSmartDevInfo info) {
        return getDao().insert(info);
    }

    /**
     * Writes by primary key, so pass an entity obtained from a query or an insert.
     */
    public void updateSmartDevInfo(TabSmartDevInfo info) {
        getDao().update(info);
    }
}
