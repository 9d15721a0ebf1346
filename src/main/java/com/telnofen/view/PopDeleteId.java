/*
 * Centered popup that confirms a deletion. The submit_delete button calls the deleteId callback
 * and closes, while close and more_think both just dismiss. The callback is supplied through the
 * chained setDeleteId before the popup is shown, and height is capped at 40% of the screen.
 */
package com.telnofen.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;

public class PopDeleteId extends CenterPopupView {
    private Context context;
    private deleteId deleteId;

    public PopDeleteId setDeleteId(PopDeleteId.deleteId deleteId) {
        this.deleteId = deleteId;
        return this;
    }


    public PopDeleteId(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.submit_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss, and this is the only button that reports a
                // choice; the other two close silently.
                deleteId.delete();
                dismiss();
            }
        });
        findViewById(R.id.more_think).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // 40% of screen height, so a 2000 px screen gives 800.
        return (int) (XPopupUtils.getScreenHeight(context) * .4);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.delete_id;
    }
    public interface deleteId {
        void delete();
    }

}
