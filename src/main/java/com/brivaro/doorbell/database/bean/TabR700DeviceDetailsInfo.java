/*
 * Holds one large detail record as fifty-five independent fields: a nullable Long key, seven
 * Strings and forty-seven ints. The fifty-five-argument constructor copies its arguments into the
 * fields in declaration order, and each getter and setter pair reads or writes one field with
 * nothing else affected. No value is validated, clamped or converted, so ranges, units and string
 * formats are whatever the filling code supplies. With the empty constructor every int starts at
 * 0, and every String and the key start at null.
 */
package com.brivaro.doorbell.database.bean;

import java.io.Serializable;

/**
 * One row of table "TAB_R700_DEVICE_DETAILS_INFO".
 */
public class TabR700DeviceDetailsInfo implements Serializable {
    /**
     * Kept fixed at 1L, so Java serialization still reads older instances after fields are added
     * and gives the new fields their defaults. Changing this value makes previously written
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    /**
     * msg_type_id is a String but dev_type_id right after it is an int, so the two ids compare
     * differently and cannot be passed in each other's place.
     */
    private String msg_type_id;
    private int dev_type_id;
    private int stat;
    /**
     * datetime and rev are kept as raw Strings; no date or version parsing happens in this class.
     */
    private String datetime;
    private String rev;
    /**
     * The fifteen ints from pir_stat to angle form one unbroken run of the same type, which is
     * where a misplaced constructor argument is easiest to miss.
     */
    private int pir_stat;
    private int alm_dly;
    private int alm_sens;
    private int alm_mod;
    private int alm_tone;
    private int alm_vol;
    private int ring_tone;
    private int ring_vol;
    private int ring_led;
    private int no_disturb;
    /**
     * bat_lvl and the later battery field are two separate ints; setting one never updates the
     * other, so code reading one does not see changes made to the other.
     */
    private int bat_lvl;
    private int chg_stat;
    private int sig_lvl;
    private int resol;
    private int angle;
    /**
     * bid and userName sit in the middle of the field order, after angle, rather than directly
     * after the key as in the other row classes here. Calls to the constructor must therefore
     * place them at argument positions 22 and 23.
     */
    private String bid;
    private String userName;
    private int alm_pic_num;
    private int linger_alm_time;
    private int lcd_lum;
    private int lcd_timeout;
    private int sd_stat;
    /**
     * sd_total and sd_rem are independent ints; nothing here relates one to the other or checks
     * either.
     */
    private int sd_total;
    private int sd_rem;
    private int ps_stat;
    private int pir_ps_stat;
    private int framerate;
    /**
     * productkey and devicename are the only Strings after userName; after them come twenty ints
     * in a row, ending with vnum.
     */
    private String productkey;
    private String devicename;
    private int wifi_save_power;
    /**
     * camera_width and camera_height are separate ints with no ratio or bounds enforced; a 0 read
     * back may mean the field was never set.
     */
    private int camera_width;
    private int camera_height;
    /**
     * The five int fields from this one through the one before isT1ZeroDev are adjacent and
     * similarly named, so their order at a call site is easy to confuse; each is stored unchanged.
     */
    private int ring_notify_tmall;
    private int not_identify_notify_tmall;
    private int first_identify_notify_tmall;
    private int tmall_bind;
    private int tmall_bind_stat;
    /**
     * isT1ZeroDev is an int despite its is prefix, so it can hold values other than 0 and 1, and
     * its getter returns int rather than boolean.
     */
    private int isT1ZeroDev;
    /**
     * ringtone_v and daynight_switch also appear as ints in the alarm settings row class; the two
     * classes share no code, so a value set in one object is not reflected in the other.
     */
    private int ringtone_v;
    private int daynight_switch;
    private int camera_effect;
    /**
     * pic_support and mp4_support are ints that read 0 when never set, which the class cannot tell
     * apart from a stored 0.
     */
    private int pic_support;
    private int mp4_support;
    /**
     * lock_state, main_bolt_state and back_lock_state are three independent ints; no rule in this
     * class keeps them consistent.
     */
    private int lock_state;
    private int lock_off_remind;
    private int battery;
    private int main_bolt_state;
    private int back_lock_state;
    /**
     * vnum is the last field and also the last constructor argument, position 55.
     */
    private int vnum;

