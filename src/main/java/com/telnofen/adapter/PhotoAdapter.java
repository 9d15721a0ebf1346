/*
 * Shows each Photo from the list as an image that Glide loads from its uri. Each image has a
 * delete icon that posts the row's position to the default EventBus tagged "delete". The adapter
 * itself removes nothing from the list.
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
import com.bumptech.glide.RequestManager;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telnofen.R;
import com.telnofen.bean.RefreshEventBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PhotoAdapter extends RecyclerView .Adapter<RecyclerView .ViewHolder>{

    private Context context;
    private ArrayList<Photo> list;
    /**
     * Created once from the context passed in, so every image load here follows that context's
     * Glide lifecycle.
     */
    private RequestManager mGlide;

    public PhotoAdapter(Context context, ArrayList<Photo> list) {
        this.context = context;
        this.list = list;
        this.mGlide = Glide.with(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater .from(context) .inflate(R.layout.item_photo,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        Photo photo = list.get(i);
        // Loading into the holder's ImageView lets Glide replace any earlier request for that view
        // when the holder is recycled.
        mGlide.load(photo.uri).into(holder.item_photo);

        holder.photo_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is captured at bind time, so after the list shrinks the icon posts its old
                // position until the row is bound again.
                EventBus.getDefault().post(new RefreshEventBean(i,"delete"));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return list.size().
        return list.size()==0?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView item_photo;
        ImageView photo_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_photo = (ImageView) itemView.findViewById(R.id.item_photo);
            photo_delete = (ImageView) itemView .findViewById(R.id.photo_delete);
        }
    }
}
