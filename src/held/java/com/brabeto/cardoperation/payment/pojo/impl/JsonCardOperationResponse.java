/*
 * Wraps a server JSON response for a card operation and exposes its fields through the
 * CardOperationResponse getters. The constructor parses the text once and keeps either the nested
 * card data object or the whole object in cardDataVo, and the getters read from it on each call
 * through a small set of private typed helpers for strings, numbers, booleans, dates and lists.
 * Most getters turn an absent key into a neutral value instead of throwing: an empty string, 0,
 * false, null or an empty list, depending on the helper. A static parser turns the pass encoding
 * info string into a PassEncodingInfo holder and fills each of its fields independently.
 */
package com.brabeto.cardoperation.payment.pojo.impl;

import android.content.res.Resources;
import android.text.TextUtils;

import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.pojo.CardOperationResponse;
import com.brabeto.cardoperation.payment.pojo.Description;
import com.brabeto.cardoperation.payment.pojo.MerchantNames;
import com.brabeto.cardoperation.payment.pojo.SubsidyTransaction;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import logging.LogConfig;
import logging.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import result.ResultMap;

public class JsonCardOperationResponse implements CardOperationResponse {

    /**
     * Field names looked up at the top level of cardDataVo; the date, subsidy amount and seq, pms,
     * info and newAmount names further down are instead read inside nested objects, either subsidy
     * list entries or the pass encoding info string.
     */
    static final String KEY_ALERT_CODE = "alertCode";
    static final String KEY_BALANCE = "balance";
    static final String KEY_ISAUTOPAID = "isAutopaid";
    static final String KEY_AUTOPAYAMOUNT = "autopayAmount";
    static final String KEY_REMAINING_TIME = "remainingTime";
    static final String KEY_PASS_ENQUIRY_RESULT = "passEnquiryResult";
    static final String KEY_PASS_ENCODING_INFO = "passEncodingInfo";
    static final String KEY_OLD_OCTOPUSNO = "oldOctopusNo";
    static final String KEY_OLD_OCTOPUSNO_LONG = "oldOctopusNoLong";
    static final String KEY_TRANSACTIONAMOUNT = "transactionAmount";
    static final String KEY_TRANSACTIONTIME = "transactionTime";
    static final String KEY_TRANSACTION_TYPE = "transactionType";
    static final String KEY_OOSREFNO = "oosRefNo";
    static final String KEY_OOS_RETURN_CARD_TYPE = "media";
    /**
     * The plain key feeds getOctopusNoPadded and the Long key feeds getOctopusNo, and the
     * old-number pair above is wired the same way, so swapping a pair's keys swaps the two
     * getters' results.
     */
    static final String KEY_OCTOPUSNO = "octopusNo";
    static final String KEY_OCTOPUSNO_LONG = "octopusNoLong";
    static final String KEY_MERCHANT_ID = "merchantId";
    static final String KEY_MERCHANTNAME = "merchantName";
    static final String KEY_GATEWAY_ID = "gatewayId";
    /**
     * Public, so other classes can refer to it; when this key is present at the top level, the
     * constructor reads every field from this nested object instead.
     */
    public static final String KEY_CARDDATAVO = "cardDataVO";
    public static final String KEY_STATUS = "status";
    static final String KEY_OLD_PURSE_LIMIT = "oldPurseLimit";
    static final String KEY_PURSE_LIMIT = "purseLimit";
    static final String KEY_DATE_FROM = "dateFrom";
    static final String KEY_DATE_TO = "dateTo";
    static final String KEY_LASTADDVALUEDATE = "lastAddValueDate";
    /**
     * The JSON field is named cardLogicalDataB64String; getEnquiryHexString returns its text
     * unchanged.
     */
    static final String KEY_ENQUIRY_HEX_STRING = "cardLogicalDataB64String";
    static final String KEY_SO_PREFERENCE = "soPreference";
    static final String KEY_REQUEST_STATUS = "requestStatus";
    static final String KEY_AAVSAMT = "aavsAmt";
    static final String KEY_VOUCHER_DONE_LIST = "voucherDoneList";
    static final String KEY_VOUCHER_PENDING_LIST = "voucherPendingList";
    static final String KEY_VOUCHER_UC_DONE_LIST = "voucherUCDoneList";
    static final String KEY_SUBSIDY_DONE_LIST = "subsidyDoneList";
    static final String KEY_SUBSIDY_PENDING_LIST = "subsidyPendingList";
    static final String KEY_SUBSIDY_UC_DONE_LIST = "subsidyUCDoneList";
    static final String KEY_CARD_REG_HEX_STRING = "cardRegHexString";
    static final String KEY_NEWREGDATA = "newRegData";
    static final String KEY_NEWREGTIME = "newRegTime";
    static final String KEY_NEWREGKEYVER = "newRegKeyVer";
    static final String KEY_NEWREGKEYTYPE = "newRegKeyType";
    static final String KEY_REGEFFECTIVEAFTER = "regEffectiveAfter";
    public static final String KEY_CARD_LIST_IN_USE = "cardIdsInUse";
    static final String KEY_CONCESSION_EXPIRY_DATE = "concessionExpiryDate";
    static final String KEY_SUBSIDY_TRANSACTION_AMOUNT = "amount";
    static final String KEY_SUBSIDY_TRANSACTION_SEQ = "seq";
    static final String KEY_PMS_STATUS = "pmsStatus";
    static final String KEY_INFO = "info";
    static final String KEY_NEW_AMOUNT = "newAmount";
    static final String KEY_PMS_TYPE = "type";

