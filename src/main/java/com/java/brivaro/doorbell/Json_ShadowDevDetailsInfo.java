/*
 * Turns one device shadow JSON object into a TabR700DeviceDetailsInfo row for a device id and user
 * name, inserting the row when none is stored and otherwise merging into the stored one.
 * setShadowDevDetailsInfo picks the path: type 0 takes settings fields through
 * updateShadowDetailsData, and type 1 takes status fields through updateShadowStatusData. Both
 * paths parse each present key into an int, with -2 standing for an absent key. On insert they
 * replace -2 with defaults, and on update they copy only the present values. The status path then
 * passes a battery level to updateDevLowBatteryData, which works out a low-battery flag on a
 * background thread and hands it to Json_DevLowBatteryInfo.
 */
package com.java.brivaro.doorbell;

import android.util.Log;

import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.service.R700DeviceDetailsService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.util.BrivaroPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Json_ShadowDevDetailsInfo {
	
	private static final String TAG = Json_ShadowDevDetailsInfo.class.getSimpleName();

	/**
	 * Returns null, with nothing written, when the JSON object is empty, when userName or devId is
	 * empty, or when type is neither 0 nor 1. Callers must handle a null result.
	 */
	public static TabR700DeviceDetailsInfo setShadowDevDetailsInfo(JSONObject jsonObject, final String userName, final String devId, int type, BrivaroPreference prefrences){
		
		if(!ObjIsEmptyUtils.isEmpty(jsonObject)){
			if(!StringHandler.strIsEmpty(userName) && 
					!StringHandler.strIsEmpty(devId)){
				if(type == 0){
					return updateShadowDetailsData(jsonObject, userName, devId);
				}else if(type == 1){
					return updateShadowStatusData(jsonObject, userName, devId, prefrences);
				}
			}else{
				ELog.i(TAG, " Json_ShadowDevDetailsInfo userName or devId is null... ");
			}
		}else{
			ELog.i(TAG, " Json_ShadowDevDetailsInfo jsonObject is null... ");
		}
		return null;
	}
	
	/**
	 * Parses the settings keys first, then looks up the stored row by devId and userName, then
	 * either inserts a fully defaulted row or updates the stored one. The returned object is the
	 * same instance that was written.
	 */
	public static TabR700DeviceDetailsInfo updateShadowDetailsData(JSONObject jsonObject, String userName, String devId){
		
		// -2 marks a field that is absent from the shadow data
		int pir_stat = -2;
		int alm_dly = -2;
		int alm_sens = -2;
		int alm_mod = -2;
		int alm_tone = -2;
		int alm_vol = -2;
		int ring_tone = -2;
		int ring_vol = -2;
		int ring_led = -2;
		int resol = -2;
		int alm_pic_num = -2;
		int linger_alm_time = -2;
		
		int lcd_lum = -2;
		int lcd_timeout = -2;
		int wifi_save_power = -2;
		int daynight_switch = -2;
		int lock_off_remind = -2;
		
		int camera_width = -2;
		int camera_height = -2;
		
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves -2. Once a key passes this check, optString returns its own string form and the
		// fallback literal is never used. A value such as "on" or 2.5 makes Integer.parseInt throw
		// NumberFormatException, which escapes the method before anything is stored.
		if(!jsonObject.isNull("pir_stat")){
			pir_stat = Integer.parseInt(jsonObject.optString("pir_stat", "1"));
		}
		
		if(!jsonObject.isNull("alm_dly")){
			alm_dly = Integer.parseInt(jsonObject.optString("alm_dly", "3"));
		}
		
		if(!jsonObject.isNull("alm_sens")){
			alm_sens = Integer.parseInt(jsonObject.optString("alm_sens", "0"));
		}
		
		if(!jsonObject.isNull("alm_mod")){
			alm_mod = Integer.parseInt(jsonObject.optString("alm_mod", "0"));
		}
		
		if(!jsonObject.isNull("alm_tone")){
			alm_tone = Integer.parseInt(jsonObject.optString("alm_tone", "0"));
		}
		
		if(!jsonObject.isNull("alm_vol")){
			alm_vol = Integer.parseInt(jsonObject.optString("alm_vol", "0"));
		}
		
		if(!jsonObject.isNull("ring_tone")){
			ring_tone = Integer.parseInt(jsonObject.optString("ring_tone", "0"));
		}
		
		if(!jsonObject.isNull("ring_vol")){
			ring_vol = Integer.parseInt(jsonObject.optString("ring_vol", "3"));
			}
			
		if(!jsonObject.isNull("ring_led")){
			ring_led = Integer.parseInt(jsonObject.optString("ring_led", "1"));
		}
		
		if(!jsonObject.isNull("resol")){
			resol = Integer.parseInt(jsonObject.optString("resol", "0"));
		}
		
		if(!jsonObject.isNull("alm_pic_num")){
			alm_pic_num = Integer.parseInt(jsonObject.optString("alm_pic_num", "1"));
		}
		
		if(!jsonObject.isNull("linger_alm_time")){
			linger_alm_time = Integer.parseInt(jsonObject.optString("linger_alm_time", "5"));
		}
		
		if(!jsonObject.isNull("lcd_lum")){
			lcd_lum = Integer.parseInt(jsonObject.optString("lcd_lum", "1"));
		}
	
		if(!jsonObject.isNull("lcd_timeout")){
			lcd_timeout = Integer.parseInt(jsonObject.optString("lcd_timeout", "10"));
		}
		
		if(!jsonObject.isNull("wifi_save_power")){
			wifi_save_power = Integer.parseInt(jsonObject.optString("wifi_save_power", "-1"));
		}
		
		if(!jsonObject.isNull("daynight_switch")){
			daynight_switch = Integer.parseInt(jsonObject.optString("daynight_switch", "-1"));
		}
		
		if(!jsonObject.isNull("lock_off_remind")){
			lock_off_remind = Integer.parseInt(jsonObject.optString("lock_off_remind", "30"));
		}
		
		if(!jsonObject.isNull("camera_width")){
			camera_width = Integer.parseInt(jsonObject.optString("camera_width", "1280"));
		}
		
		if(!jsonObject.isNull("camera_height")){
			camera_height = Integer.parseInt(jsonObject.optString("camera_height", "960"));
		}
				
		// An empty result here selects the insert branch. Any stored row selects the merge branch
		// below.
		TabR700DeviceDetailsInfo deviceDetailsInfo = R700DeviceDetailsService.getInstance().queryByBidUname(devId, userName);
		if(ObjIsEmptyUtils.isEmpty(deviceDetailsInfo)){
			deviceDetailsInfo = new TabR700DeviceDetailsInfo();
			deviceDetailsInfo.setUserName(userName);
			deviceDetailsInfo.setBid(devId);
			// On insert, every -2 is swapped for a default equal to the matching optString
			// fallback above, so a new row never stores -2. For example, JSON holding only
			// ring_vol 5 gives ring_vol 5, alm_dly 3, lcd_timeout 10 and a 1280 by 960 camera
			// size.
			if(pir_stat == -2){
				pir_stat = 1;
			}
			if(alm_dly == -2){
				alm_dly = 3;
			}
			if(alm_sens == -2){
				alm_sens = 0;
			}
			if(alm_mod == -2){
				alm_mod = 0;
			}
			if(alm_tone == -2){
				alm_tone = 0;
			}
			if(alm_vol == -2){
				alm_vol = 0;
			}
			if(ring_tone == -2){
				ring_tone = 0;
			}
			if(ring_vol == -2){
				ring_vol = 3;
			}
			if(ring_led == -2){
				ring_led = 1;
			}
			if(resol == -2){
				resol = 0;
			}
			if(alm_pic_num == -2){
				alm_pic_num = 1;
			}
			if(linger_alm_time == -2){
				linger_alm_time = 5;
			}
			if(lcd_lum == -2){
				lcd_lum = 1;
			}
			if(lcd_timeout == -2){
				lcd_timeout = 10;
			}
			// wifi_save_power and daynight_switch default to -1, which is kept distinct from the
			// -2 absence marker.
			if(wifi_save_power == -2){
				wifi_save_power = -1;
			}
			
			if(daynight_switch == -2){
				daynight_switch = -1;
			}
			if(lock_off_remind == -2){
				lock_off_remind = 30;
			}
			if(camera_width == -2){
				camera_width = 1280;
			}
			if(camera_height == -2){
				camera_height = 960;
			}
			
			deviceDetailsInfo.setPir_stat(pir_stat);
			deviceDetailsInfo.setAlm_dly(alm_dly);
			deviceDetailsInfo.setAlm_sens(alm_sens);
			deviceDetailsInfo.setAlm_mod(alm_mod);
			deviceDetailsInfo.setAlm_tone(alm_tone);
			deviceDetailsInfo.setAlm_vol(alm_vol);
			deviceDetailsInfo.setRing_tone(ring_tone);
			deviceDetailsInfo.setRing_vol(ring_vol);
			deviceDetailsInfo.setRing_led(ring_led);
			deviceDetailsInfo.setResol(resol);
			deviceDetailsInfo.setAlm_pic_num(alm_pic_num);
			deviceDetailsInfo.setLinger_alm_time(linger_alm_time);
			deviceDetailsInfo.setLcd_lum(lcd_lum);
			deviceDetailsInfo.setLcd_timeout(lcd_timeout);
			deviceDetailsInfo.setWifi_save_power(wifi_save_power);
			deviceDetailsInfo.setDaynight_switch(daynight_switch);
			deviceDetailsInfo.setLock_off_remind(lock_off_remind);
			// isT1ZeroDev is set to 0 on both insert and update, whatever the JSON holds.
			deviceDetailsInfo.setIsT1ZeroDev(0);
			deviceDetailsInfo.setCamera_width(camera_width);
			deviceDetailsInfo.setCamera_height(camera_height);
			
			ELog.d(TAG, " 影子设备详情数据插入... ");
			R700DeviceDetailsService.getInstance().insertDevDetails(deviceDetailsInfo);
		}else{
			deviceDetailsInfo.setId(deviceDetailsInfo.getId());
			// The update branch does not set userName. The row found by the query already carries
			// it.
			deviceDetailsInfo.setBid(devId);
			// Only keys present in the JSON overwrite the stored values, and absent keys keep what
			// the row already had. A device that really sends -2 is treated as absent, so the
			// stored value stays.
			if(pir_stat != -2){
				ELog.e(TAG, " updateShadowDetailsData() setPir_stat... ");
				deviceDetailsInfo.setPir_stat(pir_stat);
			}
			if(alm_dly != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_dly... ");
				deviceDetailsInfo.setAlm_dly(alm_dly);
			}
			if(alm_sens != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_sens... ");
				deviceDetailsInfo.setAlm_sens(alm_sens);
			}
			if(alm_mod != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_mod... ");
				deviceDetailsInfo.setAlm_mod(alm_mod);
			}
			if(alm_tone != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_tone... ");
				deviceDetailsInfo.setAlm_tone(alm_tone);
			}
			if(alm_vol != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_vol... ");
				deviceDetailsInfo.setAlm_vol(alm_vol);
			}
			if(ring_tone != -2){
				ELog.e(TAG, " updateShadowDetailsData() setRing_tone... ");
				deviceDetailsInfo.setRing_tone(ring_tone);
			}
			if(ring_vol != -2){
				ELog.e(TAG, " updateShadowDetailsData() setRing_vol... ");
				deviceDetailsInfo.setRing_vol(ring_vol);
			}
			if(ring_led != -2){
				ELog.e(TAG, " updateShadowDetailsData() setRing_led... ");
				deviceDetailsInfo.setRing_led(ring_led);
			}
			if(resol != -2){
				ELog.e(TAG, " updateShadowDetailsData() setResol... ");
				deviceDetailsInfo.setResol(resol);
			}
			if(alm_pic_num != -2){
				ELog.e(TAG, " updateShadowDetailsData() setAlm_pic_num... ");
				deviceDetailsInfo.setAlm_pic_num(alm_pic_num);
			}
			if(linger_alm_time != -2){
				ELog.e(TAG, " updateShadowDetailsData() setLinger_alm_time... ");
				deviceDetailsInfo.setLinger_alm_time(linger_alm_time);
			}
			if(lcd_lum != -2){
				ELog.e(TAG, " updateShadowDetailsData() setLcd_lum... ");
				deviceDetailsInfo.setLcd_lum(lcd_lum);
			}
			if(lcd_timeout != -2){
				ELog.e(TAG, " updateShadowDetailsData() setLcd_timeout... ");
				deviceDetailsInfo.setLcd_timeout(lcd_timeout);
			}
			if(wifi_save_power != -2){
				ELog.e(TAG, " updateShadowDetailsData() setWifi_save_power... ");
				deviceDetailsInfo.setWifi_save_power(wifi_save_power);
			}
			
			deviceDetailsInfo.setIsT1ZeroDev(0);
			
			if(daynight_switch != -2){
				ELog.e(TAG, " updateShadowDetailsData() setDaynight_switch... ");
				deviceDetailsInfo.setDaynight_switch(daynight_switch);
			}
			
			if(lock_off_remind != -2){
				ELog.e(TAG, " updateShadowDetailsData() setLock_off_remind... ");
				deviceDetailsInfo.setLock_off_remind(lock_off_remind);
			}
			
			if(camera_width != -2){
				ELog.e(TAG, " updateShadowDetailsData() setCamera_width... ");
				deviceDetailsInfo.setCamera_width(camera_width);
			}
			if(camera_height != -2){
				ELog.e(TAG, " updateShadowDetailsData() setCamera_height... ");
				deviceDetailsInfo.setCamera_height(camera_height);
			}
			ELog.d(TAG, " 影子设备详情数据更新... ");
			// Writes the merged row back. Fields not named in this JSON come from the earlier
			// stored state.
			R700DeviceDetailsService.getInstance().updateDevDetails(deviceDetailsInfo);
		}
		return deviceDetailsInfo;
	}
				
	/**
	 * Handles status keys in the same parse, query, then insert-or-merge order. After the database
	 * write, it always passes a battery level to updateDevLowBatteryData, whichever branch ran.
	 */
	public static TabR700DeviceDetailsInfo updateShadowStatusData(JSONObject jsonObject, String userName, String devId, BrivaroPreference prefrences){
		
		ELog.e(TAG, " updateShadowStatusData() start... ");
		
		// "V1.00.00" serves both as the default and as the marker for an unchanged rev. A device
		// that reports exactly "V1.00.00" therefore never overwrites a different stored rev on the
		// update path.
		String rev = "V1.00.00";
		int bat_lvl;
		int chg_stat;
		int sig_lvl;
		int sd_stat;
		int sd_total;
		int sd_rem;
		int framerate = -2;
		int vnum = -2;
		
		int lock_state = -2;
		int battery = -2;
		int main_bolt_state = -2;
		int back_lock_state = -2;
		
		// pic_support and mp4_support use -1 rather than -2 when absent. They are written
		// unconditionally on both paths, so a status update without these keys resets the stored
		// values to -1.
		int pic_support = -1;
		int mp4_support = -1;
		
		if(!jsonObject.isNull("rev")){
			rev = jsonObject.optString("rev", "V1.00.00");
		}
		
		if(!jsonObject.isNull("framerate")){
			framerate = Integer.parseInt(jsonObject.optString("framerate", "15"));
		}
		
		if(!jsonObject.isNull("vnum")){
			String vnum_str = jsonObject.optString("vnum", "10001");
			// Dots are stripped before parsing, so "1.00.01" becomes 10001. A value with other
			// non-digit characters makes parseInt throw.
			vnum_str = vnum_str.replace(".", "");
			vnum = Integer.parseInt(vnum_str);
		}
		
		// The fallback "3" is never reached. When bat_lvl is absent, the insert path stores 0 (see
		// below) and the update path reuses the stored level.
		if(!jsonObject.isNull("bat_lvl")){
			bat_lvl = Integer.parseInt(jsonObject.optString("bat_lvl", "3"));
		}else{
			bat_lvl = -2;
		}
		
		if(!jsonObject.isNull("chg_stat")){
			chg_stat = Integer.parseInt(jsonObject.optString("chg_stat", "1"));
		}else{
			chg_stat = -2;
		}
				
		if(!jsonObject.isNull("sig_lvl")){
			sig_lvl = Integer.parseInt(jsonObject.optString("sig_lvl", "2"));
		}else{
			sig_lvl = -2;
		}
		
		if(!jsonObject.isNull("sd_stat")){
			sd_stat = Integer.parseInt(jsonObject.optString("sd_stat", "0"));
		}else{
			sd_stat = -2;
		}
		
		if(!jsonObject.isNull("sd_total")){
			sd_total = Integer.parseInt(jsonObject.optString("sd_total", "0"));
		}else{
			sd_total = -2;
		}
		
		if(!jsonObject.isNull("sd_rem")){
			sd_rem = Integer.parseInt(jsonObject.optString("sd_rem", "0"));
		}else{
			sd_rem = -2;
		}
		
		if(!jsonObject.isNull("lock_state")){
			lock_state = Integer.parseInt(jsonObject.optString("lock_state", "0"));
			Log.d(TAG, "shadowDevDetailsInfo.lock_state="+lock_state);
			
		}else{
			lock_state = -2;
		}
		
		if(!jsonObject.isNull("main_bolt_state")){
			main_bolt_state = Integer.parseInt(jsonObject.optString("main_bolt_state", "0"));
		}else{
			main_bolt_state = -2;
		}
		
		// The JSON key back_bolt_state feeds the back_lock_state field and its setter.
		if(!jsonObject.isNull("back_bolt_state")){
			back_lock_state = Integer.parseInt(jsonObject.optString("back_bolt_state", "0"));
		}else{
			back_lock_state = -2;
		}
		
		if(!jsonObject.isNull("battery")){
			battery = Integer.parseInt(jsonObject.optString("battery", "0"));
		}else{
			battery = -2;
		}
		
		if(!jsonObject.isNull("pic_support")){
			pic_support = Integer.parseInt(jsonObject.optString("pic_support", "-1"));
		}else{
			pic_support = -1;
		}
		
		if(!jsonObject.isNull("mp4_support")){
			mp4_support = Integer.parseInt(jsonObject.optString("mp4_support", "-1"));
		}else{
			mp4_support = -1;
		}
	
		TabR700DeviceDetailsInfo deviceDetailsInfo = R700DeviceDetailsService.getInstance().queryByBidUname(devId, userName);
		if(ObjIsEmptyUtils.isEmpty(deviceDetailsInfo)){
			deviceDetailsInfo = new TabR700DeviceDetailsInfo();
			
			deviceDetailsInfo.setUserName(userName);
			deviceDetailsInfo.setBid(devId);
			if("V1.00.00".equals(rev)){
				rev = "V1.00.00";
			}
			if(framerate == -2){
				framerate = 15;
			}
			if(vnum == -2){
				vnum = 10001;
			}
			
			if(bat_lvl == -2){
				// A new row without bat_lvl gets level 0. If chg_stat is also present and not 1,
				// the check at the end reports that device as low battery.
				bat_lvl = 0;
			}
			
			// An absent chg_stat becomes 1 only on insert. This makes the final check treat the
			// new device as charging.
			if(chg_stat == -2){
				chg_stat = 1;
			}
			if(sig_lvl == -2){
				sig_lvl = 2;
			}
			if(sd_stat == -2){
				sd_stat = 0;
			}
			if(sd_total == -2){
				sd_total = 0;
			}
			if(sd_rem == -2){
				sd_rem = 0;
			}
			if(lock_state == -2){
				lock_state = 0;
			}
			
			if(main_bolt_state == -2){
				main_bolt_state = 0;
			}
			
			if(back_lock_state == -2){
				back_lock_state = 0;
			}
			
			if(battery == -2){
				battery = 0;
			}
			
			deviceDetailsInfo.setRev(rev);
			deviceDetailsInfo.setFramerate(framerate);
			deviceDetailsInfo.setVnum(vnum);
			deviceDetailsInfo.setBat_lvl(bat_lvl);
			deviceDetailsInfo.setChg_stat(chg_stat);
			deviceDetailsInfo.setSig_lvl(sig_lvl);
			deviceDetailsInfo.setSd_stat(sd_stat);
			deviceDetailsInfo.setSd_total(sd_total);
			deviceDetailsInfo.setSd_rem(sd_rem);
			deviceDetailsInfo.setLock_state(lock_state);
			
			deviceDetailsInfo.setMain_bolt_state(main_bolt_state);
			deviceDetailsInfo.setBack_lock_state(back_lock_state);
			
			deviceDetailsInfo.setBattery(battery);
			deviceDetailsInfo.setPic_support(pic_support);
			deviceDetailsInfo.setMp4_support(mp4_support);
			
			ELog.e(TAG, " 影子设备状态数据插入... ");
			R700DeviceDetailsService.getInstance().insertDevDetails(deviceDetailsInfo);
		}else{
			deviceDetailsInfo.setId(deviceDetailsInfo.getId());
			deviceDetailsInfo.setUserName(userName);
			deviceDetailsInfo.setBid(devId);
			
			// rev is copied only when it differs from the marker value, following the rule stated
			// where rev is declared.
			if(!rev.equals("V1.00.00")){
				ELog.e(TAG, " updateShadowDetailsData() setRev... ");
				deviceDetailsInfo.setRev(rev);
			}
			if(framerate != -2){
				ELog.e(TAG, " updateShadowDetailsData() setFramerate... ");
				deviceDetailsInfo.setFramerate(framerate);
			}
			if(vnum != -2){
				ELog.e(TAG, " updateShadowDetailsData() setVnum... ");
				deviceDetailsInfo.setVnum(vnum);
			}
			if(bat_lvl != -2){
				ELog.e(TAG, " updateShadowDetailsData() setBat_lvl... ");
				deviceDetailsInfo.setBat_lvl(bat_lvl);
			}else{
				// fall back to the stored level for the low battery check below
				bat_lvl = deviceDetailsInfo.getBat_lvl();
				ELog.e(TAG, " updateShadowDetailsData() bat_lvl... ", bat_lvl);
			}
			
			if(chg_stat != -2){
				ELog.e(TAG, " updateShadowDetailsData() setChg_stat... ");
				deviceDetailsInfo.setChg_stat(chg_stat);
			}
			if(sig_lvl != -2){
				ELog.e(TAG, " updateShadowDetailsData() setSig_lvl... ");
				deviceDetailsInfo.setSig_lvl(sig_lvl);
			}
			if(sd_stat != -2){
				ELog.e(TAG, " updateShadowDetailsData() setSd_stat... ");
				deviceDetailsInfo.setSd_stat(sd_stat);
			}
			if(sd_total != -2){
				ELog.e(TAG, " updateShadowDetailsData() setSd_total... ");
				deviceDetailsInfo.setSd_total(sd_total);
			}
			if(sd_rem != -2){
				ELog.e(TAG, " updateShadowDetailsData() setSd_rem... ");
				deviceDetailsInfo.setSd_rem(sd_rem);
			}
			if(lock_state != -2){
				ELog.e(TAG, " updateShadowDetailsData() setLock_state... ");
				deviceDetailsInfo.setLock_state(lock_state);
			}
			if(battery != -2){
				ELog.e(TAG, " updateShadowDetailsData() setBattery... ");
				deviceDetailsInfo.setBattery(battery);
			}
			
			if(main_bolt_state != -2){
				ELog.e(TAG, " updateShadowDetailsData() setMain_bolt_state... ");
				deviceDetailsInfo.setMain_bolt_state(main_bolt_state);
			}
			
			if(back_lock_state != -2){
				ELog.e(TAG, " updateShadowDetailsData() setBack_lock_state... ");
				deviceDetailsInfo.setBack_lock_state(back_lock_state);
			}
		
			deviceDetailsInfo.setPic_support(pic_support);
			deviceDetailsInfo.setMp4_support(mp4_support);
			
			ELog.e(TAG, " 影子设备状态数据更新... ");
			R700DeviceDetailsService.getInstance().updateDevDetails(deviceDetailsInfo);
		
		}
		
		// while charging, report a level that never counts as low
		if(chg_stat == 1){
			// chg_stat here is the parsed value, or 1 after insert when absent. On the update path
			// an absent key leaves -2, so the else branch runs. The fixed 50 is above the
			// threshold of 15 used in updateDevLowBatteryData.
			updateDevLowBatteryData(userName, devId, 50);
		}else{
			ELog.e(TAG, " bat_lvl: ", bat_lvl);
			// bat_lvl is the parsed level, the insert default of 0, or on update the stored level.
			// For example, a stored 12 with no chg_stat key sends 12 and marks the device low.
			updateDevLowBatteryData(userName, devId, bat_lvl);
		}
		
		return deviceDetailsInfo;
	}

	/**
	 * Each call creates its own single-thread executor, submits one task and calls shutdown.
	 * shutdown lets the queued task finish but accepts no more work. The method returns at once,
	 * so the low-battery record is written after the caller has already received its result.
	 */
	public static void updateDevLowBatteryData(final String userName, final String devId, final int battery){
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.submit(new Runnable() {
		
			@Override
			public void run() {
				// 0 means low battery, 1 means normal
				int isLowBattery = 1;
				// The threshold is inclusive: a battery of 15 gives 0 (low) and 16 gives 1
				// (normal).
				if(battery <= 15){
					isLowBattery = 0;
				}else{
					isLowBattery = 1;
				}

                ELog.e(TAG, " updateDevLowBatteryData() send battery notify...isLowBattery: ", isLowBattery);
				// Note the argument order: devId comes before userName, the reverse of this
				// method's parameters.
				Json_DevLowBatteryInfo.addOrUpdateDevLowBatteryInfo(devId, userName, isLowBattery);
			}
		
		});
		executor.shutdown();
	}
}
