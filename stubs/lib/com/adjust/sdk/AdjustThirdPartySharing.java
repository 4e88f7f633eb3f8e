/*
 * Stand-in for the Adjust SDK's com.adjust.sdk.AdjustThirdPartySharing: the sharing flag and the
 * granular options, partner by partner.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    private final Boolean isEnabled;
    private final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        Map<String, String> options = granularOptions.get(partnerName);
        if (options == null) {
            options = new LinkedHashMap<>();
            granularOptions.put(partnerName, options);
        }
        options.put(key, value);
    }

    /**
     * Only this stub has describe(), for Adjust.trackThirdPartySharing's log line.
     */
    String describe() {
        return "enabled=" + isEnabled + " granular=" + granularOptions;
    }
}
