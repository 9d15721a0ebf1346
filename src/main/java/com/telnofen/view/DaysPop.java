/*
 * Bottom popup that lists the given valid days in a three-column grid for a single choice. A tap
 * clears every item's flag, marks the tapped one, redraws, posts a PopDayBean with that day's id
 * and name on the default EventBus, and closes. The close button only dismisses. Flags are written
 * into the caller's list objects, so that list keeps the last selection between popups.
 */
package com.telnofen.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;
import com.telnofen.adapter.DaysAdapter;
import com.telnofen.bean.PopDayBean;
import com.telnofen.bean.ValidDay;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaysPop extends BottomPopupView {
    private Context context;
    private List<ValidDay> list;
    /**
     * Grid of day items, found by the pop_address id in this popup's layout.
     */
    private RecyclerView pop_address;

    public DaysPop(Context context, List<ValidDay> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {

        pop_address = findViewById(R.id.pop_address);
        pop_address.setLayoutManager(new GridLayoutManager(context, 3));
        DaysAdapter adapter = new DaysAdapter(context, list);
        Log.e("size", "" + list.size());
        pop_address.setAdapter(adapter);
        adapter.setOnClick(new DaysAdapter.onClick() {
            @Override
            public void refresh(final int position) {

                // Resetting all flags keeps a single selection. Tapping index 1 after index 4
                // leaves only index 1 set to 1.
                for (int i = 0;i<list.size();i++){
                    list.get(i).setSelect(0);
                }
                list.get(position).setSelect(1);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new PopDayBean(list.get(position).getId(),list.get(position).getName()));
                dismiss();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps height at 30% of the screen, so a 2000 px screen gives 600.
        return (int) (XPopupUtils.getScreenHeight(context) * .3);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_days;
    }
}
