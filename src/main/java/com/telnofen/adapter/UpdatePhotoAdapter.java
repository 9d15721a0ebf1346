/*
 * Shows a list of photo strings in a RecyclerView, one item_photo row per entry, with each picture
 * loaded by Glide. A row never removes itself: its delete button only posts an EventBus message,
 * so whoever receives "deletePic" must change the list and notify the adapter.
 */
package com.telnofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telnofen.R;
import com.telnofen.bean.RefreshEventBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an edited item's photos (server URLs and newly picked paths) in item_photo, like
 * PhotoAdapter; delete posts the position as "deletePic".
 */
public class UpdatePhotoAdapter extends RecyclerView.Adapter<UpdatePhotoAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. getItemCount and binding read it live, so the owner's edits
     * appear only after a notify call.
     */
    private ArrayList<String> list;

    public UpdatePhotoAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        Glide.with(context).load(list.get(i)).into(holder.item_photo);
        // The posted index is the position at bind time. With three photos, tapping the second row
        // posts RefreshEventBean(1, "deletePic"). The index matches the list only if rows are
        // rebound after each removal.
        holder.photo_delete.setOnClickListener(v -> EventBus.getDefault().post(new RefreshEventBean(i, "deletePic")));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_photo;
        ImageView photo_delete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_photo = itemView.findViewById(R.id.item_photo);
            photo_delete = itemView.findViewById(R.id.photo_delete);
        }
    }
}
