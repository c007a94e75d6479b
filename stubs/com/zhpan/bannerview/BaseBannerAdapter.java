/*
 * Stand-in for BannerViewPager's adapter (com.zhpan.bannerview, 3.1.x API), which no registry
 * here serves: inflates getLayoutId's layout for each page and binds the page's item.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    final List<T> data = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int page = holder.getBindingAdapterPosition();
            if (pageClickListener != null && page != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(page);
            }
        });
        onBind(holder, data.get(position), position, data.size());
    }

    /**
     * Gives the plain list size; the library, when looping, reports a much larger count and maps
     * positions back onto the list.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
