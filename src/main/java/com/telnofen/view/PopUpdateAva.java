/*
 * Bottom popup with one action row that runs the update_2 callback and closes, plus a dismiss row
 * that closes without calling back. The callback comes from the chained setUpdate and must be in
 * place before the action row is tapped. Height is capped at 30% of the screen.
 */
package com.telnofen.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;

public class PopUpdateAva extends BottomPopupView {
    private Context context;
    private update_2 update;

    public PopUpdateAva setUpdate(update_2 update) {
        this.update = update;
        return this;
    }

    public PopUpdateAva(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // The action row uses the delete_publish id from the layout but triggers the update
        // callback.
        findViewById(R.id.delete_publish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                update.update();
                dismiss();
            }
        });

        findViewById(R.id.dissmiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // 30% of screen height, so a 2400 px screen gives 720.
        return (int) (XPopupUtils.getScreenHeight(context) * .3);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.update_avt;
    }

    public interface update_2 {
        void update();
    }
}
