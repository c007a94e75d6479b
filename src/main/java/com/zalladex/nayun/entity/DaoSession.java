/*
 * Gives one session access to the four DAOs. The constructor copies each DAO's config from the map
 * DaoMaster built and gives the copy its own identity scope of the requested type. It then builds
 * the DAO on that copy and registers it against its entity class. clear empties those scopes
 * again.
 */
package com.zalladex.nayun.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig estateWebDaoConfig;
    private final DaoConfig houseOwnerInfoDaoConfig;
    private final DaoConfig housePropertyDaoConfig;
    private final DaoConfig loginInfoDaoConfig;

    private final EstateWebDao estateWebDao;
    private final HouseOwnerInfoDao houseOwnerInfoDao;
    private final HousePropertyDao housePropertyDao;
    private final LoginInfoDao loginInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope off the shared config in daoConfigMap, so
        // each session caches entities apart from the others; if EstateWebDao was never
        // registered, get returns null and the clone call throws.
        estateWebDaoConfig = daoConfigMap.get(EstateWebDao.class).clone();
        estateWebDaoConfig.initIdentityScope(type);

        houseOwnerInfoDaoConfig = daoConfigMap.get(HouseOwnerInfoDao.class).clone();
        houseOwnerInfoDaoConfig.initIdentityScope(type);

        housePropertyDaoConfig = daoConfigMap.get(HousePropertyDao.class).clone();
        housePropertyDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        estateWebDao = new EstateWebDao(estateWebDaoConfig, this);
        houseOwnerInfoDao = new HouseOwnerInfoDao(houseOwnerInfoDaoConfig, this);
        housePropertyDao = new HousePropertyDao(housePropertyDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);

        // registerDao links each entity class to its DAO, so the session's generic insert, load
        // and query calls can find the right DAO for an entity object.
        registerDao(EstateWeb.class, estateWebDao);
        registerDao(HouseOwnerInfo.class, houseOwnerInfoDao);
        registerDao(HouseProperty.class, housePropertyDao);
        registerDao(LoginInfo.class, loginInfoDao);
    }
    
    /**
     * Empties the cached entities in all four identity scopes, so later loads read from the
     * database again; stored rows are untouched.
     */
    public void clear() {
        estateWebDaoConfig.clearIdentityScope();
        houseOwnerInfoDaoConfig.clearIdentityScope();
        housePropertyDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
    }

    public EstateWebDao getEstateWebDao() {
        return estateWebDao;
    }

    public HouseOwnerInfoDao getHouseOwnerInfoDao() {
        return houseOwnerInfoDao;
    }

    public HousePropertyDao getHousePropertyDao() {
        return housePropertyDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

}
