/*
 * Shows a list of image path strings as thumbnail tiles. The entry equal to "last" is drawn as an
 * add tile with its delete controls hidden, and every other entry is loaded through Glide with its
 * delete controls shown. The adapter does not act on taps itself: taps on the image and on either
 * delete control are passed to the AddItem callback given through setItemClick. The adapter keeps
 * the caller's list reference rather than a copy, so the owner edits that list and then calls
 * notifyDataSetChanged.
 */
package com.galdarix.haikehui.util.PictureSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdarix.haikehui.R;
import com.zalladex.lechange.utils.NoDoubleClickListener;

import java.util.ArrayList;

public class PictureSelectoreAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the owning view, which inserts and removes entries and then notifies this
     * adapter.
     */
    ArrayList<String> imagelist;
    Context context;
    /**
     * Must be set through setItemClick before any tile can be tapped, because every click listener
     * below calls it without a null check.
     */
    AddItem addItem;

    public PictureSelectoreAdapter(Context context,ArrayList<String> imagelist) {
       this.imagelist=imagelist;
       this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new PictureSelectoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PictureSelectoreAdapter.PictureSelectoreHolder pictureSelectoreHolder = (PictureSelectoreAdapter.PictureSelectoreHolder) holder;
        // "last" is the marker for the add tile; any other string is treated as a path or URL that
        // Glide can load.
        if (imagelist.get(position).equals("last")) {
            pictureSelectoreHolder.ImageView.setImageResource(R.mipmap.image_add);
            pictureSelectoreHolder.iv_delete.setVisibility(View.GONE);
            pictureSelectoreHolder.tv_delete.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(imagelist.get(position)).into(pictureSelectoreHolder.ImageView);
            pictureSelectoreHolder.iv_delete.setVisibility(View.VISIBLE);
            pictureSelectoreHolder.tv_delete.setVisibility(View.VISIBLE);
        }
        pictureSelectoreHolder.ImageView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The same marker check decides what a tap does: the add tile calls add(), and a
                // picture calls big with its bound position so the owner can preview it.
                if(imagelist.get(position).equals("last"))
                {
                    addItem.add();
                }
                else
                {
                    addItem.big(position);
                }
            }
        });

        // One listener instance serves both delete controls, so either control reports the same
        // position.
        NoDoubleClickListener deleteListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                addItem.delete(position);
            }
        };
        pictureSelectoreHolder.iv_delete.setOnClickListener(deleteListener);
        pictureSelectoreHolder.tv_delete.setOnClickListener(deleteListener);
    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    /**
     * Holds the three child views of item_image; tv_delete is typed as a plain View because only
     * its visibility and click listener are used.
     */
    public class PictureSelectoreHolder extends RecyclerView.ViewHolder {

        public ImageView ImageView;
        public ImageView iv_delete;
        public View tv_delete;

        public PictureSelectoreHolder(@NonNull View itemView) {
            super(itemView);
            ImageView = itemView.findViewById(R.id.imageView);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public void setItemClick(AddItem item)
    {
        addItem=item;
    }

    /**
     * Owner-side actions: add for the add tile, and big and delete with the position of the tapped
     * picture.
     */
    public interface AddItem{      //图片的点击事件
        void  add();
        void  big(int position);
        void  delete(int position);
    }
}
