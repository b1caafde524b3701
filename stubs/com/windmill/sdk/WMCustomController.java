// Stand-in for the WindMill ad SDK's privacy controller: every switch off, every value absent.
package com.windmill.sdk;

import android.location.Location;

public abstract class WMCustomController {
    public boolean isCanUsePermissionRecordAudio() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public boolean isCanUseWriteExternal() { return false; }
    public boolean isCanUseAppList() { return false; }
    public boolean isCanUseLocation() { return false; }
    public boolean isCanUseAndroidId() { return false; }
    public Location getLocation() { return null; }
    public String getAndroidId() { return null; }
    public String getDevOaid() { return null; }
    public String getDevImei() { return null; }
    public String getMacAddress() { return null; }
}
