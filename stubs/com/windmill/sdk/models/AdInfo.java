// Stand-in for the WindMill ad SDK's shown-ad info: a fixed eCPM and a new load id per load.
package com.windmill.sdk.models;

import java.util.UUID;

public class AdInfo {
    private final String placementId;
    private final String loadId = UUID.randomUUID().toString();

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String geteCPM() {
        return "150";
    }

    public String getLoadId() {
        return loadId;
    }

    @Override
    public String toString() {
        return "{\"placementId\":\"" + placementId + "\",\"eCPM\":\"" + geteCPM() + "\",\"loadId\":\"" + loadId + "\"}";
    }
}
