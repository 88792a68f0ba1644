package cn.mirero.support;

import android.content.Context;

import cn.mirero.processor.ResponseResult;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

/**
 * The wallet gateway's payment service: pays the order (its serial number) with the chosen card's
 * agreement and the pay password's digest; the answer's code is "99999999" when paid.
 */
public class PaymentApi {

    public static ResponseResult pay(Context context, Map<String, Object> params) throws IOException, JSONException {
        return ApiClient.post(context, "/pay", params);
    }
}
