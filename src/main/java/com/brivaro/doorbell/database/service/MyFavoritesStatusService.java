/*
 * Keeps one favourite-status row per user name, through the session's DAO.
 * updateHasFavoriteStatusByUname reads the row and changes only its flag. insertInfo and
 * updateInfo write whole entities.
 */
package com.brivaro.doorbell.database.service;

import com.brivaro.doorbell.database.DBManager;
import com.brivaro.doorbell.database.bean.TabMyFavoriteStatusInfo;
import com.brivaro.doorbell.gen.TabMyFavoriteStatusInfoDao;

/**
 * Whether each user has favourites.
 */
public class MyFavoritesStatusService {

    private static class SingleLoader {
        static final MyFavoritesStatusService INSTANCE = new MyFavoritesStatusService();
    }

    public static MyFavoritesStatusService getInstance() {
        return SingleLoader.INSTANCE;
    }

    private static TabMyFavoriteStatusInfoDao getDao() {
        return DBManager.getDaoSession().getTabMyFavoriteStatusInfoDao();
    }

    /**
     * limit(1) makes unique() return the user's row, or null if there is none.
     */
    public TabMyFavoriteStatusInfo queryByUserName(String userName) {
        return getDao().queryBuilder().where(TabMyFavoriteStatusInfoDao.Properties.UserName.eq(userName)).limit(1).unique();
    }

    /**
     * Changes only has_favorite on a row that already exists.
     */
    public void updateHasFavoriteStatusByUname(String userName, int hasFavorite) {
        TabMyFavoriteStatusInfo info = queryByUserName(userName);
        // With no row for the user, nothing is written and no row is created; insertInfo must have
        // added it first.
        if (info != null) {
            info.setHas_favorite(hasFavorite);
            getDao().update(info);
        }
    }

    public long insertInfo(TabMyFavoriteStatusInfo info) {
        return getDao().insert(info);
    }

    /**
     * Rewrites every column of the row with the entity's primary key.
     */
    public void updateInfo(TabMyFavoriteStatusInfo info) {
        getDao().update(info);
    }
}
