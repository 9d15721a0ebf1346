/*
 * Bottom popup with a confirm row that runs the cancle callback and closes, and a dismiss row that
 * closes without calling back. The callback is set through the chained setCancle and must be in
 * place before the confirm row is tapped. Height is capped at 30% of the screen.
 */
package com.telnofen.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;

public class PopCancleFav extends BottomPopupView {
    private Context context;
    private cancle cancle;

    public PopCancleFav setCancle(cancle cancle) {
        this.cancle = cancle;
        return this;
    }

    public PopCancleFav(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.delete_publish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the popup is still showing.
                cancle.cancle();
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
        // 30% of screen height, so a 1920 px screen gives 576.
        return (int) (XPopupUtils.getScreenHeight(context) * .3);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.cancle_pop_fav;
    }

    public interface cancle {
        void cancle();
    }
}
