/*
 * Lists SelectAddressBean names in address_layout cells. A cell gets the address_selected
 * background when its id is 1 and et_login_bg otherwise. Only the background changes; the text
 * colour stays as the layout sets it.
 */
package com.telnofen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnofen.R;
import com.telnofen.bean.SelectAddressBean;

import java.util.List;

/**
 * 头部适配器
 */
public class TitleAdapter extends RecyclerView .Adapter<RecyclerView .ViewHolder> {

    private Context context;
    private List<SelectAddressBean> list;

    public TitleAdapter(Context context, List<SelectAddressBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater .from(context) .inflate(R.layout.address_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.tv_address.setText(list .get(i).getName());
        // The test is on getId(), not a select flag, so which cell looks chosen depends on the ids
        // in the list.
        if (list .get(i).getId() == 1)
            holder.tv_address.setBackgroundResource(R.drawable.address_selected);
        else
            holder.tv_address.setBackgroundResource(R.drawable.et_login_bg);

        // The listener body is empty, so a tap changes nothing in the list or the cell.
        holder.tv_address.setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns list.size() directly; a null list throws.
        return list .size();
    }

    class ViewHolder extends RecyclerView .ViewHolder{

        TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_address = (TextView) itemView .findViewById(R.id.tv_address);
        }
    }
}
