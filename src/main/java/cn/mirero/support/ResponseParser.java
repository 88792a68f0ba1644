/*
 * Turns a reply JSON object into a ResponseResult built from its "head" object's respCode and
 * respCodeMemo. parseResponse also attaches the "body" object, and parseHead keeps only the head.
 * Both return null when the JSON or its "head" is missing.
 */
package cn.mirero.support;

import cn.mirero.processor.Logger;
import cn.mirero.processor.ResponseResult;

import org.json.JSONArray;
import org.json.JSONObject;

final class ResponseParser {
    public static ResponseResult parseResponse(JSONObject json) {
        ResponseResult result = null;
        if (json == null) {
            return result;
        }
        Logger.log(json.toString());
        JSONObject header = json.optJSONObject("head");
        if (header == null) {
            return result;
        }
        JSONObject body = json.optJSONObject("body");
        // opt returns null for a missing key, giving a null code or message. A value that is
        // present but not a string makes this cast throw ClassCastException.
        String code = (String) header.opt("respCode");
        String msg = (String) header.opt("respCodeMemo");
        result = new ResponseResult(code, msg);
        // body stays null when "body" is absent or is not a JSON object.
        result.body = body;
        return result;
    }

    public static ResponseResult parseHead(JSONObject json) {
        ResponseResult result = null;
        if (json == null) {
            return result;
        }
        Logger.log(json.toString());
        JSONObject header = json.optJSONObject("head");
        if (header == null) {
            return result;
        }
        JSONArray body = json.optJSONArray("body");
        String code = (String) header.opt("respCode");
        String msg = (String) header.opt("respCodeMemo");
        result = new ResponseResult(code, msg);
        return result;
    }
}
