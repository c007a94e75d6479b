/*
 * Stores PIR alarm rows per user, through the session's DAO. One alarm can be looked up by user
 * and aid, or all of a device's alarms can be listed newest first. Inserting is the only write.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabPirMessageInfo;
import com.brivaro.doorbell.gen.TabPirMessageInfoDao;
import java.util.List;

/**
 * Body-detection (PIR) alarms, per user.
 */
public class PirMessageService {

    private static class SingleLoader {
        static final PirMessageService INSTANCE = new PirMessageService();
    }

    public static PirMessageService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabPirMessageInfoDao getDao() {
        return DBManager.getDaoSession().getTabPirMessageInfoDao();
    }

    /**
     * Despite the name, this matches on aid, not on a time value. limit(1) makes unique() return
     * one row or null.
     */
    public TabPirMessageInfo queryByAlarmTime(String userName, String aid) {
        return getDao().queryBuilder().where(TabPirMessageInfoDao.Properties.UserName.eq(userName), TabPirMessageInfoDao.Properties.Aid.eq(aid)).limit(1).unique();
    }

    /**
     * Orders by Time from newest to oldest. Returns an empty list, not null, when the device has
     * no alarms.
     */
    public List<TabPirMessageInfo> queryByBid(String userName, String bid) {
        return getDao().queryBuilder().where(TabPirMessageInfoDao.Properties.UserName.eq(userName),
                TabPirMessageInfoDao.Properties.Bid.eq(bid)).orderDesc(TabPirMessageInfoDao.Properties.Time).list();
    }

    /**
     * Adds the row with no duplicate check on aid; the query then returns just one of any
     * duplicates.
     */
    public long insertPirMessage(TabPirMessageInfo info) {
        return getDao().insert(info);
    }
}
