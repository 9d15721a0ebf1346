/*
 * Renders a column of title strings. A title is white with orange text when its matching
 * isSelected entry is 1, and light grey with dark text otherwise. A tap highlights the tapped
 * title and posts its position to the default EventBus tagged "refreshLeft". Other titles and both
 * lists stay as they are until the next bind.
 */
package com.telnofen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnofen.R;
import com.telnofen.bean.RefreshEventBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment左侧
 */
public class FilterLeftAdapter extends RecyclerView .Adapter<RecyclerView .ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Parallel to list: isSelected.get(i) flags row i, so it needs at least as many entries as
     * list or binding throws IndexOutOfBoundsException.
     */
    private List<Integer> isSelected;

    public FilterLeftAdapter(Context context, List<String> list, List<Integer> isSelected) {
        this.context = context;
        this.list = list;
        this.isSelected = isSelected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater .from(context) .inflate(R.layout.filter_left,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.filter_left_title.setText(list .get(i));

        // Colours are set in both branches because a recycled holder keeps the previous row's
        // colours.
        if (isSelected.get(i) == 1){
            holder.filter_left_title.setBackgroundColor(Color .parseColor("#FFFFFF"));
            holder.filter_left_title.setTextColor(Color .parseColor("#FF4400"));
        }else {
            holder.filter_left_title.setBackgroundColor(Color .parseColor("#f6f6f6"));
            holder.filter_left_title.setTextColor(Color .parseColor("#333333"));
        }

        holder.filter_left_title.setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.filter_left_title.setBackgroundColor(Color .parseColor("#FFFFFF"));
                holder.filter_left_title.setTextColor(Color .parseColor("#FF4400"));
                // i is the position the row had when it was last bound.
                EventBus .getDefault() .post(new RefreshEventBean(i,"refreshLeft"));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(); only list is counted, not isSelected.
        return list .size()==0?0:list .size();
    }

    public class ViewHolder extends RecyclerView .ViewHolder{

        TextView filter_left_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            filter_left_title = (TextView) itemView .findViewById(R.id.filter_left_title);
        }
    }
}
