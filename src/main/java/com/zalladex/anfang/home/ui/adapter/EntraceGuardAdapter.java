/*
 * Drives a RecyclerView of entrance-guard buttons. Each row inflates circle_layout_image, shows
 * the enabled button image and reports its bind-time position to an onItemClickListener. The
 * three-argument constructor also registers a broadcast receiver for a position-change action. The
 * receiver collapses bursts of broadcasts into one delayed handler message carrying the newest
 * position. That receiver is unregistered when the adapter is detached from its RecyclerView.
 * getCurrentPosition reads a stored position from shared preferences rather than from the
 * adapter's own fields.
 */
package com.zalladex.anfang.home.ui.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.ui.guard.layoutmanager.CircleZoomLayoutManager;

import java.util.List;

public class EntraceGuardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = EntraceGuardAdapter.class.getSimpleName();
    private List<Integer> mList;
    private List<EntranceGuardInfo> mEntranceBtnList;
    private LayoutInflater inflater;
    /**
     * mHolder and mPosition hold only the most recently bound holder and position, and each bind
     * overwrites them.
     */
    private ViewHolder mHolder;
    private onItemClickListener mOnItemClickListener;
    private CircleZoomLayoutManager mCircleZoomLayoutManager;
    private int mPosition;
    private Context mContext;
    private Object mLock = new Object();
    /**
     * Set after registerReceiver and cleared after unregisterReceiver, so detach unregisters at
     * most once. Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mReceiverRegistered;

    private static final int MSG_REFRESH_UI = 1;

    /**
     * Handler(Callback) binds to the constructing thread's Looper, so the adapter must be created
     * on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The position is read back from the "position" key the receiver puts in the Bundle;
            // getInt yields 0 if the key is absent.
            int position = msg.getData().getInt("position");
            Log.d(TAG, "position=" + position);
            switch (msg.what) {
                case MSG_REFRESH_UI:
                    Log.d(TAG, "MSG_REFRESH_UI--position=" + position);
            }
            return true;
        }
    });


    /**
     * This constructor sets neither mEntranceBtnList nor the receiver. getItemCount reports no
     * items without that list.
     */
    public EntraceGuardAdapter(Context context, List<Integer> list) {
        this.mContext = context;
        this.mList = list;
        inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Calling equals on the constant tolerates an intent whose action is null.
            if ("com.dante.action.entrance_position_changge".equals(action)) {
                int currentPosition = intent.getIntExtra("current_position", 0);
                // Dropping any pending refresh before posting keeps only the latest position. For
                // example, broadcasts for 2 and then 3 within 10 ms leave a single message
                // carrying 3.
                mHandler.removeMessages(MSG_REFRESH_UI);
                Message message = mHandler.obtainMessage();
                message.what = MSG_REFRESH_UI;
                Bundle data = new Bundle();
                data.putInt("position", currentPosition);
                message.setData(data);
                mHandler.sendMessageDelayed(message, 10);
            }
        }
    };

    public EntraceGuardAdapter(Context context, List<EntranceGuardInfo> list, CircleZoomLayoutManager circleZoomLayoutManager) {
        this.mContext = context;
        this.mEntranceBtnList = list;
        this.mCircleZoomLayoutManager = circleZoomLayoutManager;
        inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        IntentFilter filter = new IntentFilter();

        filter.addAction("com.dante.action.entrance_position_changge");
        if (null != receiver && null != context) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this
            // receiver on API 33 and above.
            if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            mReceiverRegistered = true;
        }

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (null != receiver) {
            if (null != mContext && mReceiverRegistered) {
                mContext.unregisterReceiver(receiver);
                mReceiverRegistered = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mEntranceBtnList == null ? 0 : mEntranceBtnList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false takes layout params from parent while leaving it to
        // RecyclerView to add the view.
        View view = inflater.inflate(R.layout.circle_layout_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row gets the same enabled image whatever its item holds.
        mHolder = (ViewHolder) holder;
        mPosition = position;
        Log.d(TAG, "onBindViewHolder=" + position);
        mHolder.mImageView.setImageResource(R.mipmap.entrance_btn_enabled);

        // The listener captures position as it was at bind time, and each bind replaces the
        // previous listener on that view.
        mHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "position=" + position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });

    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * The value comes from the "entrance_position" preferences file, defaulting to 0. The receiver
     * and mPosition never touch it.
     */
    public int getCurrentPosition() {
        return mContext.getSharedPreferences("entrance_position", Context.MODE_PRIVATE).getInt("current_position", 0);
    }

    /**
     * The image and text views are looked up once per inflated row, so binds skip findViewById.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.image);
            mTextView = (TextView) itemView.findViewById(R.id.text);
        }
    }


    /**
     * Receives the adapter position that was captured when the clicked row was bound.
     */
    public interface onItemClickListener {
        public void onClick(int pos);
    }

}