    private CardUtil.MessageInterpretor messageInterpretor;
    /**
     * The one object the field getters read from; it is assigned only in the constructor, so the
     * parsed data does not change after construction.
     */
    private JSONObject cardDataVo;
    private Description description;
    /**
     * Pass the Server response to this class. The object is built from the json string,
     * using its nested card data object if present, otherwise the whole object.
     *
     * @param messageInterpretor not used
     * @param jsonString         the json string response from the server
     * @throws org.json.JSONException JSON parsing exception if occurs.
     */
    public JsonCardOperationResponse(CardUtil.MessageInterpretor messageInterpretor, String jsonString) throws JSONException {
        // Logged before parsing, so the raw text reaches the debug log even when it is malformed;
        // unlike the dump below, this call does not check LogConfig.enabled.
        Logger.debug("jsonString=" + jsonString);
        // Text that is not a JSON object makes this throw JSONException, which the constructor
        // passes on to its caller.
        JSONObject jsonObject = new JSONObject(jsonString);
        // If cardDataVO is present but is not an object, getJSONObject throws JSONException.
        // Otherwise the nested object becomes the only data source and top-level siblings are
        // hidden: {"cardDataVO":{"status":"X"},"status":"Y"} makes getStatus return X.
        if (jsonObject.has(KEY_CARDDATAVO)) {
            cardDataVo = jsonObject.getJSONObject(KEY_CARDDATAVO);
        } else {
            cardDataVo = jsonObject;
        }
        if (LogConfig.enabled) {
            Logger.debug("cardDataVo=" + cardDataVo);
        }
    }

    /**
     * Returns the value as text, or an empty string when the key is absent or unreadable; most
     * other helpers build on it and so treat absence as an empty string. Android's org.json
     * coerces numbers and booleans to text, so a numeric balance arrives here as its decimal
     * string.
     */
    private String getString(String key) {
        String string = "";
        try {
            if (cardDataVo.has(key)) {
                string = cardDataVo.getString(key);
            }
        } catch (JSONException e) {

        }
        return string;
    }

