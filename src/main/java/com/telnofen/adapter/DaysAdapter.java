/*
 * Shows ValidDay names as tappable cells styled like the address cells: orange on the
 * address_selected background when select is 1, grey otherwise. A tap highlights that cell and
 * passes its position to the onClick callback registered through setOnClick instead of going
 * through EventBus. The list itself is not changed here.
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
import com.telnofen.bean.ValidDay;

import java.util.List;

public class DaysAdapter extends RecyclerView .Adapter<RecyclerView .ViewHolder> {

    private Context context;
    private List<ValidDay> list;


    public DaysAdapter(Context context, List<ValidDay> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater .from(context) .inflate(R.layout.day_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Styles are reset in both branches since recycled holders keep the old look.
        if (list .get(i) .getSelect() == 1){
            holder.tv_address.setBackgroundResource(R.drawable.address_selected);
            holder.tv_address.setTextColor(Color .parseColor("#FF4400"));
        }else {
            holder.tv_address.setBackgroundResource(R.drawable.et_login_bg);
            holder.tv_address.setTextColor(Color .parseColor("#666666"));
        }

        holder.tv_address.setText(list .get(i) .getName());

        holder.tv_address.setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_address.setBackgroundResource(R.drawable.address_selected);
                holder.tv_address.setTextColor(Color .parseColor("#FF4400"));
                // Resolves to the onClick field, not the interface of the same name. The field is
                // used without a null check, so setOnClick must run before any tap. i is the
                // position at bind time.
                onClick .refresh(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list .size()==0?0:list .size();
    }

    class ViewHolder extends RecyclerView .ViewHolder{

        TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_address = (TextView) itemView .findViewById(R.id.tv_address);
        }
    }

    /**
     * Callback for taps; stays null until setOnClick is called.
     */
    private onClick onClick;

    public interface onClick{
        void refresh(int position);
    }

    public void setOnClick(DaysAdapter.onClick onClick) {
        this.onClick = onClick;
    }
}
