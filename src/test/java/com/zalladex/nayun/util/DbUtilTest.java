/*
 * Stores a login, a house and a home estate through DbUtil under BaseApp and reads them back
 * through its getters. It then checks that clearDb empties the login and the house but keeps the
 * home estate id. The second test inserts two logins and two houses and checks that each DAO then
 * holds one row, with the newer values.
 */
package com.zalladex.nayun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The local store keeps one login and one house: saved after login and a workspace switch, cleared on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DbUtilTest {

    /**
     * Builds a LoginInfo from the user id and the estates given; with no estates the list is
     * empty.
     */
    private static LoginInfo login(String userId, EstateWeb... estates) {
        LoginInfo info = new LoginInfo();
        info.setUserId(userId);
        info.setEstateWebList(Arrays.asList(estates));
        return info;
    }

    /**
     * Every house shares estate e1 and member type PROPRIETOR, so only the house and family ids
     * differ between calls.
     */
    private static HouseOwnerInfo house(String houseId, String familyId) {
        HouseOwnerInfo info = new HouseOwnerInfo();
        info.setHouseId(houseId);
        info.setFamilyId(familyId);
        info.setResidentialEstateId("e1");
        info.setFamilyMemberType("PROPRIETOR");
        return info;
    }

    @Test
    public void savesLoginAndHouseAndClearsThem() {
        DbUtil.insertLoginInfo(login("u1", new EstateWeb("10.0.0.1", "阳光小区", "e1", null, null, null)));
        DbUtil.insertHouseOwnerInfo(house("h1", "f1"));
        DbUtil.saveHomeEstateInfo(new EstateWeb(null, "阳光小区", "e1", null, null, null));

        assertEquals("u1", DbUtil.getUserId());
        assertEquals("阳光小区", DbUtil.getUserInfo().getEstateWebList().get(0).getEstateName());
        assertEquals("h1", DbUtil.getHouseId());
        assertEquals("f1", DbUtil.getFamilyId());
        assertEquals("e1", DbUtil.getEstateId());
        assertEquals("PROPRIETOR", DbUtil.getFamilyMemberType());

        DbUtil.clearDb();
        assertNull(DbUtil.getUserId());
        assertNull(DbUtil.getUserInfo());
        assertNull(DbUtil.getHouseId());
        assertNull(DbUtil.getFamilyId());
        // the chosen estate outlives a logout
        assertEquals("e1", DbUtil.getHomeEstateId());
    }

    @Test
    public void aNewLoginOrHouseReplacesTheOldOne() {
        DbUtil.insertLoginInfo(login("u1"));
        DbUtil.insertLoginInfo(login("u2"));
        DbUtil.insertHouseOwnerInfo(house("h1", "f1"));
        DbUtil.insertHouseOwnerInfo(house("h2", "f2"));

        assertEquals("u2", DbUtil.getUserId());
        assertEquals("h2", DbUtil.getHouseId());
        // A count of 1 in each DAO shows that the second insert replaced the first rather than
        // adding a row.
        assertEquals(1, BaseApp.getInstance().getDBDaoSession().getLoginInfoDao().count());
        assertEquals(1, BaseApp.getInstance().getDBDaoSession().getHouseOwnerInfoDao().count());
    }
}
