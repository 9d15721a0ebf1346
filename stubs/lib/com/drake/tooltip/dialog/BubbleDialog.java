// Stand-in for the tooltip library's BubbleDialog: a small loading dialog with a spinner and a text.
package com.drake.tooltip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BubbleDialog extends Dialog {
    public BubbleDialog(Context context, CharSequence title) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title == null ? "加载中" : title);
        layout.addView(text);
        setContentView(layout);
        setCancelable(false);
    }
}
