/*
 * Keeps settings rows for S1 devices per user name and device id, through the session's DAO. A
 * query finds one row or null, and the writes are a plain insert or an update by key.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabS1DevSettingsDetailsInfo;
import com.brivaro.doorbell.gen.TabS1DevSettingsDetailsInfoDao;

/**
 * Settings and state of each S1 device, per user.
 */
public class S1DevSettingsDetailsInfoService {

    private static class SingleLoader {
        static final S1DevSettingsDetailsInfoService INSTANCE = new S1DevSettingsDetailsInfoService();
    }

    public static S1DevSettingsDetailsInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabS1DevSettingsDetailsInfoDao getDao() {
        return DBManager.getDaoSession().getTabS1DevSettingsDetailsInfoDao();
    }

    /**
     * Takes the user name first, then the device id; both must match. limit(1) keeps the result to
     * one row or null.
     */
    public TabS1DevSettingsDetailsInfo queryByUserNameDevId(String userName, String devId) {
        return getDao().queryBuilder().where(TabS1DevSettingsDetailsInfoDao.Properties.UserName.eq(userName), TabS1DevSettingsDetailsInfoDao.Properties.DevId.eq(devId)).limit(1).unique();
    }

    /**
     * Returns the new row's id.
     */
    public long insertDevDetailsInfo(TabS1DevSettingsDetailsInfo info) {
        return getDao().insert(info);
    }

    /**
     * Needs an entity carrying its primary key, such as one from the query.
     */
    public void updateDevDetailsInfo(TabS1DevSettingsDetailsInfo info) {
        getDao().update(info);
    }
}
