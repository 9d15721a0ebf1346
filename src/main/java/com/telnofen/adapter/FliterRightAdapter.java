/*
 * Builds a filter panel whose rows come from FilterRightItemBean.getIds(). Id 1 becomes a
 * two-column grid of address cells, and ids 2, 3 and any other id become range seek bars that
 * start at progressBeans entries 0, 1 and 2. Moving a seek bar posts a RefreshSeekBarBean with
 * that entry's index and both values to the default EventBus tagged "refreshSeekbar", while
 * address taps travel through AddressAdapter's own events. getItemViewType turns each id into a
 * view type, onCreateViewHolder turns the type into one of four holder classes, and
 * onBindViewHolder picks its work by holder class.
 */
package com.telnofen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.telnofen.R;
import com.telnofen.bean.FilterRightItemBean;
import com.telnofen.bean.RefreshSeekBarBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 右侧筛选适配器
 */
public class FliterRightAdapter extends RecyclerView .Adapter<RecyclerView .ViewHolder> {

    private Context context;
    /**
     * Supplies both the row ids and the data for every row; it is held by reference and read on
     * each bind and count.
     */
    private FilterRightItemBean bean;

    public FliterRightAdapter(Context context, FilterRightItemBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // All four layouts are inflated on every call, though only the one matching view type i is
        // returned.
        View view = LayoutInflater .from(context) .inflate(R.layout.filter_right_address,viewGroup,false);
        View huifenView = LayoutInflater .from(context) .inflate(R.layout.filter_huifen_layout,viewGroup,false);
        View huifaView = LayoutInflater .from(context) .inflate(R.layout.filter_huifa_layout,viewGroup,false);
        View gudingView = LayoutInflater .from(context) .inflate(R.layout.filter_guding_layout,viewGroup,false);

        if (i == 1){
            return new ViewHolder(view);
        }else if (i == 2){
            return new HuifenViewHolder(huifenView);
        }else if (i == 3){
            return new HuifaViewHolder(huifaView);
        }else if (i == 4){
            return new GudingViewHolder(gudingView);
        }

        // getItemViewType only yields 1 to 4, so this null is not reached through this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder){
            final ViewHolder holder = (ViewHolder) viewHolder;

            // A new layout manager and a new AddressAdapter over bean.getList() are made on every
            // bind, so the grid reflects the list as it is at bind time.
            holder.rv_address.setLayoutManager(new GridLayoutManager(context,2));
            AddressAdapter addressAdapter = new AddressAdapter(context,bean .getList());
            holder.rv_address.setAdapter(addressAdapter);

        }else if (viewHolder instanceof HuifenViewHolder){
            final HuifenViewHolder holder = (HuifenViewHolder) viewHolder;
            // Pattern "0.0" asks for one digit after the point on the indicator text, e.g. 3.14
            // shown as 3.1.
            holder.rangeSeekBar.setIndicatorTextDecimalFormat("0.0");
            // Needs progressBeans to hold an entry at index 0; its stored left and right become
            // the starting thumbs.
            holder.rangeSeekBar.setProgress(bean .getProgressBeans() .get(0).getLeft(),bean .getProgressBeans() .get(0) .getRight()); //设置位置


            holder.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    Log.e("灰分",leftValue+"");
                    Log. e("灰分",leftValue+"");
                    // Index 0 ties this event to the progressBeans entry read above. isFromUser is
                    // not checked, so every change posts one event, whether it comes from the user
                    // or not.
                    EventBus .getDefault() .post(new RefreshSeekBarBean(0,leftValue,rightValue,"refreshSeekbar"));

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
        }else if (viewHolder instanceof HuifaViewHolder){
            final HuifaViewHolder holder = (HuifaViewHolder) viewHolder;
            // Reads progressBeans entry 1, so a type 3 row needs at least two entries.
            holder.rangeSeekBar.setProgress(bean .getProgressBeans() .get(1).getLeft(),bean .getProgressBeans() .get(1) .getRight()); //设置位置

            holder.rangeSeekBar.setIndicatorTextDecimalFormat("0.0");
            holder.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    Log.e("灰分",leftValue+"");
                    Log. e("灰分",leftValue+"");
                    // Posts index 1 to match the entry read for this row.
                    EventBus .getDefault() .post(new RefreshSeekBarBean(1,leftValue,rightValue,"refreshSeekbar"));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
        }else {
            // Reached for every holder not matched above, which by onCreateViewHolder's mapping is
            // a GudingViewHolder from view type 4.
            final GudingViewHolder holder = (GudingViewHolder) viewHolder;
            holder.rangeSeekBar.setIndicatorTextDecimalFormat("0.0");
            // Uses progressBeans entry 2, so a type 4 row needs at least three entries.
            holder.rangeSeekBar.setProgress(bean .getProgressBeans() .get(2).getLeft(),bean .getProgressBeans() .get(2) .getRight()); //设置位置

            holder.rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    EventBus .getDefault() .post(new RefreshSeekBarBean(2,leftValue,rightValue,"refreshSeekbar"));

                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null id list yields no rows, so getItemViewType is then never asked.
        return bean.getIds() ==null?0:bean .getIds().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ids 1, 2 and 3 map to themselves and any other id maps to 4. For ids [1, 2, 7] the rows
        // are an address grid, the entry 0 bar and the entry 2 bar.
        if (bean .getIds() .get(position) == 1){
            return 1;
        }else if (bean .getIds() .get(position) == 2){
            return 2;
        }else if (bean .getIds() .get(position) == 3){
            return 3;
        }else {
            return 4;
        }
    }

    public class ViewHolder extends RecyclerView .ViewHolder{

        RecyclerView rv_address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rv_address = (RecyclerView) itemView .findViewById(R.id.rv_address);
        }
    }

    public class HuifenViewHolder extends RecyclerView .ViewHolder{

        RangeSeekBar rangeSeekBar;
        public HuifenViewHolder(@NonNull View itemView) {
            super(itemView);
            rangeSeekBar = (RangeSeekBar) itemView .findViewById(R.id.huifen_seekbar);
        }
    }

    public class HuifaViewHolder extends RecyclerView .ViewHolder{

        RangeSeekBar rangeSeekBar;
        public HuifaViewHolder(@NonNull View itemView) {
            super(itemView);
            rangeSeekBar = (RangeSeekBar) itemView .findViewById(R.id.huifa_seekbar);
        }
    }

    public class GudingViewHolder extends RecyclerView .ViewHolder{

        RangeSeekBar rangeSeekBar;
        public GudingViewHolder(@NonNull View itemView) {
            super(itemView);
            rangeSeekBar = (RangeSeekBar) itemView .findViewById(R.id.guding_seekbar);
        }
    }
}
