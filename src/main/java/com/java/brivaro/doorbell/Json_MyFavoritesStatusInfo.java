/*
 * Keeps a per-user favorite flag and status in MyFavoritesStatusService, taken from a response
 * object. When has_favorite is 1, the nested "favorite" status is stored, either updating the
 * user's existing row or inserting a new one. Any other value only updates the flag on an existing
 * row and never creates one. A blank user name is logged and nothing else happens. favoritesObject
 * is dereferenced without a null check, so callers must pass a non-null object.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabMyFavoriteStatusInfo;
import com.brivaro.doorbell.database.service.MyFavoritesStatusService;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Json_MyFavoritesStatusInfo {
    public static final String TAG =  Json_MyFavoritesStatusInfo.class.getSimpleName();

    public static void setMyFavoritesStatusInfo(String userName,JSONObject favoritesObject){

        if (StringUtils.isNotBlank(userName)){

            // optInt returns 0 when the field is missing, which sends control to the else branch.
            int has_favorite = favoritesObject.optInt("has_favorite");

            if (has_favorite == 1){
                // status stays null when "favorite" is absent, and that null is then written to
                // the row.
                String status = null;
                JSONObject favoriteObject = favoritesObject.optJSONObject("favorite");

                if (favoriteObject!=null){
                    status = favoriteObject.optString("status");
                }else{
                    ELog.e(TAG," favoriteObject is null... ");
                }

                TabMyFavoriteStatusInfo favoriteStatusInfo = MyFavoritesStatusService.getInstance().queryByUserName(userName);

                if (favoriteStatusInfo!=null){
                    favoriteStatusInfo.setId(favoriteStatusInfo.getId());
                    favoriteStatusInfo.setHas_favorite(has_favorite);
                    favoriteStatusInfo.setStatus(status);

                    MyFavoritesStatusService.getInstance().updateInfo(favoriteStatusInfo);
                }else{
                    favoriteStatusInfo = new TabMyFavoriteStatusInfo();
                    favoriteStatusInfo.setUserName(userName);
                    favoriteStatusInfo.setHas_favorite(has_favorite);
                    favoriteStatusInfo.setStatus(status);

                    MyFavoritesStatusService.getInstance().insertInfo(favoriteStatusInfo);
                }

            }else {
                //当has_favorite == 0 时不存在存储状态
                ELog.e(TAG," has_favorite == 0 时不存在存储状态... ");

                // This query serves only as an existence check. The flag update is a separate call
                // keyed by user name, and it is given no status value.
                TabMyFavoriteStatusInfo favoriteStatusInfo = MyFavoritesStatusService.getInstance().queryByUserName(userName);

                if (favoriteStatusInfo!=null){
                    MyFavoritesStatusService.getInstance().updateHasFavoriteStatusByUname(userName, has_favorite);
                }
            }

        }else{
            ELog.e(TAG," userName is null... ");
        }
    }

}
