/*
 * Holds one snapshot of a device's reported details and settings in 36 fields. Text fields cover
 * battery, storage, Wi-Fi and version values; integer flags and levels cover alarms, lock state,
 * ringing and video-call options; three strings hold a mute schedule. Each field has a plain
 * getter and setter with no validation or conversion, so values are stored exactly as given. An
 * object is filled either by the 36-argument constructor or by setters after the no-argument one,
 * and toString dumps all fields for logging. Unlike TabBuddyInfo in the same package, this class
 * does not implement Serializable.
 */
package com.brivaro.doorbell.database.bean;

public class TabDeviceDetailsInfo {
    /**
     * A boxed Long key that stays null until assigned; the int fields below start at 0 instead.
     */
    private Long id;

    /**
     * Battery level and storage sizes are kept as text, so any numeric check must parse them
     * first; compared as strings, "9" sorts after "10".
     */
    private String battery_level;
    private String storage_free_size;
    private String storage_total_size;
    /**
     * Wi-Fi values are text like the battery fields; an unreported value stays null rather than
     * becoming an empty string.
     */
    private String wifi_level;
    private String wifi_config;

    /**
     * Versions are opaque strings. Comparing two of them needs a version-aware parse, because
     * plain string order ranks "1.10" below "1.9".
     */
    private String hw_version;
    private String sw_version;

    /**
     * Flags and levels are ints; on a no-argument object they all read 0, so 0 serves both as a
     * real code and as "not yet set".
     */
    private int  battery_status;
    private int  alarm;
    private int mute_notifications;
    private int db_light;
    private int doorbell_ring;
    /**
     * The once and twice low-battery flags are stored independently; setting one does not change
     * the other.
     */
    private int battery_low_alarm_once;
    private int battery_low_alarm_twice;
    private int doubletalk;

    private String doorbell_ring_name;
    private String bid;
    /**
     * bid and userName are plain strings, and no uniqueness is enforced here, so two objects may
     * carry the same pair.
     */
    private String userName;
    private int local_flag;

    private String fid; // 存放wifimac
    private int    network_type;


    /**
     * Three separate lock readings, each an int, with no check that they agree with one another.
     */
    private int lock_state;
    private int main_bolt_state;
    private int back_lock_state;

    private int lock_off_remind;

    //铃声和视频通话
    private int ringtone_vol;
    /**
     * Width and height are independent ints where 0 means "not set", so check that height is
     * non-zero before dividing to get an aspect ratio.
     */
    private int videocall_width;
    private int videocall_height;
    private int support_answer_tone;
    /**
     * These = 0 initializers match Java's default for int, so they change nothing on the
     * no-argument path. On the all-argument path the constructor body runs after them and
     * overwrites both fields with its arguments.
     */
    private int h265 = 0;
    private int call_rtc = 0;

    private int  wifi_save_power;

    /**
     * The mute schedule is three strings that are neither parsed nor checked against each other
     * here, so an end time earlier than the start time is stored as given.
     */
    private String mute_setting_week;
    private String mute_setting_startTime;
    private String mute_setting_endTime;

    /**
     * Leaves id and every String null and every int 0.
     */
    public TabDeviceDetailsInfo() {
    }
    /**
     * Copies all 36 arguments in declaration order without checks. Long runs of same-typed
     * parameters, such as the twelve ints from network_type to wifi_save_power, let swapped
     * arguments compile and land in the wrong fields.
     */
    public TabDeviceDetailsInfo(Long id, String battery_level, String storage_free_size,
            String storage_total_size, String wifi_level, String wifi_config,
            String hw_version, String sw_version, int battery_status, int alarm,
            int mute_notifications, int db_light, int doorbell_ring,
            int battery_low_alarm_once, int battery_low_alarm_twice, int doubletalk,
            String doorbell_ring_name, String bid, String userName, int local_flag,
            String fid, int network_type, int lock_state, int main_bolt_state,
            int back_lock_state, int lock_off_remind, int ringtone_vol,
            int videocall_width, int videocall_height, int support_answer_tone,
            int h265, int call_rtc, int wifi_save_power, String mute_setting_week,
            String mute_setting_startTime, String mute_setting_endTime) {
        this.id = id;
        this.battery_level = battery_level;
        this.storage_free_size = storage_free_size;
        this.storage_total_size = storage_total_size;
        this.wifi_level = wifi_level;
        this.wifi_config = wifi_config;
        this.hw_version = hw_version;
        this.sw_version = sw_version;
        this.battery_status = battery_status;
        this.alarm = alarm;
        this.mute_notifications = mute_notifications;
        this.db_light = db_light;
        this.doorbell_ring = doorbell_ring;
        this.battery_low_alarm_once = battery_low_alarm_once;
        this.battery_low_alarm_twice = battery_low_alarm_twice;
        this.doubletalk = doubletalk;
        this.doorbell_ring_name = doorbell_ring_name;
        this.bid = bid;
        this.userName = userName;
        this.local_flag = local_flag;
        this.fid = fid;
        this.network_type = network_type;
        this.lock_state = lock_state;
        this.main_bolt_state = main_bolt_state;
        this.back_lock_state = back_lock_state;
        this.lock_off_remind = lock_off_remind;
        this.ringtone_vol = ringtone_vol;
        this.videocall_width = videocall_width;
        this.videocall_height = videocall_height;
        this.support_answer_tone = support_answer_tone;
        this.h265 = h265;
        this.call_rtc = call_rtc;
        this.wifi_save_power = wifi_save_power;
        this.mute_setting_week = mute_setting_week;
        this.mute_setting_startTime = mute_setting_startTime;
        this.mute_setting_endTime = mute_setting_endTime;
    }