    public TabR700DeviceDetailsInfo() {
    }

    /**
     * Each of the fifty-five arguments is assigned to the field of the same name, in declaration
     * order. With forty-seven ints, swapping two at a call site, for example ring_tone and
     * ring_vol, compiles and silently stores each in the other's field. Adding a column means
     * adding a parameter at the matching position and updating every caller.
     */
    public TabR700DeviceDetailsInfo(Long id, String msg_type_id, int dev_type_id, int stat, String datetime, String rev, int pir_stat, int alm_dly, int alm_sens, int alm_mod, int alm_tone, int alm_vol, int ring_tone, int ring_vol, int ring_led, int no_disturb, int bat_lvl, int chg_stat, int sig_lvl, int resol, int angle, String bid, String userName, int alm_pic_num, int linger_alm_time, int lcd_lum, int lcd_timeout, int sd_stat, int sd_total, int sd_rem, int ps_stat, int pir_ps_stat, int framerate, String productkey, String devicename, int wifi_save_power, int camera_width, int camera_height, int ring_notify_tmall, int not_identify_notify_tmall, int first_identify_notify_tmall, int tmall_bind, int tmall_bind_stat, int isT1ZeroDev, int ringtone_v, int daynight_switch, int camera_effect, int pic_support, int mp4_support, int lock_state, int lock_off_remind, int battery, int main_bolt_state, int back_lock_state, int vnum) {
        this.id = id;
        this.msg_type_id = msg_type_id;
        this.dev_type_id = dev_type_id;
        this.stat = stat;
        this.datetime = datetime;
        this.rev = rev;
        this.pir_stat = pir_stat;
        this.alm_dly = alm_dly;
        this.alm_sens = alm_sens;
        this.alm_mod = alm_mod;
        this.alm_tone = alm_tone;
        this.alm_vol = alm_vol;
        this.ring_tone = ring_tone;
        this.ring_vol = ring_vol;
        this.ring_led = ring_led;
        this.no_disturb = no_disturb;
        this.bat_lvl = bat_lvl;
        this.chg_stat = chg_stat;
        this.sig_lvl = sig_lvl;
        this.resol = resol;
        this.angle = angle;
        this.bid = bid;
        this.userName = userName;
        this.alm_pic_num = alm_pic_num;
        this.linger_alm_time = linger_alm_time;
        this.lcd_lum = lcd_lum;
        this.lcd_timeout = lcd_timeout;
        this.sd_stat = sd_stat;
        this.sd_total = sd_total;
        this.sd_rem = sd_rem;
        this.ps_stat = ps_stat;
        this.pir_ps_stat = pir_ps_stat;
        this.framerate = framerate;
        this.productkey = productkey;
        this.devicename = devicename;
        this.wifi_save_power = wifi_save_power;
        this.camera_width = camera_width;
        this.camera_height = camera_height;
        this.ring_notify_tmall = ring_notify_tmall;
        this.not_identify_notify_tmall = not_identify_notify_tmall;
        this.first_identify_notify_tmall = first_identify_notify_tmall;
        this.tmall_bind = tmall_bind;
        this.tmall_bind_stat = tmall_bind_stat;
        this.isT1ZeroDev = isT1ZeroDev;
        this.ringtone_v = ringtone_v;
        this.daynight_switch = daynight_switch;
        this.camera_effect = camera_effect;
        this.pic_support = pic_support;
        this.mp4_support = mp4_support;
        this.lock_state = lock_state;
        this.lock_off_remind = lock_off_remind;
        this.battery = battery;
        this.main_bolt_state = main_bolt_state;
        this.back_lock_state = back_lock_state;
        this.vnum = vnum;
    }

