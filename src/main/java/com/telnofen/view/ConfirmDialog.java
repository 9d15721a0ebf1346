/*
 * Confirm dialog with a title, HTML content and two buttons, set up through chained setters before
 * it is shown. onCreate inflates the layout, stops touches outside from closing it, and calls
 * initView. initView copies each non-empty setting onto its view and otherwise leaves the layout's
 * own text. The cancel button only closes the dialog. The submit button closes it and notifies the
 * OnClickListener from the constructor, or the dissMissDialog callback when that listener is null.
 */
package com.telnofen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telnofen.R;

/**
 * 通用 Dialog
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ConfirmDialog.OnClickListener mListener;
    /**
     * Left is the default. initView only changes the view's gravity when another value was set, so
     * with LEFT the layout's own gravity stays in effect.
     */
    private int mContentGravity = Gravity.LEFT;

    private String mTitle;
    private String mContent;

    private String mPositiveName;
    private String mNegativeName;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvSubmit;

    /**
     * Set by setHideNegative. Once true, the cancel button is removed with GONE and only submit
     * remains.
     */
    private boolean mHideNegative = false;

    private dissMissDialog dissMissDialog;


    /**
     * themeResId picks the dialog style. The two-argument constructor passes R.style.dialog.
     */
    public ConfirmDialog(Context context, int themeResId, ConfirmDialog.OnClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
    }

    public ConfirmDialog setDissMissDialog(ConfirmDialog.dissMissDialog dissMissDialog) {
        this.dissMissDialog = dissMissDialog;
        return this;
    }

    public ConfirmDialog(Context context, ConfirmDialog.OnClickListener listener) {
        this(context, R.style.dialog, listener);
    }

    public ConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public ConfirmDialog setContentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return this;
    }

    public ConfirmDialog setPositiveButton(String name) {
        mPositiveName = name;
        return this;
    }

    public ConfirmDialog setNegativeButton(String name) {
        mNegativeName = name;
        return this;
    }

    public ConfirmDialog setHideNegative() {
        mHideNegative = true;
        return this;
    }

    /**
     * Dialog runs onCreate on the first show, so setter values must be in place by then. Values
     * set afterwards are not applied, because initView reads them only here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvContent = findViewById(R.id.tv_dialog_content);
        mTvCancel = findViewById(R.id.tv_dialog_cancel);
        mTvSubmit = findViewById(R.id.tv_dialog_submit);
        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (mContentGravity != Gravity.LEFT) {
            mTvContent.setGravity(mContentGravity);
        }
        if (!TextUtils.isEmpty(mContent)) {
            // Content goes through Html.fromHtml, so markup in the string is rendered rather than
            // shown as raw tags.
            mTvContent.setText(Html.fromHtml(mContent));
        }
        if (!TextUtils.isEmpty(mPositiveName)) {
            mTvSubmit.setText(mPositiveName);
        }
        if (!TextUtils.isEmpty(mNegativeName)) {
            mTvCancel.setText(mNegativeName);
        }
        if (mHideNegative) {
            mTvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the dialog and calls neither callback.
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_submit:
                // With a listener, the dialog closes before the callback runs. Without one, the
                // dissMissDialog callback runs first and the dialog closes after it.
                if (mListener != null) {
                    dismiss();
                    mListener.onClick(this);
                } else {
                    dissMissDialog.onClick();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the dialog instance whose submit button was pressed.
     */
    public interface OnClickListener {
        void onClick(Dialog confirmDialog);
    }

    /**
     * Submit callback used only when no OnClickListener was passed to the constructor.
     */
    public interface dissMissDialog{
        void onClick();
    }

}
