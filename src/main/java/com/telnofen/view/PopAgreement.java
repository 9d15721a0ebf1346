/*
 * Centered consent popup that shows a notice with two tappable agreement links and asks the user
 * to accept or decline. onCreate builds the text with SpanUtils in order: plain text, the user
 * agreement link, a joining word, the privacy policy link, then closing text. Each link opens
 * LoginWebActivity with the page address in the "url" extra and its title in "name". Accept and
 * decline run the submit or cancle callback and then close, so both callbacks must be set through
 * the chained setters before a button is pressed.
 */
package com.telnofen.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.telnofen.LoginWebActivity;
import com.telnofen.R;

public class PopAgreement extends CenterPopupView {
    private Context context;
    private cancle cancle;
    private submit submit;

    public PopAgreement setCancle(cancle cancle) {
        this.cancle = cancle;
        return this;
    }

    public PopAgreement setSubmit(submit submit) {
        this.submit = submit;
        return this;
    }

    public PopAgreement(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        TextView title2 = findViewById(R.id.title2);
        SpanUtils.with(title2)
                .append("\t\t我们深知个人信息的重要性，我们将按照法律法规的要求，采取必要的保护措施确保您个人信息的安全。为更好了解我们如何收集、存储、使用您的个人信息以及您在使用我们产品中的权益,请您务必仔细阅读")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(context, LoginWebActivity.class);
                        intent.putExtra("url", "https://api.app.example/index/a/memagreement?");
                        intent.putExtra("name", "使用许可协议");
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.colorBlue));
                        ds.setUnderlineText(false);
                    }
                })
                .append("及")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(context, LoginWebActivity.class);
                        intent.putExtra("url", "https://api.app.example/index/a/secrecy?");
                        intent.putExtra("name", "法律申明及隐私政策");
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ColorUtils.getColor(R.color.colorBlue));
                        ds.setUnderlineText(false);
                    }
                })
                .append("全部内容，同意并接收全部条款后开始时候我们的产品和服务。").create();
        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss.
                submit.submit();
                dismiss();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decline callback also runs before dismiss, whatever it does with the result.
                cancle.cancle();
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // At most 70% of the screen width, e.g. a 1080 px width gives 756.
        return (int) (XPopupUtils.getScreenWidth(context) * .7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_agreement;
    }

    /**
     * Decline callback, run by btn_cancel.
     */
    public interface cancle {
        void cancle();
    }

    /**
     * Accept callback, run by btn_confirm.
     */
    public interface submit {
        void submit();
    }
}
