package com.zalladex.nayun.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.property.api.IPropertyServiceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.BackendServer;
import stubserver.PropertyRoutes;

/** The session token kept in MMKV goes out with each call and is replaced by the one a workspace switch returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class TokenInterceptorTest {

    private static HouseOwnerInfo switchWorkspace(String houseId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{\"houseId\":\"" + houseId + "\"}");
        return CommonNetworkApi.getInstance().createService(IPropertyServiceApi.class)
                .changeWorkspace(body).compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
    }

    /** A certified house of the user on the stand-in, as the property screens leave it. */
    private static void ownHouse(BackendServer server, BackendServer.User user, String houseId) {
        PropertyRoutes property = server.routes(PropertyRoutes.class);
        PropertyRoutes.House house = new PropertyRoutes.House();
        house.assetsId = houseId;
        house.familyId = "family-" + houseId;
        house.userId = user.id;
        house.state = PropertyRoutes.CERTIFIED;
        PropertyRoutes.Member owner = new PropertyRoutes.Member();
        owner.userId = user.id;
        owner.memberType = "PROPRIETOR";
        synchronized (server) {
            property.houses.add(house);
            property.families.put(house.familyId, new ArrayList<>(List.of(owner)));
        }
    }

    @Test
    public void tokenIsSentAndTheWorkspaceTokenIsKept() {
        BackendServer server = BackendServer.startForTests();
        BackendServer.User user = server.addUser("13900003333", "abc12345");
        ownHouse(server, user, "h1");
        ownHouse(server, user, "h2");
        String loginToken = server.openSession(user);
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, loginToken);

        // the server only answers a known session, so this passes only with the token attached
        assertEquals("h1", switchWorkspace("h1").getHouseId());
        String kept = MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN);
        assertNotNull(kept);
        assertNotEquals(loginToken, kept);

        // the old session is closed: the next call works only with the kept one
        assertEquals("h2", switchWorkspace("h2").getHouseId());
    }
}
