// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: every payment answers resultStatus
// "6001" (the user cancelled, nothing paid). Only a test may set the answer of the next payment.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    private static Function<String, String> nextAnswer;

    public PayTask(Activity activity) {}

    /** For tests only: the next payV2 answers with what [answer] returns for its order info. */
    public static synchronized void answerNextForTest(Function<String, String> answer) { nextAnswer = answer; }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Function<String, String> answer;
        synchronized (PayTask.class) { answer = nextAnswer; nextAnswer = null; }
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", answer == null ? "6001" : answer.apply(orderInfo));
        map.put("result", "");
        map.put("memo", answer == null ? "用户取消" : "");
        return map;
    }
}
