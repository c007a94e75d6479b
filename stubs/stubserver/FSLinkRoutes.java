package stubserver;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;

import java.util.Map;

/**
 * Backend stand-in: FSLink cameras (com.zalladex.fushian). The app server issues the signed-in
 * user an auth code for the Aliyun IoT cloud (iot-service/api/alibaba/authCode), which the app
 * signs in there with; binding, renaming and unbinding the camera go through the shared device
 * endpoints (BrivaroRoutes deviceBindUser/uptDeviceName, HomeRoutes deviceUnbind), and the
 * Hikvision monitor's play URL through HomeRoutes.
 */
public class FSLinkRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer s) {
        s.get("iot-service/api/alibaba/authCode", this::authCode);
    }

    private Object authCode(BackendServer.Call c) {
        c.requireUser();
        return Map.of("authCode", LoginBusiness.issue());
    }
}
