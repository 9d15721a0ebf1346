/*
 * Receives WeChat SDK callbacks for this app. onCreate passes its launching intent to the shared
 * API object, which calls back into onResp. On a successful login, the authorization code is
 * posted on the default EventBus for other components to consume. Cancel and denial show a toast,
 * and every response ends the activity.
 */
package com.telnofen.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.telnofen.bean.RefreshEventBean;
import com.telnofen.utils.App;
import com.telnofen.utils.SharePreUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private  String Tag = "WXEntryActivity";
    /**
     * Response type that marks a login result; onResp compares resp.getType() against it.
     */
    private  static final int RETURN_MSG_TYPE_LOGIN = 1;//登录
    private  SharePreUtil sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharePreUtil(this);
        // The SDK parses the intent and dispatches to onReq or onResp on this activity.
        App.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e(Tag, "onResp------>");
    }
    @Override
    public void onResp(BaseResp resp) {
        Log.e(Tag, "onResp------>");
        Log.e(Tag, "error_code---->" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    // The cast to SendAuth.Resp is valid only because this type check selects
                    // login responses.
                    case RETURN_MSG_TYPE_LOGIN:
                        //通过EventBus发出微信返回的code
                        String code = ((SendAuth.Resp) resp).code;
                        Log.e(Tag, "code------>received");
                        // Subscribers receive the code wrapped with tag 999.
                        EventBus.getDefault().post(new RefreshEventBean(999, code));
                        break;

                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Only login responses get message text; other types pass an empty string.
                Toast.makeText(this, resp.getType() == RETURN_MSG_TYPE_LOGIN?"取消了微信登录":"", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "拒绝授权微信登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
        // Reached for every error code, including those in the default branch.
        finish();
    }
}
