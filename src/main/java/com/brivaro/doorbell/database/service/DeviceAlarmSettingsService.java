/*
 * Stores alarm settings looked up by bid alone, with no user name in the key, through the
 * session's DAO. A lookup returns one row or null, and writes go through insert or update.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabDeviceAlarmSettings;
import com.brivaro.doorbell.gen.TabDeviceAlarmSettingsDao;

/**
 * Alarm settings of each device.
 */
public class DeviceAlarmSettingsService {

    private static class SingleLoader {
        static final DeviceAlarmSettingsService INSTANCE = new DeviceAlarmSettingsService();
    }

    public static DeviceAlarmSettingsService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabDeviceAlarmSettingsDao getDao() {
        return DBManager.getDaoSession().getTabDeviceAlarmSettingsDao();
    }

    /**
     * With limit(1), unique() gives the first row for this bid, or null, instead of failing when
     * several rows share it.
     */
    public TabDeviceAlarmSettings queryByBid(String bid) {
        return getDao().queryBuilder().where(TabDeviceAlarmSettingsDao.Properties.Bid.eq(bid)).limit(1).unique();
    }

    public long insertAlarmSetting(TabDeviceAlarmSettings info) {
        return getDao().insert(info);
    }

    /**
     * Writes by primary key, so the entity must come from queryByBid or from an earlier insert.
     */
    public void updateAlarmSetting(TabDeviceAlarmSettings info) {
        getDao().update(info);
    }
}
