/*
 * Stores E1Pro lock details per user and lock id, through the session's DAO. Lookups give one row
 * or null; the insert and update methods write a single entity each.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabE1ProDetailsInfo;
import com.brivaro.doorbell.gen.TabE1ProDetailsInfoDao;

/**
 * Details of each E1Pro lock, per user.
 */
public class E1ProDetialsInfoService {

    private static class SingleLoader {
        static final E1ProDetialsInfoService INSTANCE = new E1ProDetialsInfoService();
    }

    public static E1ProDetialsInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabE1ProDetailsInfoDao getDao() {
        return DBManager.getDaoSession().getTabE1ProDetailsInfoDao();
    }

    /**
     * User name and lock id must both match. limit(1) makes unique() return that row or null.
     */
    public TabE1ProDetailsInfo queryByNameLockId(String userName, String lockId) {
        return getDao().queryBuilder().where(TabE1ProDetailsInfoDao.Properties.UserName.eq(userName), TabE1ProDetailsInfoDao.Properties.Lock_id.eq(lockId)).limit(1).unique();
    }

    public long insertInfo(TabE1ProDetailsInfo info) {
        return getDao().insert(info);
    }

    /**
     * Matched by primary key, so use an entity that was queried or already inserted.
     */
    public void updateInfo(TabE1ProDetailsInfo info) {
        getDao().update(info);
    }
}