    /**
     * The accessors below are plain field reads and writes with no range checks or conversions;
     * for example, setRingtone_vol(-5) stores -5.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBattery_level() {
        return this.battery_level;
    }
    public void setBattery_level(String battery_level) {
        this.battery_level = battery_level;
    }
    public String getStorage_free_size() {
        return this.storage_free_size;
    }
    public void setStorage_free_size(String storage_free_size) {
        this.storage_free_size = storage_free_size;
    }
    public String getStorage_total_size() {
        return this.storage_total_size;
    }
    public void setStorage_total_size(String storage_total_size) {
        this.storage_total_size = storage_total_size;
    }
    public String getWifi_level() {
        return this.wifi_level;
    }
    public void setWifi_level(String wifi_level) {
        this.wifi_level = wifi_level;
    }
    public String getWifi_config() {
        return this.wifi_config;
    }
    public void setWifi_config(String wifi_config) {
        this.wifi_config = wifi_config;
    }
    public String getHw_version() {
        return this.hw_version;
    }
    public void setHw_version(String hw_version) {
        this.hw_version = hw_version;
    }
    public String getSw_version() {
        return this.sw_version;
    }
    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }
    public int getBattery_status() {
        return this.battery_status;
    }
    public void setBattery_status(int battery_status) {
        this.battery_status = battery_status;
    }
    public int getAlarm() {
        return this.alarm;
    }
    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }
    public int getMute_notifications() {
        return this.mute_notifications;
    }
    public void setMute_notifications(int mute_notifications) {
        this.mute_notifications = mute_notifications;
    }
    public int getDb_light() {
        return this.db_light;
    }
    public void setDb_light(int db_light) {
        this.db_light = db_light;
    }
    public int getDoorbell_ring() {
        return this.doorbell_ring;
    }
    public void setDoorbell_ring(int doorbell_ring) {
        this.doorbell_ring = doorbell_ring;
    }
    public int getBattery_low_alarm_once() {
        return this.battery_low_alarm_once;
    }
    public void setBattery_low_alarm_once(int battery_low_alarm_once) {
        this.battery_low_alarm_once = battery_low_alarm_once;
    }
    public int getBattery_low_alarm_twice() {
        return this.battery_low_alarm_twice;
    }
    public void setBattery_low_alarm_twice(int battery_low_alarm_twice) {
        this.battery_low_alarm_twice = battery_low_alarm_twice;
    }
    public int getDoubletalk() {
        return this.doubletalk;
    }
    public void setDoubletalk(int doubletalk) {
        this.doubletalk = doubletalk;
    }
    public String getDoorbell_ring_name() {
        return this.doorbell_ring_name;
    }
    public void setDoorbell_ring_name(String doorbell_ring_name) {
        this.doorbell_ring_name = doorbell_ring_name;
    }
    public String getBid() {
        return this.bid;
    }
    public void setBid(String bid) {
        this.bid = bid;
    }
    public String getUserName() {
        return this.userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public int getLocal_flag() {
        return this.local_flag;
    }
    public void setLocal_flag(int local_flag) {
        this.local_flag = local_flag;
    }
    public String getFid() {
        return this.fid;
    }
    public void setFid(String fid) {
        this.fid = fid;
    }
    public int getNetwork_type() {
        return this.network_type;
    }
    public void setNetwork_type(int network_type) {
        this.network_type = network_type;
    }
    public int getLock_state() {
        return this.lock_state;
    }
    public void setLock_state(int lock_state) {
        this.lock_state = lock_state;
    }
    public int getMain_bolt_state() {
        return this.main_bolt_state;
    }
    public void setMain_bolt_state(int main_bolt_state) {
        this.main_bolt_state = main_bolt_state;
    }
    public int getBack_lock_state() {
        return this.back_lock_state;
    }
    public void setBack_lock_state(int back_lock_state) {
        this.back_lock_state = back_lock_state;
    }
    public int getLock_off_remind() {
        return this.lock_off_remind;
    }
    public void setLock_off_remind(int lock_off_remind) {
        this.lock_off_remind = lock_off_remind;
    }
    public int getRingtone_vol() {
        return this.ringtone_vol;
    }
    public void setRingtone_vol(int ringtone_vol) {
        this.ringtone_vol = ringtone_vol;
    }
    public int getVideocall_width() {
        return this.videocall_width;
    }
    public void setVideocall_width(int videocall_width) {
        this.videocall_width = videocall_width;
    }
    public int getVideocall_height() {
        return this.videocall_height;
    }
    public void setVideocall_height(int videocall_height) {
        this.videocall_height = videocall_height;
    }
    public int getSupport_answer_tone() {
        return this.support_answer_tone;
    }
    public void setSupport_answer_tone(int support_answer_tone) {
        this.support_answer_tone = support_answer_tone;
    }
    public int getH265() {
        return this.h265;
    }
    public void setH265(int h265) {
        this.h265 = h265;
    }
    public int getCall_rtc() {
        return this.call_rtc;
    }
    public void setCall_rtc(int call_rtc) {
        this.call_rtc = call_rtc;
    }
    public int getWifi_save_power() {
        return this.wifi_save_power;
    }
    public void setWifi_save_power(int wifi_save_power) {
        this.wifi_save_power = wifi_save_power;
    }
    /**
     * Returns the week text exactly as stored; an unset schedule reads null, not an empty string.
     */
    public String getMute_setting_week() {
        return this.mute_setting_week;
    }
    public void setMute_setting_week(String mute_setting_week) {
        this.mute_setting_week = mute_setting_week;
    }
    public String getMute_setting_startTime() {
        return this.mute_setting_startTime;
    }
    public void setMute_setting_startTime(String mute_setting_startTime) {
        this.mute_setting_startTime = mute_setting_startTime;
    }
    public String getMute_setting_endTime() {
        return this.mute_setting_endTime;
    }
    public void setMute_setting_endTime(String mute_setting_endTime) {
        this.mute_setting_endTime = mute_setting_endTime;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes and ints print bare, so a missing text value shows as
        // 'null'; every stored value, including fid, appears in full in the log output.
        return "TabDeviceDetailsInfo{" +
                "id=" + id +
                ", battery_level='" + battery_level + '\'' +
                ", storage_free_size='" + storage_free_size + '\'' +
                ", storage_total_size='" + storage_total_size + '\'' +
                ", wifi_level='" + wifi_level + '\'' +
                ", wifi_config='" + wifi_config + '\'' +
                ", hw_version='" + hw_version + '\'' +
                ", sw_version='" + sw_version + '\'' +
                ", battery_status=" + battery_status +
                ", alarm=" + alarm +
                ", mute_notifications=" + mute_notifications +
                ", db_light=" + db_light +
                ", doorbell_ring=" + doorbell_ring +
                ", battery_low_alarm_once=" + battery_low_alarm_once +
                ", battery_low_alarm_twice=" + battery_low_alarm_twice +
                ", doubletalk=" + doubletalk +
                ", doorbell_ring_name='" + doorbell_ring_name + '\'' +
                ", bid='" + bid + '\'' +
                ", userName='" + userName + '\'' +
                ", local_flag=" + local_flag +
                ", fid='" + fid + '\'' +
                ", network_type=" + network_type +
                ", lock_state=" + lock_state +
                ", main_bolt_state=" + main_bolt_state +
                ", back_lock_state=" + back_lock_state +
                ", lock_off_remind=" + lock_off_remind +
                ", ringtone_vol=" + ringtone_vol +
                ", videocall_width=" + videocall_width +
                ", videocall_height=" + videocall_height +
                ", support_answer_tone=" + support_answer_tone +
                ", h265=" + h265 +
                ", call_rtc=" + call_rtc +
                ", wifi_save_power=" + wifi_save_power +
                ", mute_setting_week='" + mute_setting_week + '\'' +
                ", mute_setting_startTime='" + mute_setting_startTime + '\'' +
                ", mute_setting_endTime='" + mute_setting_endTime + '\'' +
                '}';
    }
}
