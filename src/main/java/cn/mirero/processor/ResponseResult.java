package cn.mirero.processor;

import org.json.JSONObject;

/**
 * The wallet gateway's answer: its code ("99999999" for success), message and body; data is the
 * part of the body a caller reads (the login's user and cards).
 */
public class ResponseResult {
    public final String code;
    public final String message;
    public JSONObject body;
    public JSONObject data;

    public ResponseResult(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
