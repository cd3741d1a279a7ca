/*
 * Receives WeChat's callback intents, both when the activity is first created and when it is
 * delivered again to an existing instance, and hands each one to the WeChat API, which calls back
 * onReq or onResp. The activity then closes at once without showing anything. Only a successful
 * SendAuth response has an effect: its code goes into the static LocalVo.unionId.
 */
package cn.weldarex.busmanager.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.bean.LocalVo;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to an authorisation request: the granted code is kept in LocalVo.unionId, where
 * the login and profile screens pick it up when they resume.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this);
        // The screen closes as soon as the intent is handled.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or refused authorisation leaves LocalVo.unionId unchanged, so it keeps
        // whatever value it held before.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LocalVo.unionId = ((SendAuth.Resp) resp).code;
        }
    }
}
