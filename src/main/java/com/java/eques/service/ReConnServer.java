/*
 * Runs a background thread that wakes each time another thread calls notify on the shared
 * ReConnServer.class monitor and then checks the DoorBellService connection. If the static icvss
 * handle reports it is not logged in, the thread logs in again; if that handle is null, it
 * reinitialises the parameters instead. Wake-ups that come less than 30 seconds after the last
 * handled one are ignored.
 */
package com.java.eques.service;

import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;

/**
 * 被唤醒后检查服务登录状态,未登录则重新登录,未初始化则重新初始化
 */

public class ReConnServer extends Thread {

	private static final String TAG = "ReConnServer";

	public Class<ReConnServer> lock = ReConnServer.class;

	private DoorBellService mService;

	private long currentTime = 0;
	private long newTime = 0;

	public ReConnServer(DoorBellService mService) {
		this.mService = mService;
	}

	@Override
	public void run() {
		synchronized (lock) {
			ELog.v(TAG, " ReConnServer conn server run... ");
			while (true) {
				if (!interrupted()) {
					try {
						// Waiting releases the monitor, and an interrupt during the wait ends the
						// loop.
						lock.wait();
					} catch (InterruptedException e) {
						ELog.e(TAG, "ReConnServer " + "  ..interrupted()");
						break;
					}
					newTime = System.currentTimeMillis();
					ELog.v(TAG, "newTime: ", newTime + "\t currentTime: ", currentTime);

					//判断是否超过半分钟,如果超过半分钟则重新登陆
					if (newTime - currentTime < 30 * 1000) {
						ELog.d(TAG, "new time is low. wait");
						continue;
					} else {
						// Only a handled wake-up moves currentTime forward. Because currentTime
						// starts at 0, the very first wake-up always passes the 30000 ms check.
						currentTime = newTime;
					}

					if (DoorBellService.icvss != null) {
						if (!DoorBellService.icvss.brivaroIsLogin()) {
							mService.login(26);
						}
					} else {
						ELog.e(TAG, " ReConnServer initIcvss !!! ");
						mService.initParams();
					}
				} else {
					break;
				}
			}
			ELog.e(TAG, "ReConnServer " + "  end");
		}
	}
}
