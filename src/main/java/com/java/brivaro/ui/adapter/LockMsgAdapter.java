/*
 * Plain RecyclerView adapter that always reports thirty rows of item_lock_msg and binds no data;
 * creating and binding only log.
 */
package com.java.brivaro.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.java.eques_eye.R;

public class LockMsgAdapter extends RecyclerView.Adapter<LockMsgAdapter.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_msg, parent, false);
        Log.i("LockMsgAdapter","onCreateViewHolder---- ");
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Rows keep the layout's own content; only the position is logged.
        Log.i("LockMsgAdapter","onBindViewHolder----"+"pos= "+ position);
    }

    @Override
    public int getItemCount() {
        // Fixed count, with no backing list.
        return 30;
    }

    class VH extends RecyclerView.ViewHolder
    {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
