/*
 * Reads a card operation result out of a JSON reply. The constructor parses the whole reply but
 * keeps only its nested "cardDataVO" object, and each getter reads its own key from that object
 * when it is called. Most getters go through getString, which yields "" for a missing key.
 * parseDecimal, parseBoolean, getLong and parseDate turn that "" into null, false, 0 or null. The
 * card number, card type, merchant name and transaction id getters read their keys directly and
 * return null when a key is absent.
 */
package com.brabeto.cardoperation.payment.response;

import android.text.TextUtils;

import com.brabeto.cardoperation.core.controller.ResultCodeMap;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.cardoperation.payment.result.LocalizedText;

import octopus.card.util.AppLog;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPaymentResponse implements CardOperationResult {
    private JSONObject cardData;
    private CardUtil.Marker requestStatus;

    /**
     * Throws JSONException when the text is not a JSON object or has no "cardDataVO" object. A
     * built instance therefore always has a non-null cardData, and the getters use it without
     * checking.
     */
    public JsonPaymentResponse(CardUtil.Marker requestStatus, String jsonString) throws JSONException {
        this.requestStatus = requestStatus;
        JSONObject response = new JSONObject(jsonString);
        this.cardData = response.getJSONObject("cardDataVO");
    }

    private BigDecimal parseDecimal(String key) {
        String s = getString(key);
        // A missing key gives null. A value that is present but not numeric lets
        // NumberFormatException from BigDecimal reach the caller, because nothing here catches it.
        // For example, "12.50" gives 12.50.
        return s.isEmpty() ? null : new BigDecimal(s);
    }

    private boolean parseBoolean(String key) {
        String s = getString(key);
        // A missing key gives false. Boolean.parseBoolean is true only for "true" in any letter
        // case, so "yes" or "1" also give false.
        return s.isEmpty() ? false : Boolean.parseBoolean(s);
    }

    /**
     * Returns null both for an absent key and for a value that getInt cannot turn into an int,
     * since every exception is swallowed.
     */
    private Integer getInteger(String key) {
        Integer i = null;
        try {
            if (cardData.has(key)) {
                i = cardData.getInt(key);
            }
        } catch (Exception e) {
        }
        return i;
    }

    private long getLong(String key) {
        try {
            // A missing key yields "", which fails to parse and returns 0. For example, "90" gives
            // 90, while "abc" or no key gives 0.
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // Missing or unreadable values are returned as an empty string.
    private String getString(String key) {
        String s = "";
        try {
            if (cardData.has(key)) {
                s = cardData.getString(key);
            }
        } catch (JSONException e) {
        }
        return s;
    }

    @Override
    public String getReference() {
        return getString("cardRegHexString");
    }

    @Override
    public String getDeviceId() {
        return getString("oldOctopusNoLong");
    }

    @Override
    public String getMerchantId() {
        return getString("merchantId");
    }

    @Override
    public ResultCode getResult() {
        // Looks up the raw status text in the shared map. A status that is not in the map gives
        // null, which is logged and then reported as FAIL, so this method never returns null.
        ResultCode result = ResultCodeMap.statusByCode.get(getStatus());
        AppLog.cardLog("cardopresult=" + result);
        return result == null ? ResultCode.FAIL : result;
    }

    @Override
    public String getStatus() {
        return getString("status");
    }

    @Override
    public String getCardNumber() {
        // Returns null rather than "" when the key is absent, unlike the getString-based getters.
        String s = null;
        try {
            if (cardData.has("newRegData")) {
                s = cardData.getString("newRegData");
            }
        } catch (JSONException e) {
        }
        return s;
    }

    @Override
    public BigDecimal getBalance() {
        return parseDecimal("balance");
    }

    @Override
    public String getCardType() {
        String s = null;
        try {
            if (cardData.has("newRegKeyVer")) {
                s = cardData.getString("newRegKeyVer");
            }
        } catch (JSONException e) {
        }
        return s;
    }

    @Override
    public String getCardId() {
        return getString("octopusNoLong");
    }

    @Override
    public String getCardSerial() {
        return getString("regEffectiveAfter");
    }

    @Override
    public OperationType getOperationType() {
        String s = getString("transactionType");
        // The comparisons are exact and case-sensitive. For example, "OR" gives REFUND, while
        // "or", a missing key or any other code gives null.
        if (s.equals("AV")) {
            return OperationType.ADHOC_TOPUP;
        } else if (s.equals("O$")) {
            return OperationType.OCTOPUS_DOLLAR;
        } else if (s.equals("OR")) {
            return OperationType.REFUND;
        } else if (s.equals("OB")) {
            return OperationType.REBATE;
        } else {
            return null;
        }
    }

    @Override
    public CompletionStatus getState() {
        String s = getString("requestStatus");
        CompletionStatus state = null;
        // An empty or missing value skips the lookup. valueOf needs the exact name of an enum
        // constant, so any other text is caught and gives null.
        if (!TextUtils.isEmpty(s)) {
            try {
                state = CompletionStatus.valueOf(s);
            } catch (Exception e) {
                // unknown state names are reported as null
            }
        }
        return state;
    }

    @Override
    public LocalizedText getMerchant() {
        // Returns null when "descriptions" is missing or is not a JSON object. Each language that
        // is present is read, and an absent language, including "default", stays "". A
        // JSONException while reading is printed and turned into null.
        if (cardData.optJSONObject("descriptions") != null) {
            JSONObject descriptions = cardData.optJSONObject("descriptions");
            String en = "";
            String zhHant = "";
            String zhHans = "";
            String def = "";
            try {
                if (descriptions.has("en")) {
                    en = descriptions.getString("en");
                }
                if (descriptions.has("zh-Hant")) {
                    zhHant = descriptions.getString("zh-Hant");
                }
                if (descriptions.has("zh-Hans")) {
                    zhHans = descriptions.getString("zh-Hans");
                }
                if (descriptions.has("default")) {
                    def = descriptions.getString("default");
                }
                return new LocalizedText(en, zhHant, zhHans, def);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getMerchantName() {
        String s = null;
        try {
            if (cardData.has("newRegTime")) {
                s = cardData.getString("newRegTime");
            }
        } catch (JSONException e) {
        }

        return s;
    }

    @Override
    public BigDecimal getFare() {
        return parseDecimal("transactionAmount");
    }

    @Override
    public Date getEndTime() {
        return parseDate("transactionTime", "yyyyMMddHHmmss");
    }

    @Override
    public long getDuration() {
        return getLong("remainingTime");
    }

    @Override
    public LocalizedName getLocalizedName() {
        // Follows the same pattern as getMerchant, with one difference: "default" is required
        // here. If it is missing, getString throws, and the whole name becomes null, even when
        // other languages are present.
        if (cardData.optJSONObject("merchantNames") != null) {
            JSONObject merchantNames = cardData.optJSONObject("merchantNames");
            String en = "";
            String zhHant = "";
            String zhHans = "";
            String def;
            try {
                if (merchantNames.has("en")) {
                    en = merchantNames.getString("en");
                }
                if (merchantNames.has("zh-Hant")) {
                    zhHant = merchantNames.getString("zh-Hant");
                }
                if (merchantNames.has("zh-Hans")) {
                    zhHans = merchantNames.getString("zh-Hans");
                }
                def = merchantNames.getString("default");
                return new LocalizedName(en, zhHant, zhHans, def);
            } catch (JSONException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Integer getCount() {
        // Returns null when "alertCode" is absent or not an int, through getInteger.
        return getInteger("alertCode");
    }

    @Override
    public Date getTime() {
        // Uses a 12-digit pattern down to minutes. getEndTime uses a 14-digit pattern down to
        // seconds.
        return parseDate("lastAddValueDate", "yyyyMMddHHmm");
    }

    @Override
    public String getRemark() {
        return getString("oosRefNo");
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
     * threads. The default locale and time zone apply. An empty value or a ParseException gives
     * null.
     */
    private Date parseDate(String key, String format) {
        Date date = null;
        try {
            String dateString = getString(key);
            DateFormat format_utc = new SimpleDateFormat(format);
            date = dateString.isEmpty() ? null : format_utc.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    @Override
    public boolean isSuccessful() {
        // The value comes from the "isAutopaid" key through parseBoolean, so a missing key reports
        // false.
        return parseBoolean("isAutopaid");
    }

    @Override
    public BigDecimal getAmount() {
        return parseDecimal("aavsAmt");
    }

    @Override
    public String getTransactionId() {
        // Returns null when "newRegKeyType" is absent, because it is read directly rather than
        // through getString.
        String s = null;
        try {
            if (cardData.has("newRegKeyType")) {
                s = cardData.getString("newRegKeyType");
            }
        } catch (JSONException e) {
        }
        return s;
    }
}
