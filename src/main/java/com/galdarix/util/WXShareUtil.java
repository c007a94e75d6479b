package com.galdarix.util;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sharing to WeChat through its SDK: a picture to a chat, or a web link card to a chat or Moments.
 */
public class WXShareUtil {

    private static final int THUMB_SIZE = 150;

    /** Sends the picture to a WeChat chat. */
    public static void shareWxImage(IWXAPI api, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        send(api, message, "img", SendMessageToWX.Req.WXSceneSession);
    }

    /** Sends a link card (url, title, description, thumbnail) to the scene (chat, Moments). */
    public static void shareToWXSceneSession(IWXAPI api, String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        send(api, message, "webpage", scene);
    }

    private static void send(IWXAPI api, WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
