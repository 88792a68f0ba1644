/*
 * Stand-in for the UnionPay payment control's screen: it takes no card details and answers at
 * once with the control's "pay_result": "fail" (unpaid) unless a test's own call to answerNext
 * set another answer for the next payment.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static String nextAnswer;

    /** For a test: the answer ("success", "fail" or "cancel") the control gives the next payment. */
    public static void answerNext(String payResult) {
        nextAnswer = payResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String answer = nextAnswer == null ? "fail" : nextAnswer;
        nextAnswer = null;
        setResult(RESULT_OK, new Intent().putExtra("pay_result", answer));
        finish();
    }
}
