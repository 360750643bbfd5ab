// Stands in for the Alipay SDK's PayTask (com.alipay.sdk): billing is not rebuilt, payment always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** No payment is made: every pay answers "6001" (user cancelled) unless a test sets nextResultStatus. */
public class PayTask {
    /** Only tests set this; it applies to the next payV2 call only. */
    public static volatile String nextResultStatus = null;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        // The map lacks the memo entry that Alipay's payV2 returns, and result is always empty.
        result.put("result", "");
        return result;
    }
}
