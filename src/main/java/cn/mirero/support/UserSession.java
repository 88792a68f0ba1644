/*
 * Keeps the logged-in user's profile and bank cards in a lazily created shared instance.
 * parseUserInfo reads the "userInfo" JSON text into profile fields and the "cardInfos" array into
 * BankCard objects, making the first card the current one. Callers read or replace that card
 * through the accessors, and clear drops the instance so the next getInstance returns an empty
 * one.
 */
package cn.mirero.support;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserSession {
    private static UserSession userBean;

    private UserSession() {
    }

    /** 用户基本信息 */
    private String mobileNo, realName, userNo, realNameLevel, extraInfo;

    public static UserSession getInstance() {
        if (userBean == null) {
            userBean = new UserSession();
        }
        return userBean;
    }

    /**
     * Nulls the shared reference, then the card fields of the current object. Anyone still holding
     * that object keeps its profile fields.
     */
    public final void clear() {
        userBean = null;
        cards = null;
        card = null;
    }

    public BankCard card;
    public ArrayList<BankCard> cards;

    /**
     * Returns false for a null response or when "userInfo" is missing or not valid JSON, since
     * optString gives "" and parsing "" throws.
     */
    public final boolean parseUserInfo(JSONObject response) {
        boolean result = true;
        if (response == null) {
            return false;
        }
        String userInfo = response.optString("userInfo");
        try {
            JSONObject user = new JSONObject(userInfo);
            new UserSession();
            mobileNo = user.optString("mobileNo");
            realName = user.optString("realName");
            realNameLevel = user.optString("realNameLevel");
            userNo = user.optString("userNo");
        } catch (JSONException e1) {
            e1.printStackTrace();
            return false;
        }
        // A missing or empty "cardInfos" skips card parsing, so cards and card keep any values
        // from earlier calls.
        String cardInfos = response.optString("cardInfos");
        if (cardInfos != null && cardInfos.length() > 0)
            try {
                JSONArray array = new JSONArray(cardInfos);
                cards = new ArrayList<BankCard>();
                for (int i = 0; i < array.length(); i++) {
                    BankCard bankCard = new BankCard();
                    // Each element must be a JSON object; anything else throws ClassCastException,
                    // which the JSONException catch does not handle.
                    JSONObject tempObj = (JSONObject) array.get(i);
                    bankCard.setBankCardNo(tempObj.optString("bankCardNo"));
                    bankCard.setBankName(tempObj.optString("bankName"));
                    bankCard.setCardTypeCode(tempObj.optString("cardTypeCode"));
                    bankCard.setConPayProCode(tempObj.optString("conPayProCode"));
                    bankCard.setCustomerNo(tempObj.optString("customerNo"));

                    bankCard.setIfDefault(tempObj.optString("IfDefault"));
                    bankCard.setProductName(tempObj.optString("ProductName"));
                    bankCard.setProtocolNo(tempObj.optString("protocolNo"));
                    bankCard.setStatus(tempObj.optString("status"));
                    bankCard.setSysNo(tempObj.optString("sysNo"));
                    cards.add(bankCard);
                }
                // The first card in the array becomes the current card; an empty array leaves an
                // empty list and the previous current card.
                if (cards.size() > 0) {
                    card = cards.get(0);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                return false;
            }
        return result;
    }

    private String getUserNo() {
        return userNo;
    }

    private String getRealName() {
        return realName;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    private String getRealNameLevel() {
        return realNameLevel;
    }

    public final BankCard getBankCard() {
        return card;
    }

    public final void setBankCard(BankCard bankCard) {
        this.card = bankCard;
    }

    public final ArrayList<BankCard> getCards() {
        return cards;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

}
