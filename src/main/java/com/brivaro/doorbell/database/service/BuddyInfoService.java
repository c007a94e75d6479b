/*
 * Stores each user's device rows behind one shared instance; replaceAll swaps a user's whole set
 * by deleting and reinserting inside one transaction.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.gen.TabBuddyInfoDao;
import java.util.List;

/**
 * The device list of each user, as the call service last reported it.
 */
public class BuddyInfoService {

    private static class SingleLoader {
        static final BuddyInfoService INSTANCE = new BuddyInfoService();
    }

    public static BuddyInfoService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabBuddyInfoDao getDao() {
        return DBManager.getDaoSession().getTabBuddyInfoDao();
    }

    public TabBuddyInfo queryByBid(String bid, String userName) {
        return getDao().queryBuilder().where(TabBuddyInfoDao.Properties.Bid.eq(bid), TabBuddyInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    /**
     * Matches any user; there is no ordering, so when several rows match, which one comes back is
     * not fixed.
     */
    public TabBuddyInfo queryByBid(String bid) {
        return getDao().queryBuilder().where(TabBuddyInfoDao.Properties.Bid.eq(bid)).limit(1).unique();
    }

    public List<TabBuddyInfo> queryByUserName(String userName) {
        return getDao().queryBuilder().where(TabBuddyInfoDao.Properties.UserName.eq(userName)).list();
    }

    /**
     * Replaces the user's stored devices with the given list.
     */
    public void replaceAll(String userName, List<TabBuddyInfo> list) {
        // A failing insert rolls back the delete too; an empty list just clears the user's rows.
        DBManager.getDaoSession().runInTx(() -> {
            deleteByUserName(userName);
            for (TabBuddyInfo info : list) {
                // A null id lets the database assign a new key, so previously loaded entities are
                // inserted as fresh rows.
                info.setId(null);
                getDao().insert(info);
            }
        });
    }

    public void deleteByUserName(String userName) {
        getDao().queryBuilder().where(TabBuddyInfoDao.Properties.UserName.eq(userName)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The bulk delete skips cached entities, so the DAO's whole cache, for all users, is
        // cleared here to keep deleted rows from coming back in later queries.
        getDao().detachAll();
    }
}
