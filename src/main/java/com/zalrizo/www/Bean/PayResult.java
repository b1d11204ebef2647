/*
 * Wraps a string map in two fields that are set once, in the constructor. There are no setters, so
 * the values stay fixed after construction.
 */
package com.zalrizo.www.Bean;

import java.util.Map;

/**
 * 支付宝支付结果：由 PayTask.payV2 返回的 Map（键 resultStatus、result、memo）构造。
 * resultStatus 为“9000”表示支付成功，“6001”表示取消支付；Map 为空或缺少某个键时对应的值为 null。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
