/*
 * Shows a centered popup with a three-column grid of address choices and lets the user pick one.
 * onCreate binds PopAddressAdapter to the list passed in. A tap marks only that item as selected,
 * redraws the grid, posts a SelectAddressBean with the item's id and name on the default EventBus,
 * and closes the popup. The flags are written into the caller's own list objects, so a later popup
 * built from the same list shows the last choice.
 */
package com.telnofen.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;
import com.telnofen.adapter.PopAddressAdapter;
import com.telnofen.bean.FilterRightBean;
import com.telnofen.bean.SelectAddressBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressPop extends CenterPopupView {
    /**
     * Held by reference, so selection flags set here are visible to whoever owns the list.
     */
    private List<FilterRightBean> list;
    RecyclerView pop_address;
    private Context context;

    public AddressPop(Context context, List<FilterRightBean> list) {
        super(context);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onCreate() {

        pop_address = findViewById(R.id.pop_address);
        pop_address.setLayoutManager(new GridLayoutManager(context, 3));
        PopAddressAdapter adapter = new PopAddressAdapter(context, list);
        Log.e("size", "" + list.size());
        pop_address.setAdapter(adapter);
        adapter.setOnClick(new PopAddressAdapter.onClick() {
            @Override
            public void refresh(final int position) {

                // Clearing every flag first keeps exactly one item marked. For example, picking
                // index 2 after index 0 leaves only index 2 set to 1.
                for (int i = 0;i<list.size();i++){
                    list.get(i).setSelect(0);
                }
                list.get(position).setSelect(1);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new SelectAddressBean(list.get(position).getId(),list.get(position).getName()));
                dismiss();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without changing any flag or posting an event.
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half the screen height, so a 1920 px screen gives 960.
        return (int) (XPopupUtils.getScreenHeight(context) * .5);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.address_pop;
    }
}