    /**
     * Returns a boxed Long, which stays null until a key is set by the constructor or the setter;
     * unboxing it without a check throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg_type_id() {
        return msg_type_id;
    }

    public void setMsg_type_id(String msg_type_id) {
        this.msg_type_id = msg_type_id;
    }

    public int getDev_type_id() {
        return dev_type_id;
    }

    public void setDev_type_id(int dev_type_id) {
        this.dev_type_id = dev_type_id;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public int getPir_stat() {
        return pir_stat;
    }

    public void setPir_stat(int pir_stat) {
        this.pir_stat = pir_stat;
    }

    public int getAlm_dly() {
        return alm_dly;
    }

    public void setAlm_dly(int alm_dly) {
        this.alm_dly = alm_dly;
    }

    public int getAlm_sens() {
        return alm_sens;
    }

    public void setAlm_sens(int alm_sens) {
        this.alm_sens = alm_sens;
    }

    public int getAlm_mod() {
        return alm_mod;
    }

    public void setAlm_mod(int alm_mod) {
        this.alm_mod = alm_mod;
    }

    public int getAlm_tone() {
        return alm_tone;
    }

    public void setAlm_tone(int alm_tone) {
        this.alm_tone = alm_tone;
    }

    public int getAlm_vol() {
        return alm_vol;
    }

    public void setAlm_vol(int alm_vol) {
        this.alm_vol = alm_vol;
    }

    public int getRing_tone() {
        return ring_tone;
    }

    public void setRing_tone(int ring_tone) {
        this.ring_tone = ring_tone;
    }

    public int getRing_vol() {
        return ring_vol;
    }

    public void setRing_vol(int ring_vol) {
        this.ring_vol = ring_vol;
    }

    public int getRing_led() {
        return ring_led;
    }

    public void setRing_led(int ring_led) {
        this.ring_led = ring_led;
    }

    public int getNo_disturb() {
        return no_disturb;
    }

    public void setNo_disturb(int no_disturb) {
        this.no_disturb = no_disturb;
    }

    public int getBat_lvl() {
        return bat_lvl;
    }

    public void setBat_lvl(int bat_lvl) {
        this.bat_lvl = bat_lvl;
    }

    public int getChg_stat() {
        return chg_stat;
    }

    public void setChg_stat(int chg_stat) {
        this.chg_stat = chg_stat;
    }

    public int getSig_lvl() {
        return sig_lvl;
    }

    public void setSig_lvl(int sig_lvl) {
        this.sig_lvl = sig_lvl;
    }

    public int getResol() {
        return resol;
    }

    public void setResol(int resol) {
        this.resol = resol;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAlm_pic_num() {
        return alm_pic_num;
    }

    public void setAlm_pic_num(int alm_pic_num) {
        this.alm_pic_num = alm_pic_num;
    }

    public int getLinger_alm_time() {
        return linger_alm_time;
    }

    public void setLinger_alm_time(int linger_alm_time) {
        this.linger_alm_time = linger_alm_time;
    }

    public int getLcd_lum() {
        return lcd_lum;
    }

    public void setLcd_lum(int lcd_lum) {
        this.lcd_lum = lcd_lum;
    }

    public int getLcd_timeout() {
        return lcd_timeout;
    }

    public void setLcd_timeout(int lcd_timeout) {
        this.lcd_timeout = lcd_timeout;
    }

    public int getSd_stat() {
        return sd_stat;
    }

    public void setSd_stat(int sd_stat) {
        this.sd_stat = sd_stat;
    }

    public int getSd_total() {
        return sd_total;
    }

    public void setSd_total(int sd_total) {
        this.sd_total = sd_total;
    }

    public int getSd_rem() {
        return sd_rem;
    }

    public void setSd_rem(int sd_rem) {
        this.sd_rem = sd_rem;
    }

    public int getPs_stat() {
        return ps_stat;
    }

    public void setPs_stat(int ps_stat) {
        this.ps_stat = ps_stat;
    }

    public int getPir_ps_stat() {
        return pir_ps_stat;
    }

    public void setPir_ps_stat(int pir_ps_stat) {
        this.pir_ps_stat = pir_ps_stat;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public String getProductkey() {
        return productkey;
    }

    public void setProductkey(String productkey) {
        this.productkey = productkey;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public int getWifi_save_power() {
        return wifi_save_power;
    }

    public void setWifi_save_power(int wifi_save_power) {
        this.wifi_save_power = wifi_save_power;
    }

    public int getCamera_width() {
        return camera_width;
    }

    public void setCamera_width(int camera_width) {
        this.camera_width = camera_width;
    }

    public int getCamera_height() {
        return camera_height;
    }

    public void setCamera_height(int camera_height) {
        this.camera_height = camera_height;
    }

    public int getRing_notify_tmall() {
        return ring_notify_tmall;
    }

    public void setRing_notify_tmall(int ring_notify_tmall) {
        this.ring_notify_tmall = ring_notify_tmall;
    }

    public int getNot_identify_notify_tmall() {
        return not_identify_notify_tmall;
    }

    public void setNot_identify_notify_tmall(int not_identify_notify_tmall) {
        this.not_identify_notify_tmall = not_identify_notify_tmall;
    }

    public int getFirst_identify_notify_tmall() {
        return first_identify_notify_tmall;
    }

    public void setFirst_identify_notify_tmall(int first_identify_notify_tmall) {
        this.first_identify_notify_tmall = first_identify_notify_tmall;
    }

    public int getTmall_bind() {
        return tmall_bind;
    }

    public void setTmall_bind(int tmall_bind) {
        this.tmall_bind = tmall_bind;
    }

    public int getTmall_bind_stat() {
        return tmall_bind_stat;
    }

    public void setTmall_bind_stat(int tmall_bind_stat) {
        this.tmall_bind_stat = tmall_bind_stat;
    }

    public int getIsT1ZeroDev() {
        return isT1ZeroDev;
    }

    public void setIsT1ZeroDev(int isT1ZeroDev) {
        this.isT1ZeroDev = isT1ZeroDev;
    }

    public int getRingtone_v() {
        return ringtone_v;
    }

    public void setRingtone_v(int ringtone_v) {
        this.ringtone_v = ringtone_v;
    }

    public int getDaynight_switch() {
        return daynight_switch;
    }

    public void setDaynight_switch(int daynight_switch) {
        this.daynight_switch = daynight_switch;
    }

    public int getCamera_effect() {
        return camera_effect;
    }

    public void setCamera_effect(int camera_effect) {
        this.camera_effect = camera_effect;
    }

    public int getPic_support() {
        return pic_support;
    }

    public void setPic_support(int pic_support) {
        this.pic_support = pic_support;
    }

    public int getMp4_support() {
        return mp4_support;
    }

    public void setMp4_support(int mp4_support) {
        this.mp4_support = mp4_support;
    }

    public int getLock_state() {
        return lock_state;
    }

    public void setLock_state(int lock_state) {
        this.lock_state = lock_state;
    }

    public int getLock_off_remind() {
        return lock_off_remind;
    }

    public void setLock_off_remind(int lock_off_remind) {
        this.lock_off_remind = lock_off_remind;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getMain_bolt_state() {
        return main_bolt_state;
    }

    public void setMain_bolt_state(int main_bolt_state) {
        this.main_bolt_state = main_bolt_state;
    }

    public int getBack_lock_state() {
        return back_lock_state;
    }

    public void setBack_lock_state(int back_lock_state) {
        this.back_lock_state = back_lock_state;
    }

    public int getVnum() {
        return vnum;
    }

    /**
     * Like every setter here, writes a single field and returns void, so setter calls cannot be
     * chained.
     */
    public void setVnum(int vnum) {
        this.vnum = vnum;
    }
}
