/*
 * Shows the user's estates and the entrance-guard doors of the selected estate, and lets the user
 * open the centered door or open a QR-code screen for it. Each onResume asks the presenter for the
 * estate list and rebuilds the views and the circular carousel. getEstateListSuccess picks the
 * stored home estate, or the first one, and requests that estate's doors. getEntranceGuardSuccess
 * fills the door list and shows its first entry. After that, scrolling the carousel changes the
 * centered door, and tapping a door calls openDoor. The click handlers read the selected indices
 * and the cached IP, prefix and serial, which the callbacks write.
 */
package com.zalladex.anfang.home.ui.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IEGuardContact;
import com.zalladex.anfang.home.databinding.ActivityEntranceGuardBinding;
import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.anfang.home.presenter.EGuardPresenter;
import com.zalladex.anfang.home.ui.adapter.EntraceGuardAdapter;
import com.zalladex.anfang.home.ui.guard.dialog.WheelSelectDialog;
import com.zalladex.anfang.home.ui.guard.helper.CenterScrollListener;
import com.zalladex.anfang.home.ui.guard.layoutmanager.CircleZoomLayoutManager;
import com.zalladex.anfang.home.ui.guard.utils.ScreenUtil;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler.ResponseThrowable;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.StatusBarUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the entrance-guard presenter; results arrive in the get…Success methods,
 * and every error callback shows the ResponseThrowable message as a toast.
 */
