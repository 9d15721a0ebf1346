/*
 * Bottom action sheet for an item, offering update, delete and cancel rows. The constructor's type
 * decides whether the update row appears. The update and delete rows run their callbacks, which
 * are set by the chained setters or the public fields, and then close. The dissmiss row only
 * closes. Height is capped at 30% of the screen.
 */
package com.telnofen.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.R;

public class PopLongClick extends BottomPopupView {
    private Context context;

    /**
     * Public, so callers may assign it directly instead of through setDelete.
     */
    public deletePublish delete;
    public updatePublish update;
    /**
     * Only the value 2 matters: it hides the update row, and any other value shows it.
     */
    private int type;

    public PopLongClick setUpdate(updatePublish update) {
        this.update = update;
        return this;
    }

    public PopLongClick setDelete(deletePublish delete) {
        this.delete = delete;
        return this;
    }

    public PopLongClick(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        // Both branches set visibility explicitly, so the row's state never depends on the
        // layout's default.
        if (type == 2) {
            findViewById(R.id.updapte_publish).setVisibility(GONE);
        } else {
            findViewById(R.id.updapte_publish).setVisibility(VISIBLE);
        }

        // Registered even when the row is GONE. A hidden view gets no taps, so update need not be
        // set for type 2.
        findViewById(R.id.updapte_publish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                update.update();
                dismiss();
            }
        });
        findViewById(R.id.delete_publish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delete.delete();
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
        // 30% of screen height, so a 1600 px screen gives 480.
        return (int) (XPopupUtils.getScreenHeight(context) * .3);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.longclick;
    }

    public interface deletePublish {
        void delete();
    }

    public interface updatePublish {
        void update();
    }
}
