/*
 * Sets up process-wide services when the app process starts. attachBaseContext installs MultiDex
 * first. onCreate then creates the WeChat API handle kept in wxApi, initializes MMKV, calls
 * SdkConfig.init, starts the WindMill ad SDK through initAds, and finally calls
 * ServiceSetup.install. getInstance returns the process's application object by casting the
 * instance field inherited from App.
 */
package uni.UNIF42D832;

import android.content.Context;
import android.location.Location;

import androidx.multidex.MultiDex;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillUserAgeStatus;

import app.core.App;

import uni.UNIF42D832.wxapi.WXEntryActivity;

public class MyApplication extends App {

    /**
     * Stays null until onCreate assigns it, so reading it through getInstance() before onCreate
     * has run gives null.
     */
    public IWXAPI wxApi;

    /**
     * Casts the inherited static instance to this class. A null instance yields null, and an
     * instance of any other App subclass throws ClassCastException.
     */
    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded by everything onCreate touches. It follows super.attachBaseContext
        // because it needs the base context attached.
        MultiDex.install(this);
    }

    /**
     * Sets the user flags on the shared ad instance before startWithAppId, so they are already in
     * place when the SDK starts.
     */
    public final void initAds() {
        WindMillAd.sharedAds().setUserAge(18);
        WindMillAd.sharedAds().setAdult(true);
        WindMillAd.sharedAds().setPersonalizedAdvertisingOn(true);
        WindMillAd.sharedAds().setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
        WindMillAd.sharedAds().setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);
        // Every privacy switch of the controller keeps the SDK default
        WindMillAd.sharedAds().startWithAppId(this, "",
                new WMAdConfig.Builder().customController(new WMCustomController() {
                    // Each override returns the base class result. Changing one return value here
                    // is how a single permission or device identifier is switched off or replaced
                    // for the SDK.
                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return super.isCanUsePermissionRecordAudio();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return super.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean isCanUseAppList() {
                        return super.isCanUseAppList();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return super.isCanUseLocation();
                    }

                    @Override
                    public Location getLocation() {
                        return super.getLocation();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return super.isCanUseAndroidId();
                    }

                    @Override
                    public String getAndroidId() {
                        return super.getAndroidId();
                    }

                    @Override
                    public String getDevOaid() {
                        return super.getDevOaid();
                    }

                    @Override
                    public String getDevImei() {
                        return super.getDevImei();
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }
                }).build());
    }

    @Override
    public void onCreate() {
        // The setup below runs strictly in this order. MMKV.initialize must run before any MMKV
        // instance is opened, so code that reads MMKV storage has to come after it.
        super.onCreate();
        //初始化微信id
        wxApi = WXEntryActivity.createApi(this, "");

        //MMKV初始化
        MMKV.initialize(this);

        lib.module.sdk.config.SdkConfig.init(getApplicationContext(), "", false);

        //广告
        initAds();

        // Runs last, after storage, SDK config and ads have all been set up.
        lib.service.setup.ServiceSetup.install(this);

    }


}
