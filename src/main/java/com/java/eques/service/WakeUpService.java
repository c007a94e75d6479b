/*
 * Runs as an Android started service that sends brivaroWakeUp to each device id in the start
 * intent's bidStrList extra, about every five seconds, from a worker thread. The thread stops
 * itself when the static icvss handle reports it is not logged in, when the list is null or empty,
 * or when a foreground check made every tenth pass finds the app in the background. onDestroy also
 * clears the thread's running flag, and binding returns null.
 */
package com.java.eques.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroMytool;

import java.util.ArrayList;

/**
 * 每隔5秒主动唤醒指定集合内的设备,未登录或app退到后台时停止
 */

public class WakeUpService extends Service {

	/* （1）本类日志TAG */
	private final String TAG = WakeUpService.class.getSimpleName();

	/*（2）声明一个运行的线程对象 */
	private MessageThread messageThread = null;

	//需要唤醒的设备bid
	private ArrayList<String> bidStrList = new ArrayList<>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ELog.i(TAG, " onStartCommand ");
		/*（4）判断是否创建了线程对象 */
		if (messageThread == null || !messageThread.isRunning || !messageThread.isAlive()) {
			messageThread = new MessageThread();
		}
		/*（5）读取需要唤醒的设备列表并启动线程*/
		if (intent != null) {
			// A missing extra leaves bidStrList null, and the thread stops on its next pass.
			bidStrList = intent.getStringArrayListExtra("bidStrList");
		} else {
			ELog.e(TAG, " onStartCommand() intent is null ");
		}
		try {
			// Starting a thread that has already started throws IllegalThreadStateException, which
			// is caught here.
			messageThread.start();
		} catch (Exception e) {
			//防止线程重复启动导致抛异常
			e.printStackTrace();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		ELog.e(TAG, " onDestroy()... ");
		if (bidStrList != null && !bidStrList.isEmpty()) {
			ELog.e(TAG, " MessageThread onDestroy bidStrList is not null... ");
			bidStrList = null;
		} else {
			ELog.e(TAG, " MessageThread onDestroy bidStrList is null... ");
		}
		try {
			if (messageThread != null) {
				// The loop exits at its next check, after its current sleep of up to five seconds.
				messageThread.isRunning = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/*（3）定义服务内部类,实现运行线程*/
	class MessageThread extends Thread {

		public boolean isRunning = true;

		/*（3.3）循环计数,每到10次检查一次app是否在前台*/
		public int appOnForegroundCount = 0;

		@Override
		public void run() {
			while (isRunning) {
				try {
					ELog.i(TAG, " 唤醒操作 ");
					if (DoorBellService.icvss != null) {
						boolean brivaroIsLogin = DoorBellService.icvss.brivaroIsLogin();
						if (!brivaroIsLogin) {
							isRunning = false;
							bidStrList = null;
						}
					}

					appOnForegroundCount++;
					ELog.e(TAG, " appOnForegroundCount: ", appOnForegroundCount);
					// At five seconds per pass, the foreground check runs about every 50 seconds.
					if (appOnForegroundCount == 10) {
						ELog.e(TAG, " 判断app前后台操作... ");
						boolean appOnForeground = BrivaroMytool.isAppOnForeground(getApplicationContext());
						ELog.e(TAG, " 判断app前后台操作-->appOnForeground: ", appOnForeground);
						if (!appOnForeground) {
							isRunning = false;
							bidStrList = null;
						}
						appOnForegroundCount = 0;
					}
					// The list is copied to a local so that a null assignment from another thread
					// cannot change the reference while the loop runs.
					ArrayList<String> wakeList = bidStrList;
					if (wakeList != null && !wakeList.isEmpty()) {
						for (String devId : wakeList) {
							ELog.e(TAG, " 开始唤醒devId: ", devId);
							if (DoorBellService.icvss != null) {
								DoorBellService.icvss.brivaroWakeUp(devId);
							}
						}
					} else {
						ELog.e(TAG, " MessageThread() bidStrList is null... ");
						isRunning = false;
					}
					// An interrupt only prints a stack trace, and the loop goes on while isRunning
					// stays true.
					sleep(5 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
