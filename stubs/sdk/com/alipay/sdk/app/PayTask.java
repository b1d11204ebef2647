// Stand-in for the Alipay SDK's PayTask (not served by any registry): billing is not rebuilt. Every payment
// answers unpaid, as a payment the user cancelled: resultStatus "6001". There is no way to make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付。 Returns the result of a payment that did not go through: "resultStatus" "6001", "memo" saying the
     * user cancelled, and an empty "result".
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消，未支付");
        result.put("result", "");
        return result;
    }
}