    /**
     * Parses the string form: a JSON number 120 reads as 120, while an absent key or text such as
     * 12.5 raises NumberFormatException and yields 0, so callers cannot tell absence from zero.
     */
    private long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Unlike getString, returns null when the key is absent; any failure to read an int, such as a
     * non-numeric string, also yields null because every exception is caught.
     */
    private Integer getInt(String key) {
        Integer result = null;
        try {
            if (cardDataVo.has(key)) {
                result = cardDataVo.getInt(key);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * An absent or empty value gives null, but present non-numeric text such as abc throws
     * NumberFormatException to the caller because nothing is caught here. Example: a balance of
     * 12.50 returns a BigDecimal of 12.50 with scale 2.
     */
    private BigDecimal getBigDecimal(String key) {
        String s = getString(key);
        return s.isEmpty() ? null : new BigDecimal(s);
    }

    /**
     * Only text equal to true, in any letter case, gives true; absent, empty or any other text
     * gives false.
     */
    private boolean getBoolean(String key) {
        String s = getString(key);
        return s.isEmpty() ? false : Boolean.parseBoolean(s);
    }

    /**
     * Builds a new SimpleDateFormat on every call, using the device's default locale and time
     * zone, so results depend on device settings. Absent or unparsable text returns null; the
     * formatter is lenient by default and parse reads from the start of the text, so trailing
     * characters after a matching prefix can be ignored.
     */
    private Date getDate(String key, String formatPattern) {
        try {
            String s = getString(key);
            DateFormat formatter = new SimpleDateFormat(formatPattern);
            return s.isEmpty() ? null : formatter.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Never returns null: an absent key or a value that is not an array gives an empty list.
     */
    private List<Integer> getIntegerArrayList(String key) {
        List<Integer> list = new ArrayList<Integer>();
        if (!cardDataVo.has(key) || cardDataVo.optJSONArray(key) == null)
            return list;
        JSONArray jsonArray = cardDataVo.optJSONArray(key);
        for (int i = 0; i < jsonArray.length(); i++)
            list.add(jsonArray.optInt(i));
        return list;
    }

    /**
     * Maps each array entry to a SubsidyTransaction from its seq and amount fields; an absent or
     * non-array key gives an empty list.
     */
    private List<SubsidyTransaction> getSubsidyTransactionArrayList(String key) {
        List<SubsidyTransaction> list = new ArrayList<SubsidyTransaction>();
        if (cardDataVo.has(key) && cardDataVo.optJSONArray(key) != null) {
            JSONArray jsonArray = cardDataVo.optJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                SubsidyTransaction transaction = new SubsidyTransaction();
                // optInt gives 0 when seq is missing or not numeric.
                transaction.setSeq(jsonObject.optInt(KEY_SUBSIDY_TRANSACTION_SEQ));
                // A missing amount becomes an empty string through optString, and that or any
                // non-numeric amount makes new BigDecimal throw NumberFormatException, which
                // reaches the caller of the list getter.
                transaction.setAmount(new BigDecimal(jsonObject.optString(KEY_SUBSIDY_TRANSACTION_AMOUNT)));
                list.add(transaction);
            }
        }
        return list;
    }

    public void setMessageInterpretor(CardUtil.MessageInterpretor messageInterpretor) {
    }

    public CardUtil.MessageInterpretor getMessageInterpretor() {
        return null;
    }

    /**
     * Get status of the result
     *
     * @return status
     */
    @Override
    public String getStatus() {
        // Raw status text, empty when absent; getResult turns it into a CardOperationResult
        // through ResultMap.
        return getString(KEY_STATUS);
    }

    /**
     * Get the Octopus Card number with check digit
     *
     * @return Octopus no
     */
    @Override
    public String getOctopusNo() {
        return getString(KEY_OCTOPUSNO_LONG);
    }

    /**
     * Get the padded Octopus Card number
     *
     * @return Octopus no
     */
    @Override
    public String getOctopusNoPadded() {
        return getString(KEY_OCTOPUSNO);
    }

    /**
     * Get the old Octopus Card number with check digit
     *
     * @return Old Octopus no
     */
    @Override
    public String getOldOctopusNo() {
        return getString(KEY_OLD_OCTOPUSNO_LONG);
    }

    /**
     * Get the padded old Octopus Card number
     *
     * @return Old Octopus no
     */
    @Override
    public String getOldOctopusNoPadded() {
        return getString(KEY_OLD_OCTOPUSNO);
    }

    /**
     * Get the Gateway Id
     *
     * @return Gateway ID
     */
    @Override
    public String getGateWayId() {
        return getString(KEY_GATEWAY_ID);
    }

    /**
     * Get the merchant id
     *
     * @return Merchant id
     */
    @Override
    public String getMerchantId() {
        return getString(KEY_MERCHANT_ID);
    }

    /**
     * Get description
     *
     * @return Description, or null if absent or unreadable
     */
    @Override
    public Description getDescription() {
        // has is checked first, then optJSONObject returns null for a value that is not an object;
        // both cases fall through to return null.
        if (cardDataVo.has("descriptions")) {
            JSONObject jsonObject = cardDataVo.optJSONObject("descriptions");
            if (jsonObject != null) {
                try {
                    // Each missing language key becomes an empty string, so a Description is
                    // returned even when the object holds none of these keys.
                    String en = jsonObject.has("en") ? jsonObject.getString("en") : "";
                    String zhCN = jsonObject.has("zh-Hant") ? jsonObject.getString("zh-Hant") : "";
                    String zhHK = jsonObject.has("zh-Hans") ? jsonObject.getString("zh-Hans") : "";
                    String defaultString = jsonObject.has("default") ? jsonObject.getString("default") : "";
                    return new Description(en, zhCN, zhHK, defaultString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Get merchant name.
     *
     * @return Merchant names.
     */
    @Override
    public MerchantNames getMerchantNames() {
        MerchantNames merchantNames = null;
        if (cardDataVo.optJSONObject("merchantNames") != null) {
            JSONObject jsonObject = cardDataVo.optJSONObject("merchantNames");
            try {
                String en = jsonObject.has("en") ? jsonObject.getString("en") : "";
                String zhCN = jsonObject.has("zh-Hant") ? jsonObject.getString("zh-Hant") : "";
                String zhHK = jsonObject.has("zh-Hans") ? jsonObject.getString("zh-Hans") : "";
                // Unlike getDescription, default is read with getString and no has check, so an
                // object without default throws JSONException and the method returns null even
                // when other languages are present.
                String defaultString = jsonObject.getString("default");
                merchantNames = new MerchantNames(en, zhCN, zhHK, defaultString);
            } catch (JSONException e) {
                merchantNames = null;
            }
        }
        return merchantNames;
    }

    /**
     * Get the result after operation
     *
     * @return the CardOperationResult, FAIL for an unknown status
     */
    @Override
    public CardOperationResult getResult() {
        // Looks up the status text in the shared ResultMap.results map; a status with no entry, or
        // one mapped to null, falls back to FAIL below, so this method never returns null.
        CardOperationResult result = ResultMap.results.get(getStatus());
        Logger.info("cardopresult="+result);
        return result == null ? CardOperationResult.FAIL : result;
    }

    /**
     * Not supported: reads the status and registration effective date, then always
     * throws a NullPointerException.
     *
     * @param context the app resources
     * @return never returns normally
     */
    @Override
    public String getErrorMessage(Resources context) {
        String status = getStatus();
        String regEffectiveAfter = getRegEffectiveAfter();
        throw null;
    }

    /**
     * Get the balance of the Octopus Card
     *
     * @return Balance in BigDecimal
     */
    @Override
    public BigDecimal getBalance() {
        return getBigDecimal(KEY_BALANCE);
    }

    /**
     * Check whether the card is autopaid
     *
     * @return {@code true} if the card is autopaid
     */
    @Override
    public boolean isAutopaid() {
        return getBoolean(KEY_ISAUTOPAID);
    }

    /**
     * Return the remaining time, 0 if absent or not a number
     *
     * @return Remaining Time
     */
    @Override
    public long getRemainingTime() {
        // Goes through getLong, so an absent value and non-integer text both read as 0.
        return getLong(KEY_REMAINING_TIME);
    }

    /**
     * Get the pass Enquiry result
     *
     * @return PassEnquiryResult
     */
    @Override
    public String getPassEnquiryResult() {
        return getString(KEY_PASS_ENQUIRY_RESULT);
    }

    /**
     * Get the pass encoding information
     *
     * @return PassEncodingInfo string
     */
    @Override
    public String getPassEncodingInfo() {
        return getString(KEY_PASS_ENCODING_INFO);
    }

    /**
     * Get Out of Service Reference no
     *
     * @return OosRefNo
     */
    @Override
    public String getOosRefNo() {
        return getString(KEY_OOSREFNO);
    }

    /**
     * Get the type of card to be returned in OOS routine
     *
     * @return OosCardType object
     */
    @Override
    public OosCardType getOosReturnCardType() {
        // An absent media field reaches OosCardType.parse as an empty string, and that parser
        // decides the result.
        return OosCardType.parse(getString(KEY_OOS_RETURN_CARD_TYPE));
    }

    /**
     * Get the Alert Code after Operation
     *
     * @return Alert Code, or null if absent
     */
    @Override
    public Integer getAlertCode() {
        // Null rather than 0 when absent or not an int, so callers can tell that no alert code was
        // sent.
        return getInt(KEY_ALERT_CODE);
    }

    /**
     * Get the logical card data string from the enquiry
     *
     * @return Logical Card Data
     */
    @Override
    public String getEnquiryHexString() {
        return getString(KEY_ENQUIRY_HEX_STRING);
    }

    /**
     * Get the card registration hex string
     *
     * @return Card Reg Hex String
     */
    @Override
    public String getCardRegHexString() {
        return getString(KEY_CARD_REG_HEX_STRING);
    }

    /**
     * Get the data needed for Card Registration
     *
     * @return Registration data, or null if absent
     */
    @Override
    public String getRegData() {
        try {
            // Unlike the getString-based getters, the four registration getters return null rather
            // than an empty string for an absent key, so callers can tell a missing field from an
            // empty one.
            return cardDataVo.has(KEY_NEWREGDATA) ? cardDataVo.getString(KEY_NEWREGDATA) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Get the Registration Timestamp
     *
     * @return Registration Timestamp
     */
    @Override
    public String getRegTime() {
        try {
            return cardDataVo.has(KEY_NEWREGTIME) ? cardDataVo.getString(KEY_NEWREGTIME) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Get the Registration Key Version
     *
     * @return Registration Key Version
     */
    @Override
    public String getRegKeyVer() {
        try {
            return cardDataVo.has(KEY_NEWREGKEYVER) ? cardDataVo.getString(KEY_NEWREGKEYVER) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Get the Registration Type
     *
     * @return Registration Type
     */
    @Override
    public String getRegType() {
        try {
            return cardDataVo.has(KEY_NEWREGKEYTYPE) ? cardDataVo.getString(KEY_NEWREGKEYTYPE) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Get the Registration Effective Date
     *
     * @return Registration Effective Date
     */
    @Override
    public String getRegEffectiveAfter() {
        // Returns an empty string, not null, when absent, unlike the registration getters above.
        return getString(KEY_REGEFFECTIVEAFTER);
    }

    /**
     * Get the SO Preference
     *
     * @return the SO preference
     */
    @Override
    public SoPreference getSoPreference() {
        // getInt can return null for an absent or non-integer field, and that null is passed
        // straight to SoPreference.fromValue.
        return SoPreference.fromValue(getInt(KEY_SO_PREFERENCE));
    }

    /**
     * Get the type of transaction
     *
     * @return TransactionType, null for an unknown type
     */
    @Override
    public TransactionType getTransactionType() {

        // Matching is exact and case-sensitive on the two-character code; an absent field gives an
        // empty string, which matches none of the codes and returns null. Example: O$ maps to
        // OCTOPUS_DOLLAR, while ob returns null.
        String string = getString(KEY_TRANSACTION_TYPE);
        if (string.equals("AV")) return TransactionType.ADHOC_TOPUP;
        else if (string.equals("O$")) return TransactionType.OCTOPUS_DOLLAR;
        else if (string.equals("OR")) return TransactionType.REFUND;
        else if (string.equals("OB")) return TransactionType.REBATE;
        else if (string.equals("FA")) return TransactionType.ADD_TO_CARD;
        else if (string.equals("FD")) return TransactionType.DEDUCT_FROM_CARD;
        return null;
    }

    @Override
    public Date getTransactionTime() {
        // Expects 14 digits in order: four-digit year, month, day, 24-hour hour, minutes and
        // seconds; text that does not parse returns null.
        return getDate(KEY_TRANSACTIONTIME, "yyyyMMddHHmmss");
    }

    @Override
    public BigDecimal getTransactionAmount() {
        return getBigDecimal(KEY_TRANSACTIONAMOUNT);
    }

    @Override
    public BigDecimal getOldPurseLimit() {
        // getString never returns null, so TextUtils.isEmpty acts like the empty check in
        // getBigDecimal; present non-numeric text throws NumberFormatException.
        String oldPurseLimit = getString(KEY_OLD_PURSE_LIMIT);
        return !TextUtils.isEmpty(oldPurseLimit) ? new BigDecimal(oldPurseLimit) : null;

    }

    @Override
    public BigDecimal getPurseLimit() {
        String purseLimit = getString(KEY_PURSE_LIMIT);
        return !TextUtils.isEmpty(purseLimit) ? new BigDecimal(purseLimit) : null;
    }

    @Override
    public BigDecimal getAavsAmt() {
        return getBigDecimal(KEY_AAVSAMT);
    }

    @Override
    public RequestStatus getRequestStatus() {
        // valueOf needs the exact enum constant name, case included; an unknown name raises
        // IllegalArgumentException, which is caught to return null, the same result as an absent
        // field.
        String requestStatus = getString(KEY_REQUEST_STATUS);
        if (!TextUtils.isEmpty(requestStatus)) {
            try {
                return RequestStatus.valueOf(requestStatus);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Date getLastAddValueDate() {
        // This pattern has no seconds: 12 digits from the year through the minutes, unlike
        // transactionTime.
        return getDate(KEY_LASTADDVALUEDATE, "yyyyMMddHHmm");
    }

    @Override
    public List<Integer> getCardListInUse() {
        // An empty list rather than null when the key is absent.
        return getIntegerArrayList(KEY_CARD_LIST_IN_USE);
    }

    @Override
    public List<SubsidyTransaction> getVoucherDoneList() {
        // The six voucher and subsidy getters differ only in the array key they pass to the shared
        // list parser.
        return getSubsidyTransactionArrayList(KEY_VOUCHER_DONE_LIST);
    }

    @Override
    public List<SubsidyTransaction> getVoucherPendingList() {
        return getSubsidyTransactionArrayList(KEY_VOUCHER_PENDING_LIST);
    }

    @Override
    public List<SubsidyTransaction> getVoucherUCDoneList() {
        return getSubsidyTransactionArrayList(KEY_VOUCHER_UC_DONE_LIST);
    }

    @Override
    public List<SubsidyTransaction> getSubsidyDoneList() {
        return getSubsidyTransactionArrayList(KEY_SUBSIDY_DONE_LIST);
    }

    @Override
    public List<SubsidyTransaction> getSubsidyPendingList() {
        return getSubsidyTransactionArrayList(KEY_SUBSIDY_PENDING_LIST);
    }

    @Override
    public List<SubsidyTransaction> getSubsidyUCDoneList() {
        return getSubsidyTransactionArrayList(KEY_SUBSIDY_UC_DONE_LIST);
    }

    @Override
    public String getConcessionExpiryDate() {
        // Returned as raw text, unlike transactionTime and lastAddValueDate, which are parsed into
        // Date values.
        return getString(KEY_CONCESSION_EXPIRY_DATE);
    }

    @Override
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Parses a JSON string of date ranges and pass renewal fields into a new PassEncodingInfo;
     * returns null when rawString is not JSON object text.
     */
    public static PassEncodingInfo parsePassEncodingInfo(String rawString) {
        JSONObject object = null;
        PassEncodingInfo passEncodingInfo = null;
        try {
            object = new JSONObject(rawString);
            passEncodingInfo = new PassEncodingInfo();
            // Each language block is optional; in a block that is present, dateFrom and dateTo are
            // read with optString, so missing dates become empty strings.
            if (object.has("en")) {
                JSONObject enObject = object.optJSONObject("en");
                String dateFrom = enObject.optString(KEY_DATE_FROM);
                String dateTo = enObject.optString(KEY_DATE_TO);
                passEncodingInfo.setEnDateFrom(dateFrom);
                passEncodingInfo.setEnDateTo(dateTo);
            }
            if (object.has("zh")) {
                JSONObject enObject = object.optJSONObject("zh");
                String dateFrom = enObject.optString(KEY_DATE_FROM);
                String dateTo = enObject.optString(KEY_DATE_TO);
                passEncodingInfo.setZhDateFrom(dateFrom);
                passEncodingInfo.setZhDateTo(dateTo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            passEncodingInfo = null;
            return passEncodingInfo;
        }
        // Each remaining field is parsed in its own try block, so a failure leaves only that field
        // null while the others are still filled. Example: an absent newAmount yields an empty
        // string, BigDecimal throws, and newAmount stays null while info, pmsStatus and pmsType
        // are still set.
        try {
            // An absent pmsStatus reaches ProcessStep.parse as an empty string.
            String pmsStatus = object.optString(KEY_PMS_STATUS);
            passEncodingInfo.setPmsStatus(ProcessStep.parse(pmsStatus));
        } catch (Exception e) {
        }
        try {
            String info = object.optString(KEY_INFO);
            passEncodingInfo.setInfo(info);
        } catch (Exception e) {
        }
        try {
            String newAmount = object.optString(KEY_NEW_AMOUNT);
            passEncodingInfo.setNewAmount(new BigDecimal(newAmount));
        } catch (Exception e) {
        }
        try {
            String pmsType = object.optString(KEY_PMS_TYPE);
            passEncodingInfo.setPmsType(RenewalType.parse(pmsType));
        } catch (Exception e) {
        }
        return passEncodingInfo;
    }

    /**
     * Check if there is upgrade of purse limit during transaction
     *
     * @return {@code true} if upgrade, {@code false} otherwise
     */
    @Override
    public boolean hasUplift() {
        // Parses both limits from text on each call. Example: oldPurseLimit 1000 and purseLimit
        // 3000 compare below zero and give true; equal or missing limits give false, and compareTo
        // ignores scale, so 1000 and 1000.00 count as equal.
        return getOldPurseLimit() != null && getPurseLimit() != null && getOldPurseLimit().compareTo(getPurseLimit()) < 0;
    }

    /**
     * Plain holder with setters only; parsePassEncodingInfo fills it, and any field whose block or
     * value was not found stays null.
     */
    public static class PassEncodingInfo {
        private String enDateFrom;
        private String enDateTo;
        private String zhDateFrom;
        private String zhDateTo;
        private ProcessStep pmsStatus;
        private String info;
        private BigDecimal newAmount;
        private RenewalType pmsType;

        public void setEnDateFrom(String enDateFrom) {
            this.enDateFrom = enDateFrom;
        }

        public void setEnDateTo(String enDateTo) {
            this.enDateTo = enDateTo;
        }

        public void setZhDateFrom(String zhDateFrom) {
            this.zhDateFrom = zhDateFrom;
        }

        public void setZhDateTo(String zhDateTo) {
            this.zhDateTo = zhDateTo;
        }

        public void setPmsStatus(ProcessStep pmsStatus) {
            this.pmsStatus = pmsStatus;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setNewAmount(BigDecimal newAmount) {
            this.newAmount = newAmount;
        }

        public void setPmsType(RenewalType pmsType) {
            this.pmsType = pmsType;
        }
    }
}
