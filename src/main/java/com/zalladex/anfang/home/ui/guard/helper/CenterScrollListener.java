/*
 * Snaps a RecyclerView that uses CustomLayoutManager so that an item sits at the centre once
 * scrolling stops. It then saves that item's index to the "entrance_position" preferences and
 * passes it to OnPositionChanged. mAutoSet gates the snap: dragging or settling clears it, and the
 * next idle state snaps and sets it again.
 */
package com.zalladex.anfang.home.ui.guard.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.ui.guard.interfaces.PositionChange;
import com.zalladex.nayun.base.BaseApp;

public class CenterScrollListener extends RecyclerView.OnScrollListener implements PositionChange.OnPositionListener {
    private static final String TAG = CenterScrollListener.class.getSimpleName();
    private boolean mAutoSet = false;
    private int mPosition = 0;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.d(TAG, "newState=" + newState);
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers have no centre offset to read, so for them snapping stays switched
        // off.
        if (!(layoutManager instanceof CustomLayoutManager)) {
            mAutoSet = true;
            return;
        }
        if (!mAutoSet) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                CustomLayoutManager lm = (CustomLayoutManager) layoutManager;
                // dx is the horizontal distance to the centre, and scrolling by it aligns the
                // current item there.
                int dx = lm.getOffsetCenterView();
                lm.resetTargetPosition();
                recyclerView.smoothScrollBy(dx, 0);
                mPosition = lm.getCurrentPosition();
                Log.d(TAG, "dx=" + dx + "--current position=" + lm.getCurrentPosition());
                savePosition(mPosition);
                OnPositionChanged(mPosition);
            }
            mAutoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            mAutoSet = false;
        }
    }

    private void savePosition(int position) {
        SharedPreferences guardSp = BaseApp.getInstance().getSharedPreferences("entrance_position", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = guardSp.edit();
        edit.putInt("position", position);
        // commit writes synchronously on the calling thread, so the position is stored before the
        // callback runs.
        edit.commit();
    }

    /**
     * Called after each snap with the saved index; empty here, so it does nothing unless
     * overridden.
     */
    @Override
    public void OnPositionChanged(int position) {

    }
}
