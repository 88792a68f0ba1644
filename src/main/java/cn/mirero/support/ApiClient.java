package cn.mirero.support;

import android.content.Context;

import cn.mirero.processor.PrefsHelper;
import cn.mirero.processor.ResponseResult;

import com.belvalin.framework.core.http.BaseURL;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet gateway's account service. Its address is fixed (WALLET_SERVER, pointed at this
 * machine by the qdzsrs.server setting); an https address goes through HttpPoster's pinned
 * certificate, http through its plain post.
 */
public class ApiClient {

    static final String WALLET_SERVER = BaseURL.local("https://pay.wallet.example/lianpay");

    /**
     * Logs in to the wallet: the answer's code is "99999999" on success, its data the user and
     * the cards, and the gateway's session is stored for the payment. Null if nothing came back.
     */
    public static ResponseResult login(Context context, Map<String, Object> params) throws IOException, JSONException {
        ResponseResult result = post(context, "/login", params);
        if (result != null && result.body != null) {
            result.data = result.body;
            PrefsHelper.putString(context, "sessionId", result.body.optString("sessionId"));
        }
        return result;
    }

    /** Posts to the wallet gateway's service with the stored session; the parsed answer or null. */
    static ResponseResult post(Context context, String service, Map<String, Object> params)
            throws IOException, JSONException {
        Map<String, String> form = new HashMap<String, String>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.put(e.getKey(), String.valueOf(e.getValue()));
        }
        String session = PrefsHelper.getString(context, "sessionId");
        if (session != null) {
            form.put("sessionId", session);
        }
        String path = WALLET_SERVER + service;
        String answer = path.startsWith("https:") ? HttpPoster.postSsl(path, form, context) : HttpPoster.post(path, form);
        return answer == null || answer.isEmpty() ? null : ResponseParser.parseResponse(new JSONObject(answer));
    }
}
