// Stand-in for XPopup's BasePopupView: a full-screen overlay added to the activity's window that
// holds the popup's own layout (getImplLayoutId, at most getMaxWidth() wide), calls onCreate()
// once and closes on dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    private boolean created;
    private View content;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected abstract int getImplLayoutId();

    protected int getMaxHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /**
     * The popup shows at once, with no animation and no handling of the Back key, so Back goes to
     * the activity. XPopup animates its popups in and by default closes them on Back.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || getParent() != null) return this;
        if (!created) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, getContentGravity());
            addView(content, params);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content != null && getMaxWidth() > 0)
            content.getLayoutParams().width = Math.min(getMaxWidth(), MeasureSpec.getSize(widthMeasureSpec));
        if (content != null && getMaxHeight() > 0) {
            content.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            measureChild(content, widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMaxHeight(), MeasureSpec.AT_MOST));
            if (content.getMeasuredHeight() >= getMaxHeight()) content.getLayoutParams().height = getMaxHeight();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
