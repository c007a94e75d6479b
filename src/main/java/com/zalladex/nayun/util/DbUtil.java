/*
 * Reads and writes locally stored login, default-estate, house-property and house-owner records
 * through the DAO session that BaseApp supplies. Each save method here deletes every row of its
 * table before inserting, leaving one row, and each getter returns the first row (or a field of
 * it) or null. The login and estate getters catch exceptions and return null, while the house
 * getters and insert methods let exceptions propagate. clearDb empties the login, owner and
 * property tables but leaves the estate table.
 */
package com.zalladex.nayun.util;

import android.util.Log;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DaoSession;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.EstateWebDao;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseOwnerInfoDao;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.HousePropertyDao;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.LoginInfoDao;

import java.util.List;

public class DbUtil {

  /**
   * Returns the user id of the first LoginInfo row. It gives null when the table is empty, the row
   * is null, or the query throws.
   */
  public static String getUserId() {
    try {
      List<LoginInfo> list =
          BaseApp.getInstance().getDBDaoSession().getLoginInfoDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        LoginInfo loginInfo = list.get(0);
        if (loginInfo != null) {
          return loginInfo.getUserId();
        }
      }

    } catch (Exception mE) {
      Log.d("getUserId:", mE.getLocalizedMessage());
    }

    return null;
  }

  /**
   * Performs the same lookup as getUserId but returns the whole LoginInfo row.
   */
  public static LoginInfo getUserInfo(){
    try {
      List<LoginInfo> list =
              BaseApp.getInstance().getDBDaoSession().getLoginInfoDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        LoginInfo loginInfo = list.get(0);
        if (loginInfo != null) {
          return loginInfo;
        }
      }

    } catch (Exception mE) {
      Log.d("getUserId:", mE.getLocalizedMessage());
    }

    return null;
  }

  /**
   * 获取默认小区名称
   */
  public static String getHomeEstateName() {
    try {
      List<EstateWeb> list =
          BaseApp.getInstance().getDBDaoSession().getEstateWebDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        // Only the first row is read, since saveHomeEstateInfo keeps this table to one row.
        EstateWeb estateInfo = list.get(0);
        if (estateInfo != null) {
          return estateInfo.getEstateName();
        }
      }

    } catch (Exception mE) {
      Log.d("getEstateInfo:", mE.getLocalizedMessage());
    }

    return null;
  }

  /**
   * 获取默认小区ID
   */
  public static String getHomeEstateId() {
    try {
      List<EstateWeb> list =
          BaseApp.getInstance().getDBDaoSession().getEstateWebDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        EstateWeb estateInfo = list.get(0);
        if (estateInfo != null) {
          // This method returns the estate row's id, while getHomeEstateName returns its name from
          // the same first row.
          return estateInfo.getId();
        }
      }

    } catch (Exception mE) {
      Log.d("getEstateInfo:", mE.getLocalizedMessage());
    }

    return null;
  }

  /**
   * 获取默认小区
   */
  public static EstateWeb getHomeEstateInfo() {
    try {
      List<EstateWeb> list =
          BaseApp.getInstance().getDBDaoSession().getEstateWebDao().queryBuilder().list();
      if (list != null && list.size() > 0) {
        EstateWeb estateInfo = list.get(0);
        if (estateInfo != null) {
          return estateInfo;
        }
      }

    } catch (Exception mE) {
      Log.d("getEstateInfo:", mE.getLocalizedMessage());
    }

    return null;
  }

  /**
   * 保存默认小区
   */
  public static void saveHomeEstateInfo(EstateWeb info) {
    try {
      EstateWebDao dao = BaseApp.getInstance().getDBDaoSession().getEstateWebDao();
      // Clearing the table first makes the given estate the only stored default. Any exception is
      // caught without logging or rethrowing, so the caller gets no signal of failure.
      dao.deleteAll();
      dao.insertOrReplace(info);

    } catch (Exception e) {
      e.getLocalizedMessage();
    }
  }

  /**
   * This method has no try block, so DAO exceptions reach the caller. After it returns, getUserId
   * and getUserInfo see this row.
   */
  public static void insertLoginInfo(LoginInfo info) {
    LoginInfoDao loginInfoDao =
        BaseApp.getInstance().getDBDaoSession().getLoginInfoDao();
    // deleteAll before insert keeps a single login row, so a plain insert cannot collide with an
    // older row.
    loginInfoDao.deleteAll();
    loginInfoDao.insert(info);
  }

  public static void insertHouseProperty(HouseProperty info) {
    HousePropertyDao housePropertyDao =
        BaseApp.getInstance().getDBDaoSession().getHousePropertyDao();
    housePropertyDao.deleteAll();
    housePropertyDao.insert(info);
  }

  /**
   * Filters on AssetsId equal to assetsId and returns the first match or null. Because
   * insertHouseProperty keeps one row, a match happens only when that row's AssetsId equals
   * assetsId.
   */
  public static HouseProperty getHouseProperty(String assetsId) {

    List<HouseProperty> list =
        BaseApp.getInstance()
            .getDBDaoSession()
            .getHousePropertyDao()
            .queryBuilder()
            .where(HousePropertyDao.Properties.AssetsId.eq(assetsId))
            .list();

    if (list != null && list.size() > 0) {
      return list.get(0);
    }

    return null;
  }

  /**
   * @Description : 保存用户房屋信息
   */
  public static void insertHouseOwnerInfo(HouseOwnerInfo info) {
    // This uses the same replace pattern as insertLoginInfo: the table is emptied and then holds
    // only info.
    HouseOwnerInfoDao ownerInfoDao = BaseApp.getInstance().getDBDaoSession().getHouseOwnerInfoDao();
    ownerInfoDao.deleteAll();
    ownerInfoDao.insert(info);
  }

  /**
   * @Description : 获取用户房屋信息
   */
  public static HouseOwnerInfo getHouseOwnerInfo() {
    // With no try block, a query failure here propagates through getFamilyMemberType, getHouseId,
    // getFamilyId and getEstateId.
    List<HouseOwnerInfo> list =
        BaseApp.getInstance().getDBDaoSession().getHouseOwnerInfoDao().queryBuilder().list();

    if (list != null && list.size() > 0) {
      return list.get(0);
    }
    return null;
  }

  //返回家庭成员类型
  public static String getFamilyMemberType() {
    String result = null;
    // Each field getter below re-reads the owner row on every call. A missing row yields null
    // rather than an exception.
    HouseOwnerInfo info = getHouseOwnerInfo();
    if (info != null) {
      result = info.getFamilyMemberType();
    }

    return result;
  }

  //返回HouseId
  public static String getHouseId() {
    String result = null;
    HouseOwnerInfo info = getHouseOwnerInfo();
    if (info != null) {
      result = info.getHouseId();
    }

    return result;
  }

  //获取家庭id
  public static String getFamilyId() {
    String result = null;
    HouseOwnerInfo info = getHouseOwnerInfo();
    if (info != null) {
      result = info.getFamilyId();
    }

    return result;
  }

  // 获取小区Id
  public static String getEstateId() {
    String result = null;
    HouseOwnerInfo info = getHouseOwnerInfo();
    if (info != null) {
      result = info.getResidentialEstateId();
    }
    return result;
  }

  /**
   * The estate table is not cleared, so getHomeEstateInfo still returns the last saved estate
   * after this call.
   */
  public static void clearDb() {
    DaoSession session = BaseApp.getInstance().getDBDaoSession();
    session.getLoginInfoDao().deleteAll();
    session.getHouseOwnerInfoDao().deleteAll();
    session.getHousePropertyDao().deleteAll();
  }


}
