// Stand-in for the Alipay SDK's PayTask: no payment happens here, so every order answers
// "6001" (cancelled) unless a test sets the next answer with answerNextWith.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
  private static final AtomicReference<String> NEXT = new AtomicReference<>();

  public PayTask(Activity activity) {}

  /** For tests only: the next payV2 call answers with this resultStatus, later ones are unpaid again. */
  public static void answerNextWith(String resultStatus) {
    NEXT.set(resultStatus);
  }

  public Map<String, String> payV2(String orderInfo, boolean showLoading) {
    String status = NEXT.getAndSet(null);
    if (status == null) status = "6001";
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", status);
    result.put("memo", status.equals("9000") ? "支付成功" : status.equals("6001") ? "用户中途取消" : "支付失败");
    return result;
  }
}
