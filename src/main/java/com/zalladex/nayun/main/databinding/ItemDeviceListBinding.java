/*
 * Wraps the item_device_list layout, whose LinearLayout root holds six child views that each get
 * their own nested binding object. The static inflate methods build the view tree and pass its
 * root to bind, which finds each child by ID in a fixed order, binds it through the matching
 * nested binding class, and hands all results to the private constructor. An instance can only
 * come from inflate or bind, and every public field is set once and never reassigned.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

/**
 * 设备列表项
 */
public final class ItemDeviceListBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each nested binding looks up its views only inside its own child view, so an ID used in
     * several child layouts resolves within the right child.
     */
    @NonNull
    public final ItemDeviceDuoduBinding itemDeviceDuodu;

    @NonNull
    public final ItemDeviceBrivaroLockBinding itemDeviceBrivaroLock;

    @NonNull
    public final ItemDeviceEyeBinding itemDeviceEye;

    @NonNull
    public final ItemDeviceHkBinding itemDeviceHk;

    @NonNull
    public final ItemDeviceLechengBinding itemDeviceLecheng;

    @NonNull
    public final ItemDeviceTuyaBinding itemDeviceTuya;

    private ItemDeviceListBinding(@NonNull LinearLayout rootView,
            @NonNull ItemDeviceDuoduBinding itemDeviceDuodu,
            @NonNull ItemDeviceBrivaroLockBinding itemDeviceBrivaroLock,
            @NonNull ItemDeviceEyeBinding itemDeviceEye, @NonNull ItemDeviceHkBinding itemDeviceHk,
            @NonNull ItemDeviceLechengBinding itemDeviceLecheng,
            @NonNull ItemDeviceTuyaBinding itemDeviceTuya) {
        this.rootView = rootView;
        this.itemDeviceDuodu = itemDeviceDuodu;
        this.itemDeviceBrivaroLock = itemDeviceBrivaroLock;
        this.itemDeviceEye = itemDeviceEye;
        this.itemDeviceHk = itemDeviceHk;
        this.itemDeviceLecheng = itemDeviceLecheng;
        this.itemDeviceTuya = itemDeviceTuya;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching there would make it return the
        // parent instead of the layout root; passing parent still lets it build matching layout
        // parameters.
        View root = inflater.inflate(R.layout.item_device_list, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Each lookup first records its field name in missing, then breaks out of this labeled
        // block on a null result, which skips the return and reaches the throw. For example, if
        // item_device_eye is absent, the first two children are bound, missing holds
        // "itemDeviceEye" and the message ends with that name.
        missingId:
        {
            missing = "itemDeviceDuodu";
            View itemDeviceDuodu = rootView.findViewById(R.id.item_device_duodu);
            if (itemDeviceDuodu == null) {
                break missingId;
            }
            // The nested bind can itself throw for a view missing inside this child, before any
            // later child here is looked up.
            ItemDeviceDuoduBinding binding_itemDeviceDuodu = ItemDeviceDuoduBinding.bind(itemDeviceDuodu);

            missing = "itemDeviceBrivaroLock";
            View itemDeviceBrivaroLock = rootView.findViewById(R.id.item_device_brivaro_lock);
            if (itemDeviceBrivaroLock == null) {
                break missingId;
            }
            ItemDeviceBrivaroLockBinding binding_itemDeviceBrivaroLock = ItemDeviceBrivaroLockBinding.bind(itemDeviceBrivaroLock);

            missing = "itemDeviceEye";
            View itemDeviceEye = rootView.findViewById(R.id.item_device_eye);
            if (itemDeviceEye == null) {
                break missingId;
            }
            ItemDeviceEyeBinding binding_itemDeviceEye = ItemDeviceEyeBinding.bind(itemDeviceEye);

            missing = "itemDeviceHk";
            View itemDeviceHk = rootView.findViewById(R.id.item_device_hk);
            if (itemDeviceHk == null) {
                break missingId;
            }
            ItemDeviceHkBinding binding_itemDeviceHk = ItemDeviceHkBinding.bind(itemDeviceHk);

            missing = "itemDeviceLecheng";
            View itemDeviceLecheng = rootView.findViewById(R.id.item_device_lecheng);
            if (itemDeviceLecheng == null) {
                break missingId;
            }
            ItemDeviceLechengBinding binding_itemDeviceLecheng = ItemDeviceLechengBinding.bind(itemDeviceLecheng);

            missing = "itemDeviceTuya";
            View itemDeviceTuya = rootView.findViewById(R.id.item_device_tuya);
            if (itemDeviceTuya == null) {
                break missingId;
            }
            ItemDeviceTuyaBinding binding_itemDeviceTuya = ItemDeviceTuyaBinding.bind(itemDeviceTuya);

            return new ItemDeviceListBinding((LinearLayout) rootView, binding_itemDeviceDuodu,
                    binding_itemDeviceBrivaroLock, binding_itemDeviceEye, binding_itemDeviceHk,
                    binding_itemDeviceLecheng, binding_itemDeviceTuya);
        }
        // Reached only through a break, so missing names the first view in lookup order that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
