/*
 * Binds the device list. Each row layout holds six card variants, and setDeviceVisible shows one
 * of them chosen by product code, with the platform also deciding for 102006. The full convert
 * fills that card and wires its buttons to IDeviceListener with the adapter position, platform,
 * product code and a Config action constant. The payload convert repeats the visibility step, then
 * refreshes only names, camera-eye status and battery, and the lock battery icon, without loading
 * pictures or setting listeners.
 */
package com.zalladex.nayun.main.ui.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingAdapter;
import com.zalladex.nayun.base.VBViewHolder;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ItemDeviceDuoduBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceBrivaroLockBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceEyeBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceHkBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceLechengBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceListBinding;
import com.zalladex.nayun.main.databinding.ItemDeviceTuyaBinding;
import com.zalladex.nayun.main.util.Config;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class DeviceListAdapter extends BaseBindingAdapter<ItemDeviceListBinding, DeviceInfo> implements LoadMoreModule {

    /**
     * Stays null until setDeviceListener is called; every click handler checks for null, so taps
     * before that do nothing.
     */
    private IDeviceListener deviceListener;

    public void setDeviceListener(IDeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public DeviceListAdapter(List<DeviceInfo> data) {
        super(data);
    }

    public interface IDeviceListener {
        /**
         * Callers receive the product code in the parameter named deviceCategoryName, and type is
         * one of the Config action constants.
         */
        void handleClick(int position, String platform, String deviceCategoryName, int type);
    }

    @Override
    protected void convert(VBViewHolder<ItemDeviceListBinding> holder, DeviceInfo item) {
        ItemDeviceListBinding binding = holder.getVb();

        ItemDeviceDuoduBinding itemDeviceDuoduBinding = binding.itemDeviceDuodu;
        CardView duoduView = itemDeviceDuoduBinding.getRoot();
        ItemDeviceTuyaBinding itemDeviceTuyaBinding = binding.itemDeviceTuya;
        CardView tuyaView = itemDeviceTuyaBinding.getRoot();
        ItemDeviceBrivaroLockBinding itemDeviceBrivaroLockBinding = binding.itemDeviceBrivaroLock;
        CardView brivaroLockView = itemDeviceBrivaroLockBinding.getRoot();
        ItemDeviceEyeBinding itemDeviceEyeBinding = binding.itemDeviceEye;
        CardView eyeView = itemDeviceEyeBinding.getRoot();
        ItemDeviceHkBinding itemDeviceHkBinding = binding.itemDeviceHk;
        CardView hkView = itemDeviceHkBinding.getRoot();
        ItemDeviceLechengBinding itemDeviceLechengBinding = binding.itemDeviceLecheng;
        CardView lechengView = itemDeviceLechengBinding.getRoot();
        // Visibility is reset on every bind because rows are recycled. A product code outside the
        // five handled ones changes no card, so the row keeps the visibility of whichever item
        // used it before.
        setDeviceVisible(duoduView, tuyaView, brivaroLockView, eyeView, hkView, lechengView, item.getProductPlatform(), item.getProductSCode());
        // The constant comes first in each equals call, so a null product code matches no branch
        // instead of throwing.
        if ("102009".equals(item.getProductSCode())) {
            //乐橙摄像机
            if (item.getProductPic() != null) {
                // Images load only when a URL is present. Otherwise the view shows the
                // placeholder image.
                Glide.with(BaseApp.getInstance()).load(item.getProductPic()).placeholder(R.mipmap.shexiangtou).into(itemDeviceLechengBinding.ivSxt);

            } else {
                // clear cancels any pending load for this view before the placeholder is set, so a
                // slow picture from an earlier item cannot overwrite it later.
                Glide.with(BaseApp.getInstance()).clear(itemDeviceLechengBinding.ivSxt);
                itemDeviceLechengBinding.ivSxt.setImageResource(R.mipmap.shexiangtou);
            }
            itemDeviceLechengBinding.tvDeviceName.setText(item.getDeviceName());
            itemDeviceLechengBinding.ivDeviceScene.setImageResource(R.mipmap.camera_icon);
            // The settings tap is forwarded only for the FSLINK and DAHUA platforms; on any other
            // platform the tap does nothing.
            itemDeviceLechengBinding.ivSetting.setOnClickListener(v -> {
                if ("FSLINK".equals(item.getProductPlatform())) {
                    if (deviceListener != null) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it follows later insertions and removals. It can be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_SETTING);
                    }
                } else if ("DAHUA".equals(item.getProductPlatform())) {
                    if (deviceListener != null) {
                        deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_SETTING);
                    }
                }
            });
        } else if ("102010".equals(item.getProductSCode())) {
            //猫眼
            if (item.getProductPic() != null) {
                // With no picture URL, this card keeps whatever its image view already showed,
                // because no clear or reset is done here.
                Glide.with(BaseApp.getInstance()).load(item.getProductPic()).placeholder(R.mipmap.eye_item_icon).into(itemDeviceEyeBinding.ivSxt);
            }
            // Only YIKANG eye devices get a name and click handlers: settings sends
            // ACTION_SETTING, and watch sends ACTION_WATCH_VIDEO.
            if ("YIKANG".equals(item.getProductPlatform())) {
                itemDeviceEyeBinding.tvDeviceName.setText(item.getDeviceName());
                itemDeviceEyeBinding.ivSetting.setOnClickListener(v -> {
                    if (deviceListener != null) {
                        deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_SETTING);
                    }
                });
                itemDeviceEyeBinding.tvWatch.setOnClickListener(v -> {
                    if (deviceListener != null) {
                        deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_WATCH_VIDEO);
                    }
                });
            }
        } else if ("107008".equals(item.getProductSCode())) {
            //海康威视摄像机
            itemDeviceHkBinding.tvDeviceName.setText(item.getDeviceName());
            if (item.getProductPic() != null) {
                Glide.with(BaseApp.getInstance()).load(item.getProductPic()).placeholder(R.mipmap.shexiangtou).into(itemDeviceHkBinding.ivSxt);
            } else {
                Glide.with(BaseApp.getInstance()).clear(itemDeviceHkBinding.ivSxt);
                itemDeviceHkBinding.ivSxt.setImageResource(R.mipmap.shexiangtou);
            }
            // The monitor picture is loaded into the scene icon with camera_icon as placeholder,
            // bypassing the disk cache.
            Glide.with(HomeApp.getInstance()).load(item.getMonitorPic()).placeholder(R.mipmap.camera_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(itemDeviceHkBinding.ivDeviceScene);
        } else if ("102006".equals(item.getProductSCode())) {
            if ("YIKANG".equals(item.getProductPlatform())) {
                itemDeviceBrivaroLockBinding.tvDeviceName.setText(item.getDeviceName());
                // Each bind writes a device code to device name entry into the default MMKV store,
                // overwriting any earlier name for the same code.
                MMKV.defaultMMKV().encode(item.getDeviceCode(), item.getDeviceName());
                // Unlike the other cards, this one loads even a null picture URL, so Glide shows
                // the yikang_icon placeholder in that case.
                Glide.with(BaseApp.getInstance()).load(item.getProductPic()).placeholder(R.mipmap.yikang_icon).into(itemDeviceBrivaroLockBinding.ivBrivaroLock);
            } else if ("TUYA".equals(item.getProductPlatform())) {
                itemDeviceTuyaBinding.tvDeviceName.setText(item.getDeviceName());
                if (item.getProductPic() != null) {
                    Glide.with(BaseApp.getInstance()).load(item.getProductPic()).placeholder(R.mipmap.lock_icon).into(itemDeviceTuyaBinding.ivTuya);
                }
                itemDeviceTuyaBinding.ivSetting.setOnClickListener(v -> {
                    if (deviceListener != null && "TUYA".equals(item.getProductPlatform())) {
                        deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_SETTING);
                    }
                });
            }
        } else if ("100".equals(item.getProductSCode())) {
            //多度门禁
            Object doorInfo = item.getDoorInfo();
            // getDoorInfo returns a plain Object, so the name is set only when it really is a
            // DoorInfo. The room full name and door name are joined with no separator, for example
            // "1-101" and "Gate A" give "1-101Gate A".
            if (doorInfo != null && doorInfo instanceof DoorInfo) {
                DoorInfo info = (DoorInfo) doorInfo;
                String s = info.getRoom_full_name() + info.getDoor_name();
                itemDeviceDuoduBinding.tvDeviceName.setText(s);
            }
            // The door card has two buttons, which send ACTION_OPEN_DOOR and ACTION_FACE_RECOGNIZE
            // for the same row.
            itemDeviceDuoduBinding.tvOpenDoor.setOnClickListener(v -> {
                if (deviceListener != null) {
                    deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_OPEN_DOOR);
                }
            });
            itemDeviceDuoduBinding.tvFaceRecognize.setOnClickListener(v -> {
                if (deviceListener != null) {
                    deviceListener.handleClick(holder.getAdapterPosition(), item.getProductPlatform(), item.getProductSCode(), Config.ACTION_FACE_RECOGNIZE);
                }
            });
        }

    }


    @Override
    protected void convert(VBViewHolder<ItemDeviceListBinding> holder, DeviceInfo item, List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemDeviceListBinding binding = holder.getVb();
        ItemDeviceDuoduBinding itemDeviceDuoduBinding = binding.itemDeviceDuodu;
        CardView duoduView = itemDeviceDuoduBinding.getRoot();
        ItemDeviceTuyaBinding itemDeviceTuyaBinding = binding.itemDeviceTuya;
        CardView tuyaView = itemDeviceTuyaBinding.getRoot();
        ItemDeviceBrivaroLockBinding itemDeviceBrivaroLockBinding = binding.itemDeviceBrivaroLock;
        CardView brivaroLockView = itemDeviceBrivaroLockBinding.getRoot();
        ItemDeviceEyeBinding itemDeviceEyeBinding = binding.itemDeviceEye;
        CardView eyeView = itemDeviceEyeBinding.getRoot();
        ItemDeviceHkBinding itemDeviceHkBinding = binding.itemDeviceHk;
        CardView hkView = itemDeviceHkBinding.getRoot();
        ItemDeviceLechengBinding itemDeviceLechengBinding = binding.itemDeviceLecheng;
        CardView lechengView = itemDeviceLechengBinding.getRoot();
        setDeviceVisible(duoduView, tuyaView, brivaroLockView, eyeView, hkView, lechengView, item.getProductPlatform(), item.getProductSCode());
        if ("102009".equals(item.getProductSCode())) {
            itemDeviceLechengBinding.tvDeviceName.setText(item.getDeviceName());
        } else if ("102010".equals(item.getProductSCode())) {
            itemDeviceEyeBinding.tvDeviceName.setText(item.getDeviceName());
            // An offline device shows only the offline text. The battery views are neither shown
            // nor hidden on this path, so they keep their earlier state.
            if (item.isOnline()) {
                if (item.isAlarmEnable()) {
                    itemDeviceEyeBinding.tvBodyCheck.setText("智能人体检测已打开");
                } else {
                    itemDeviceEyeBinding.tvBodyCheck.setText("智能人体检测已关闭");
                }
                // A level of 0 or below leaves both battery views untouched; they are made visible
                // here but never hidden again.
                if (item.getBatteryLevel() > 0) {
                    itemDeviceEyeBinding.tvCurrentBattery.setVisibility(View.VISIBLE);
                    itemDeviceEyeBinding.tvCurrentBatteryTitle.setVisibility(View.VISIBLE);
                    itemDeviceEyeBinding.tvCurrentBattery.setText(String.valueOf(item.getBatteryLevel()));
                }
            } else {
                itemDeviceEyeBinding.tvBodyCheck.setText("设备不在线");
            }
        } else if ("107008".equals(item.getProductSCode())) {
            itemDeviceHkBinding.tvDeviceName.setText(item.getDeviceName());
        } else if ("102006".equals(item.getProductSCode())) {
            if ("YIKANG".equals(item.getProductPlatform())) {
                int batteryLevel = item.getBatteryLevel();//电量
                // Levels map to icons in bands 20 wide, with the upper bound included: 0 or less
                // shows the zero icon, 20 shows charge_tweenty, 35 shows charge_fourty, and 100
                // shows the full icon. A level above 100 matches no branch, so the icon stays
                // unchanged.
                if (batteryLevel <= 0) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_zero);
                } else if (batteryLevel > 0 && batteryLevel <= 20) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_tweenty);
                } else if (batteryLevel > 20 && batteryLevel <= 40) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_fourty);
                } else if (batteryLevel > 40 && batteryLevel <= 60) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_sixty);
                } else if (batteryLevel > 60 && batteryLevel <= 80) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_eighty);
                } else if (batteryLevel > 80 && batteryLevel <= 100) {
                    itemDeviceBrivaroLockBinding.ivBrivaroLockCharge.setImageResource(R.mipmap.charge_one_hundred);
                }
            } else if ("TUYA".equals(item.getProductPlatform())) {
                itemDeviceTuyaBinding.tvDeviceName.setText(item.getDeviceName());
            }
        }
    }

    /**
     * p is the product platform and s the product code. For code 102006 with a platform other than
     * YIKANG or TUYA, the other four cards are hidden, but the lock and Tuya cards keep their
     * previous visibility.
     */
    private void setDeviceVisible(CardView duoduView, CardView tuyaView, CardView brivaroLockView, CardView eyeView, CardView hkView, CardView cardLecheng, String p, String s) {
        if ("102009".equals(s)) {
            duoduView.setVisibility(View.GONE);
            eyeView.setVisibility(View.GONE);
            hkView.setVisibility(View.GONE);
            cardLecheng.setVisibility(View.VISIBLE);
            tuyaView.setVisibility(View.GONE);
            brivaroLockView.setVisibility(View.GONE);
        } else if ("102006".equals(s)) {
            duoduView.setVisibility(View.GONE);
            eyeView.setVisibility(View.GONE);
            hkView.setVisibility(View.GONE);
            cardLecheng.setVisibility(View.GONE);
            if ("YIKANG".equals(p)) {
                brivaroLockView.setVisibility(View.VISIBLE);
                tuyaView.setVisibility(View.GONE);
            } else if ("TUYA".equals(p)) {
                brivaroLockView.setVisibility(View.GONE);
                tuyaView.setVisibility(View.VISIBLE);
            }
        } else if ("102010".equals(s)) {
            duoduView.setVisibility(View.GONE);
            eyeView.setVisibility(View.VISIBLE);
            hkView.setVisibility(View.GONE);
            cardLecheng.setVisibility(View.GONE);
            tuyaView.setVisibility(View.GONE);
            brivaroLockView.setVisibility(View.GONE);
        } else if ("107008".equals(s)) {
            duoduView.setVisibility(View.GONE);
            eyeView.setVisibility(View.GONE);
            hkView.setVisibility(View.VISIBLE);
            cardLecheng.setVisibility(View.GONE);
            tuyaView.setVisibility(View.GONE);
            brivaroLockView.setVisibility(View.GONE);
        } else if ("100".equals(s)) {
            duoduView.setVisibility(View.VISIBLE);
            eyeView.setVisibility(View.GONE);
            hkView.setVisibility(View.GONE);
            cardLecheng.setVisibility(View.GONE);
            tuyaView.setVisibility(View.GONE);
            brivaroLockView.setVisibility(View.GONE);
        }
    }
}
