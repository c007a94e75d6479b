/*
 * Stores device detail rows matched by bid and user name, through the session's DAO. The query
 * returns one row or null; the insert and update methods write a single entity each.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.gen.TabR700DeviceDetailsInfoDao;

/**
 * Details of each lock or camera of the shadow kind, per user.
 */
public class R700DeviceDetailsService {

    private static class SingleLoader {
        static final R700DeviceDetailsService INSTANCE = new R700DeviceDetailsService();
    }

    public static R700DeviceDetailsService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabR700DeviceDetailsInfoDao getDao() {
        return DBManager.getDaoSession().getTabR700DeviceDetailsInfoDao();
    }

    /**
     * Bid and user name must both match. limit(1) lets unique() return one row or null.
     */
    public TabR700DeviceDetailsInfo queryByBidUname(String bid, String userName) {
        return getDao().queryBuilder().where(TabR700DeviceDetailsInfoDao.Properties.Bid.eq(bid), TabR700DeviceDetailsInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    /**
     * Returns the new row's id.
     */
    public long insertDevDetails(TabR700DeviceDetailsInfo info) {
        return getDao().insert(info);
    }

    /**
     * Matched by primary key, so the entity must already be stored.
     */
    public void updateDevDetails(TabR700DeviceDetailsInfo info) {
        getDao().update(info);
    }
}
