/*
 * Reads and writes unread-tag rows keyed by bid and userName through one shared instance. Each
 * update looks the row up, inserts an empty row if none exists, sets one flag and writes the
 * entity back, so the other flag keeps its stored value.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabAlarmUnReadTagInfo;
import com.brivaro.doorbell.gen.TabAlarmUnReadTagInfoDao;

/**
 * Per device and user: whether new alarms (0) or new pictures (1) wait unread.
 */
public class AlarmUnReadTagService {

    /**
     * Holder class: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization ensures it is created only once, even across threads.
     */
    private static class SingleLoader {
        static final AlarmUnReadTagService INSTANCE = new AlarmUnReadTagService();
    }

    public static AlarmUnReadTagService getInstance() {
        return SingleLoader.INSTANCE;
    }

    /**
     * Fetched from DBManager on every call, so the database session must be ready before any
     * method here runs.
     */
    private static TabAlarmUnReadTagInfoDao getDao() {
        return DBManager.getDaoSession().getTabAlarmUnReadTagInfoDao();
    }

    /**
     * Returns null when no row matches.
     */
    public TabAlarmUnReadTagInfo queryByBidUname(String bid, String userName) {
        return getDao().queryBuilder().where(TabAlarmUnReadTagInfoDao.Properties.Bid.eq(bid), TabAlarmUnReadTagInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    private TabAlarmUnReadTagInfo row(String bid, String userName) {
        TabAlarmUnReadTagInfo info = queryByBidUname(bid, userName);
        if (info == null) {
            info = new TabAlarmUnReadTagInfo();
            info.setBid(bid);
            info.setUserName(userName);
            getDao().insert(info);
        }
        return info;
    }

    public void updateAlarmTag(int flag, String bid, String userName) {
        TabAlarmUnReadTagInfo info = row(bid, userName);
        info.setAlarmInfoFlag(flag);
        getDao().update(info);
    }

    public void updateImageCountTag(int flag, String bid, String userName) {
        TabAlarmUnReadTagInfo info = row(bid, userName);
        info.setImageInfoFlag(flag);
        getDao().update(info);
    }
}
