/*
 * Converts a ZigbeeLockInfo into a TabSmartLockMessageInfo for a given user, returning null when
 * the input is null. As a side step, it makes sure a nickname row exists for the user, lock and p1
 * number and type before building the message object. The message itself is only returned, not
 * stored.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabSmartLockMessageInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockMsgNickname;
import com.brivaro.doorbell.database.service.LockMsgNicknameService;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.core.module.zigbee.ZigbeeLockInfo;
import com.brivaro.icvss.utils.ELog;

import java.util.Date;

public class Json_LockMessageInfo {

    public static TabSmartLockMessageInfo createSmartLockMessageInfo(ZigbeeLockInfo zigLockInfo, String userName) {

        TabSmartLockMessageInfo mSmartLockMessageInfo;

        if (zigLockInfo == null) {
            ELog.e("Json_LockMessageInfo"," createSmartLockMessageInfo ZigbeeLockInfo is Null ");
            mSmartLockMessageInfo = null;
        } else {
            String devId = zigLockInfo.getDevId();
            String oid = zigLockInfo.getOid();
            int p1_type = zigLockInfo.getP1Type();
            int p1_num = zigLockInfo.getP1Num();
            int p2_type = zigLockInfo.getP2Type();
            int p2_num = zigLockInfo.getP2Num();
            int state = zigLockInfo.getState();
            long time = zigLockInfo.getTime();
            long create = zigLockInfo.getCreate();
            String time_val = String.valueOf(time);
            String create_val = String.valueOf(create);
            String lockId = zigLockInfo.getLid();
            String context = zigLockInfo.getContext();

            // The lookup key is userName, lockId, p1_num and p1_type. An insert happens only when
            // no row matches, so repeated messages from the same p1 leave a single nickname row.
            // The new row gets only its identifying fields, with no nickname text.
            TabSmartLockMsgNickname tab = LockMsgNicknameService.getInstance().queryByUsernameNum(userName,lockId,p1_num,p1_type);
            if (tab==null){

                TabSmartLockMsgNickname info = new TabSmartLockMsgNickname();
                info.setUserName(userName);
                info.setDevid(devId);
                info.setLid(lockId);
                info.setOid(oid);
                info.setP1_type(p1_type);
                info.setP1_num(p1_num);
                LockMsgNicknameService.getInstance().insertLockMsgNick(info);
            }

            //分天显示
            String strDate = String.valueOf(DateTimeUtil.getFormatDateToDate(new Date(time)).getTime());
            // Unlike the alarm constructor, devId comes before userName in this argument list.
            mSmartLockMessageInfo = new TabSmartLockMessageInfo(lockId, oid, state, p1_type, p1_num, p2_type, p2_num, time_val, devId, userName, create_val, strDate, context);
        }

        return mSmartLockMessageInfo;
    }
}
