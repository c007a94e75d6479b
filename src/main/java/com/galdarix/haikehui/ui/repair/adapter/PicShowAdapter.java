/*
 * Shows a list of image URLs, one picture per row, loading each with Glide into the iv view of a
 * ShowPicBinding layout. The list passed in is used directly, so its current size is the row
 * count.
 */
package com.galdarix.haikehui.ui.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.databinding.ShowPicBinding;

import java.util.List;

public class PicShowAdapter extends RecyclerView.Adapter {
    Context context;
    List<String> handleImageUrls;
    public PicShowAdapter(Context context, List<String> uris) {
        this.context=context;
        handleImageUrls=uris;

    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return handleImageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShowPicBinding binding = ShowPicBinding.inflate(LayoutInflater.from(context), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // root.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(handleImageUrls.get(position)).into(ShowPicBinding.bind(holder.itemView).iv);
    }
}