public class EntranceGuardActivity extends BaseMvpActivity<ActivityEntranceGuardBinding, EGuardPresenter>
        implements IEGuardContact.IEGuardView, View.OnClickListener {

    private static final String TAG = EntranceGuardActivity.class.getSimpleName();
    private List<String> mEntranceBtnList;
    private List<String> mEstateTitleList;
    /**
     * Estates from the last successful fetch, in the same order as mEstateTitleList, which
     * supplies the wheel dialog's entries.
     */
    private List<EstateInfo> mEstateList;
    /**
     * Doors of the selected estate; the callbacks clear and refill this list rather than
     * reassigning it.
     */
    private List<EntranceGuardInfo> mEntranceGuardInfoList;
    private List<Integer> mList;
    private LinearLayout mApartmentTitleContainer;
    private TextView mApartmentTitle;
    private ImageView mApartmentImgDropdown;
    private TextView mLockTitle;
    private ImageView mLockZxingCode;
    private TextView mLockDetailMsg;
    private Button mButtonClose;
    private EntraceGuardAdapter mMyAdapter;

    /**
     * -1 means no estate is selected; the QR click and the door tap both refuse to act while it is
     * negative.
     */
    private int mEstateListPosition = -1;
    /**
     * Index of the centered door in mEntranceGuardInfoList; -1 until a door list arrives and again
     * after switching estate.
     */
    private int mEntranceGuardListPosition = -1;
    private String mEstateTitle;
    private String mEntranceGuardTitle;
    private String mEstateContent;
    /**
     * Estate address and prefix passed to the presenter for the guard-list and open-door calls,
     * and copied into the QR info.
     */
    private String mCurrentEstateIp;
    private String mCurrentSystemPrefix;
    private String mUserId;
    /**
     * Equipment UID of the centered door, used for the QR request; it is set to null when the
     * estate changes.
     */
    private String mCurrentDeviceSn;

    private RecyclerView mRecycleOpen;
    private CircleZoomLayoutManager circleZoomLayoutManager;
    private CenterScrollListener mCenterScrollListener;

    private static final String DEVICE_TYPE_INNER = "1";
    private static final String DEVICE_TYPE_OUT = "2";
    private static final String DEVICE_TYPE_CONTROL = "3";
    /**
     * The lists exist before any presenter callback, so the success callbacks can clear and fill
     * them until onDestroy sets them to null.
     */
    public EntranceGuardActivity() {
        mEntranceBtnList = new ArrayList<>();
        mEstateTitleList = new ArrayList<>();
        mEstateList = new ArrayList<>();
        mEntranceGuardInfoList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen: it refetches estates, then rebinds the views and
        // rebuilds the carousel with a new adapter. The selection from the previous visit is
        // replaced when the new estate list arrives.
        super.onResume();
        Log.d(TAG, "onResume");
        presenter.getEstateList();
        initView();
        configureRecyclerView();
    }

    @Override
    protected EGuardPresenter createPresenter() {
        return new EGuardPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Log.d(TAG, "init" + ScreenUtil.getStatusBarHeight());

        // On API 21+ content is laid out behind a transparent status bar, and below that the
        // navigation bar is tinted with the screen's end colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.entrance_guard_bg_endColor));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After these lists are set to null, the click handlers and the scroll listener skip their
        // work, because each checks for null first.
        if (mEstateTitleList != null) {
            mEstateTitleList = null;
        }
        if (mEstateList != null) {
            mEstateList = null;
        }
        if (mEntranceGuardInfoList != null) {
            mEntranceGuardInfoList = null;
        }
        if (mMyAdapter != null) {
            // Detaching the adapter unregisters its receiver.
            mRecycleOpen.setAdapter(null);
            mMyAdapter = null;
        }
    }

    private void initView() {
        mApartmentTitleContainer = findViewById(R.id.apartment_title_container);
        mApartmentTitleContainer.setOnClickListener(this);
        mApartmentTitle = findViewById(R.id.apartment_title);
        mApartmentImgDropdown = findViewById(R.id.apartment_img_dropdown);
        mLockTitle = findViewById(R.id.lock_title);
        mLockZxingCode = findViewById(R.id.lock_zxing_code);
        mLockZxingCode.setOnClickListener(this);
        mLockDetailMsg = findViewById(R.id.lock_detail_msg);
        mButtonClose = findViewById(R.id.btn_close);
        mButtonClose.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, "click:" + v.getId());
        // The estate header opens the wheel picker at the current selection, or at index 0 when
        // none is selected (-1).
        if (v.getId() == R.id.apartment_title_container) {
            if (mEstateTitleList != null) {
                new WheelSelectDialog(this, mEstateTitleList, mResultListener, mEstateListPosition < 0 ? 0 : mEstateListPosition).show();
            }
        } else if (v.getId() == R.id.apartment_title || v.getId() == R.id.apartment_img_dropdown) {
        } else if (v.getId() == R.id.lock_zxing_code) {
            // A selected estate is required. If the device serial is empty, a toast appears but
            // the intent is still sent, so the QR screen gets info without a serial.
            if (mEstateList != null && mEstateList.size() > 0 && mEstateListPosition >= 0) {
                // This is an implicit action; the activity that declares it receives the
                // QrCodeInfo parcel under the key "qrCodeInfo".
                Intent zxingIntent = new Intent("com.zalladex.anfang.ENTRANCE_GUARD_ZXING_CODE");
                QrCodeInfo qrCodeInfo = new QrCodeInfo();
                if (mEstateTitle != null) {
                    qrCodeInfo.setEstateName(mEstateTitle);
                }
                qrCodeInfo.setCnt(8);
                if (!TextUtils.isEmpty(mCurrentDeviceSn)) {
                    qrCodeInfo.setDeviceSn(mCurrentDeviceSn);
                } else {
                    ToastUtils.show(getResources().getString(R.string.toast_get_serial_failed));
                }
                qrCodeInfo.setEffectiveDate(getResources().getString(R.string.text_zxing_due_date_default));
                if (!TextUtils.isEmpty(mCurrentEstateIp)) {
                    qrCodeInfo.setEstateIp(mCurrentEstateIp);
                }
                if (!TextUtils.isEmpty(mCurrentSystemPrefix)) {
                    qrCodeInfo.setSystemPrefix(mCurrentSystemPrefix);
                }
                Bundle zxingBundle = new Bundle();
                zxingBundle.putParcelable("qrCodeInfo", qrCodeInfo);
                zxingIntent.putExtras(zxingBundle);
                startActivity(zxingIntent);
            } else {
                ToastUtils.show(getResources().getString(R.string.toast_get_lock_msg_failed));
            }
        } else if (v.getId() == R.id.btn_close) {
            finish();
        }
    }

    /**
     * Called on each onResume. The old scroll listener is removed first; otherwise every resume
     * would add another listener that also rewrites the lock title and details.
     */
    private void configureRecyclerView() {
        mRecycleOpen = findViewById(R.id.recycl_open);
        circleZoomLayoutManager = new CircleZoomLayoutManager(this);
        if (mCenterScrollListener != null) {
            mRecycleOpen.removeOnScrollListener(mCenterScrollListener);
        }
        mCenterScrollListener = new CenterScrollListener() {
            @Override
            public void OnPositionChanged(int position) {
                super.OnPositionChanged(position);
                mEntranceGuardListPosition = position;
                if (mEntranceGuardInfoList != null && mEntranceGuardInfoList.size() > 0) {
                    mEntranceGuardTitle = mEntranceGuardInfoList.get(position).getName();
                    // The detail text joins estate, building, floor and door name with no
                    // separators; for example "Park" + "B2" + "3F" + "East" gives "ParkB23FEast".
                    mEstateContent = mEstateTitle + mEntranceGuardInfoList.get(position).getBuildName() + mEntranceGuardInfoList.get(position).getFloorName() + mEntranceGuardInfoList.get(position).getName();
                    mCurrentDeviceSn = mEntranceGuardInfoList.get(position).getEquipmentUID();
                }
                if (mEntranceGuardTitle != null) {
                    mLockTitle.setText(mEntranceGuardTitle);
                }
                if (mEstateContent != null) {
                    mLockDetailMsg.setText(mEstateContent);
                }
            }
        };
        mRecycleOpen.addOnScrollListener(mCenterScrollListener);
        if (mEntranceGuardInfoList != null) {
            // The adapter is built only while the list exists; after onDestroy the RecyclerView
            // receives a null adapter.
            mMyAdapter = new EntraceGuardAdapter(this, mEntranceGuardInfoList, circleZoomLayoutManager);
            mMyAdapter.setOnItemClickListener(new EntraceGuardAdapter.onItemClickListener() {
                @Override
                public void onClick(int position) {
                    Log.d(TAG, "Adapter.position=" + position);
                    if (mEstateListPosition < 0 || mEstateList == null || mEstateList.size() <= 0
                    || mEntranceGuardListPosition < 0 || mEntranceGuardInfoList == null
                    || mEntranceGuardInfoList.size() <= 0 ) {
                        ToastUtils.show(getResources().getString(R.string.toast_get_lock_msg_error));
                        return;
                    }
                    String deviceSn = mEntranceGuardInfoList.get(mEntranceGuardListPosition).getEquipmentUID();
                    // The IP and prefix are read again from the selected estate on every tap,
                    // replacing the cached values that the QR click also uses.
                    mCurrentEstateIp = mEstateList.get(mEstateListPosition).getEstateIp();
                    mCurrentSystemPrefix = mEstateList.get(mEstateListPosition).getSystemPrefix();
                    Log.d(TAG, "deviceSn=" + deviceSn + "--estateIp=" + mCurrentEstateIp +"--systemPrefix=" + mCurrentSystemPrefix );
                    // If the serial, IP or prefix is null, no request is sent and the damaged-lock
                    // toast is shown instead.
                    if (deviceSn != null && mCurrentEstateIp != null && mCurrentSystemPrefix != null) {
                        presenter.openDoor(deviceSn,mCurrentEstateIp,mCurrentSystemPrefix);
                    } else {
                        ToastUtils.show(getResources().getString(R.string.toast_lock_damaged));
                    }
                }
            });
        }

        mRecycleOpen.setAdapter(mMyAdapter);
        mRecycleOpen.setLayoutManager(circleZoomLayoutManager);
    }

    /**
     * Receives the index chosen in the wheel picker. An index beyond the current estate list
     * clears the selection to -1 and shows the update toast instead of switching.
     */
    private WheelSelectDialog.ResultListener mResultListener = new WheelSelectDialog.ResultListener() {
        @Override
        public void refreshActivity(int position) {
            Log.d(TAG, "refreshActivity=" + position);
            if (mEstateList == null || mEstateList.size() <= position) {
                ToastUtils.show(getResources().getString(R.string.toast_remote_update));
                mEstateListPosition = -1;
                return;
            }
            mEstateListPosition = position;
            // The old doors are dropped, and the centered index and serial are reset, before the
            // new fetch. A tap during the request therefore hits the guard check and cannot open a
            // door of the previous estate.
            mEntranceGuardInfoList.clear();
            mEntranceGuardListPosition = -1;
            mCurrentDeviceSn = null;
            if (mMyAdapter != null) {
                mMyAdapter.notifyDataSetChanged();
            }
            mEstateTitle = mEstateList.get(position).getEstateName();
            if (mEstateTitle != null) {
                mApartmentTitle.setText(mEstateTitle);
            }
            mCurrentEstateIp = mEstateList.get(position).getEstateIp();
            mCurrentSystemPrefix = mEstateList.get(position).getSystemPrefix();
            if (mCurrentEstateIp != null && mCurrentSystemPrefix != null) {
                // Doors are refetched only when both the IP and the prefix are known; otherwise
                // the carousel stays empty.
                presenter.getEntranceGuard("2", mCurrentEstateIp, mCurrentSystemPrefix);
            }
        }
    };

    private void regReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dante.action.entrance_position_changge");
        registerReceiver(receiver, intentFilter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dante.action.entrance_position_changge".equals(intent.getAction())) {
                int position = intent.getIntExtra("current_position", 0);
                Log.d(TAG, "entrance_position_changge=" + position);
                mEntranceGuardListPosition = position;

                if (mEntranceGuardInfoList != null && mEntranceGuardInfoList.size() > 0) {
                    mEntranceGuardTitle = mEntranceGuardInfoList.get(position).getName();
                    mEstateContent = mEstateTitle + mEntranceGuardInfoList.get(position).getBuildName() + mEntranceGuardInfoList.get(position).getFloorName() + mEntranceGuardInfoList.get(position).getName();
                    mCurrentDeviceSn = mEntranceGuardInfoList.get(position).getEquipmentUID();
                }
                if (mEntranceGuardTitle != null) {
                    mLockTitle.setText(mEntranceGuardTitle);
                }
                if (mEstateContent != null) {
                    mLockDetailMsg.setText(mEstateContent);
                }
            }

        }
    };

    @Override
    public void getHousePropertySuccess(List<HouseProperty> houseProperties) {

    }

    @Override
    public void getHousePropertyError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void getMyHouseSuccess(List<HouseInfo> houseInfo) {
        // For a non-empty list this only logs building names; nothing is stored or shown.
        if (houseInfo == null || houseInfo.size() <= 0) {
            ToastUtils.show(getResources().getString(R.string.toast_register_before_get_house_msg));
        } else {
            for (int i = 0; i < houseInfo.size(); i++) {
                Log.d(TAG, "HouseInfo=" + houseInfo.get(i).getBuildName());
            }
        }
    }

    @Override
    public void getMyHouseError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void getEstateListSuccess(List<EstateInfo> estateInfos) {
        // A null or empty result leaves the previous estate lists and selection as they were.
        if (estateInfos == null || estateInfos.size() <= 0) {
            ToastUtils.show(getResources().getString(R.string.toast_register_before_get_house_msg));
        } else {
            mEstateTitleList.clear();
            this.mEstateList.clear();
            String dbCurrentSelectedId = DbUtil.getHomeEstateId();
            for (int i = 0; i < estateInfos.size(); i++) {
                // After the loop, mEstateList refers to the passed list itself rather than to the
                // list cleared above.
                this.mEstateList = estateInfos;
                mEstateTitleList.add(estateInfos.get(i).getEstateName());
                mLockZxingCode.setImageResource(R.mipmap.ic_zxing_code);
            }

            mEstateListPosition = 0;

           // Select the estate stored as the home estate, if any
           if (!TextUtils.isEmpty(dbCurrentSelectedId)) {
                // The loop does not break, so if several estates match the stored id the last one
                // is selected; if none match, the index stays 0.
                for (int i = 0; i < mEstateList.size(); i++) {
                    if (mEstateList.get(i).getId().equals(dbCurrentSelectedId)) {
                        Log.d(TAG, "dbCurrentSelectedId=" + dbCurrentSelectedId);
                        mEstateListPosition = i;
                    }
                }
            } else {
               mEstateListPosition = 0;
            }

            // mEstateTitleList has the same order as mEstateList, so mEstateListPosition indexes
            // both.
            mEstateTitle = mEstateTitleList.get(mEstateListPosition);
            if (mEstateTitle != null) {
                mApartmentTitle.setText(mEstateTitle);
            }

            mEstateList.get(mEstateListPosition).getId();
            mEstateList.get(mEstateListPosition).getEstateName();
            String estateIp = mEstateList.get(mEstateListPosition).getEstateIp();
            String systemPrefix = mEstateList.get(mEstateListPosition).getSystemPrefix();
            // The cached IP and prefix change only when both are present; otherwise the values
            // from the earlier estate remain.
            if (estateIp != null && systemPrefix != null) {
                mCurrentEstateIp = estateIp;
                mCurrentSystemPrefix = systemPrefix;
                presenter.getEntranceGuard("2", estateIp, systemPrefix);
            }
        }
    }

    @Override
    public void getEstateListError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void getEntranceGuardSuccess(List<EntranceGuardInfo> entranceGuardInfos) {
        // A null or empty result leaves the previous door list and selection in place.
        if (entranceGuardInfos == null || entranceGuardInfos.size() <= 0) {
            ToastUtils.show(getResources().getString(R.string.toast_register_before_get_house_msg));
        } else {
            // The list is refilled in place, so the scroll listener and the click handlers, which
            // read this field, see the new doors.
            this.mEntranceGuardInfoList.clear();
            for (int i = 0; i < entranceGuardInfos.size(); i++) {
                Log.d(TAG, "EntranceGuardInfo=" + entranceGuardInfos.get(i).getCommunityName() +
                        entranceGuardInfos.get(i).getBuildName() + entranceGuardInfos.get(i).getFloorName() +
                        entranceGuardInfos.get(i).getName());
                this.mEntranceGuardInfoList.add(entranceGuardInfos.get(i));
            }
            // The first door is shown and selected (index 0), whatever position the carousel had
            // before.
            mEntranceGuardTitle = entranceGuardInfos.get(0).getName();
            if (mEstateTitle != null) {
                mEstateContent = mEstateTitle + entranceGuardInfos.get(0).getBuildName() + entranceGuardInfos.get(0).getFloorName() + entranceGuardInfos.get(0).getName();
            }
            if (mEntranceGuardTitle != null) {
                mLockTitle.setText(mEntranceGuardTitle);
            }
            if (mEstateContent != null) {
                mLockDetailMsg.setText(mEstateContent);
            }

            mEntranceGuardListPosition = 0;
            if (mEntranceGuardInfoList != null) {
                mCurrentDeviceSn = mEntranceGuardInfoList.get(0).getEquipmentUID();
            }
            mMyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEntranceGuardError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void getTempPasswordSuccess(TempPwdInfo tempPwdInfo) {

    }

    @Override
    public void getTempPasswordError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void getQrCodeSuccess(QrCodeInfo qrCodeInfo) {
    }

    @Override
    public void getQrCodeError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }

    @Override
    public void openDoorSuccess(int status) {
        // Statuses 1, 2 and 3 each show their own toast string; any other value shows nothing.
        switch (status) {
            case 1:
                ToastUtils.show(getResources().getString(R.string.toast_open_success));
                break;
            case 2 :
                ToastUtils.show(getResources().getString(R.string.toast_device_offline_inoperable));
                break;
            case 3 :
                ToastUtils.show(getResources().getString(R.string.toast_device_not_connect));
                break;
            default:
                break;
        }
    }

    @Override
    public void openDoorError(ResponseThrowable th) {
        ToastUtils.show(th.getMsg());
    }
}
