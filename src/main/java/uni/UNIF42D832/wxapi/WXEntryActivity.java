/*
 * Receives WeChat SDK traffic for the app: onCreate takes the shared API from MyApplication and
 * hands the launching intent to handleIntent, which calls back onReq or onResp, and onNewIntent
 * does the same for later intents. launch sends a SendAuth request, and its reply reaches onResp,
 * which posts the auth code on the EventBus as a WechatEvent of type 1. Other response types are
 * shown as toasts of their fields. Both callbacks end by calling finish(), so the activity closes
 * after one exchange.
 */
package uni.UNIF42D832.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import app.main.event.WechatEvent;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNIF42D832.MyApplication;

/*
 * 接收微信 SDK 发来的请求与回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Set in onCreate from MyApplication, not from createApi; onNewIntent relies on it already
     * being set.
     */
    public IWXAPI api;
    public static String className = "uni.UNIF42D832.wxapi.WXEntryActivity";

    /**
     * Used as the log tag when ResultHandler fails to parse a result.
     */
    public static String getClassName(){
        return className;
    }
    /**
     * Created in onCreate, holding only a weak reference back to this activity.
     */
    public ResultHandler handler;

    /** The app's WeChat API, registered under its app id. */
    public static IWXAPI createApi(Context context, String appId) {
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Registration must come before sendReq, or WeChat does not know this app id.
        api.registerApp(appId);
        return api;
    }

    /** Asks WeChat to sign the user in; WeChat answers this activity with a SendAuth response. */
    public static void launch(Activity activity, IWXAPI api) {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for access to the user's profile, not just a silent
        // login.
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in the response, here the package name.
        req.state = activity.getPackageName();
        api.sendReq(req);
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity in memory.
     */
    public static class ResultHandler extends Handler{
        public final WeakReference<WXEntryActivity> activityRef;

        public ResultHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<WXEntryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; other messages are ignored.
            if (msg.what == 1) {
                Bundle data = msg.getData();
                try {
                    // The "result" string must be JSON with openid, access_token, refresh_token
                    // and scope; getString throws JSONException if any key is missing.
                    JSONObject jsonObject = new JSONObject(data.getString("result"));
                    String openid = jsonObject.getString("openid");
                    String access_token = jsonObject.getString("access_token");
                    String refresh_token = jsonObject.getString("refresh_token");
                    String scope = jsonObject.getString("scope");
                }catch (JSONException e){
                    // A bad or incomplete result is only logged, not reported further.
                    Log.e(WXEntryActivity.getClassName(), e.getMessage());
                }
            }
        }
    }

    /**
     * 创建Activity时缓存微信SDK的Api
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = MyApplication.getInstance().wxApi;
        handler = new ResultHandler(this);
        // If handleIntent throws, neither onReq nor onResp runs, so nothing here calls finish().
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动Activity时, 微信发送请求后会由系统调用
     * @param intent 微信发送请求时, 需要传递过来的Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this one rather than the
        // launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Only two request types are handled; any other goes straight to finish().
        switch (baseReq.getType()){
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                // 处理微信发送过来的请求, 关闭界面
                closeActivity();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                // 微信返回的请求
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req)baseReq;
                showMessageInfo(req);
                break;
        }
        // Runs for every request type, including unrecognised ones.
        finish();
    }

    /**
     * 关闭当前界面
     */
    public final void closeActivity() {
        finish();
    }

    public final void showMessageInfo(ShowMessageFromWX.Req req) {
        WXMediaMessage msg = req.message;

        // The cast throws ClassCastException if the message carries any other media object.
        WXAppExtendObject appExtendObject = (WXAppExtendObject) msg.mediaObject;
        // Builds text such as "description: d\nextInfo: e\nfilePath: f" from the message fields.
        StringBuffer msgContent = new StringBuffer();
        msgContent.append("description: ");
        msgContent.append(msg.description);
        msgContent.append("\n");
        msgContent.append("extInfo: ");
        msgContent.append(appExtendObject.extInfo);
        msgContent.append("\n");
        msgContent.append("filePath: ");
        msgContent.append(appExtendObject.filePath);
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        // The checks are independent ifs; a response has one type, so at most one branch runs.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) baseResp;
            // For example openId "o1", templateID "t1", scene 1000 give
            // "openid=o1\ntemplate_id=t1\nscene=1000\naction=…\nreserved=…".
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId, subscribeMsgResp.templateID, subscribeMsgResp.scene, subscribeMsgResp.action,
                    subscribeMsgResp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp businessViewResp = (WXOpenBusinessView.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    businessViewResp.openId, businessViewResp.extMsg, businessViewResp.errStr,
                    businessViewResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) baseResp;
            // businessType is formatted with %d here, and the ret line shows errCode.
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        // The reply to the request sent by launch.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 微信登录授权返回的 code
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            // Only the auth code is posted, inside WechatEvent with type 1; no other
            // SendAuth.Resp field is passed on.
            EventBus.getDefault().post(new WechatEvent(1, code));
        }
        // Closes the activity after any response type, handled or not.
        finish();
    }
}
