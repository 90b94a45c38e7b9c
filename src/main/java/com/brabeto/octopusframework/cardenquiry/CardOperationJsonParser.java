/*
 * Turns one card operation JSON object into a CardOperationInfo, stored in a new map under the
 * caller's token. Localized merchant names and descriptions come from nested objects with en,
 * zh-Hant and default keys. Missing plain fields fall back to the org.json opt defaults, while
 * optional fields are set only when their key is present.
 */
package com.brabeto.octopusframework.cardenquiry;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.cardoperation.payment.result.LocalizedName;
import com.brabeto.cardoperation.payment.result.LocalizedText;
import com.brabeto.cardoperation.payment.result.TransactionType;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.operation.Channel2;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardOperationJsonParser {

    public static final Parser parser = new Parser(null);

    public static final class Parser {
        private Parser() {
        }
        public /* synthetic */ Parser(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Returns null when merchantNames is absent or not an object; missing language keys become
         * empty strings, and the third name slot is always empty.
         */
        public final LocalizedName parseMerchantNames(JSONObject jsonObject) {
            Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
            JSONObject optJSONObject = jsonObject.optJSONObject("merchantNames");
            if (optJSONObject != null) {
                return new LocalizedName(optJSONObject.optString("en"), optJSONObject.optString("zh-Hant"), "", optJSONObject.optString("default"));
            }
            return null;
        }

        /**
         * Same shape and rules as parseMerchantNames, but read from descriptions.
         */
        public final LocalizedText parseDescriptions(JSONObject jsonObject) {
            Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
            JSONObject optJSONObject = jsonObject.optJSONObject("descriptions");
            if (optJSONObject != null) {
                return new LocalizedText(optJSONObject.optString("en"), optJSONObject.optString("zh-Hant"), "", optJSONObject.optString("default"));
            }
            return null;
        }

        public final HashMap<String, CardOperationInfo> parseOperationMap(String token, JSONObject jsonObject) {
            Intrinsics.checkParameterIsNotNull(token, "token");
            Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
            HashMap<String, CardOperationInfo> operationMap = new HashMap<String, CardOperationInfo>();
            // Any exception, such as a ParseException from a malformed transactionTime, is printed
            // and an empty map is returned; nothing read before the failure is kept, because the
            // put comes last.
            try {
                CardOperationInfo cardOperationInfo = new CardOperationInfo();
                cardOperationInfo.setRetryCardId(jsonObject.optString("retryCardId"));
                // optLong and optInt give 0 when the key is missing or not numeric, so timeout,
                // merchantId and gatewayId default to 0.
                cardOperationInfo.setTimeout(jsonObject.optLong("timeout"));
                cardOperationInfo.setMerchantId(jsonObject.optInt("merchantId"));
                cardOperationInfo.setGatewayId(jsonObject.optInt("gatewayId"));
                cardOperationInfo.setBeReference(jsonObject.optString("beReference"));
                cardOperationInfo.setMerchantNames(parseMerchantNames(jsonObject));
                cardOperationInfo.setDescription(parseDescriptions(jsonObject));
                if (jsonObject.has("amount")) {
                    // Stored values are in tenths, so 125 becomes 12.5; dividing by 10 always
                    // yields an exact decimal, so BigDecimal.divide cannot throw here.
                    BigDecimal amount = new BigDecimal(jsonObject.optInt("amount")).divide(new BigDecimal(10));
                    Intrinsics.checkExpressionValueIsNotNull(amount, "amount.divide(BigDecimal(10))");
                    cardOperationInfo.setAmount(amount);
                }
                // Same tenths scaling as amount; when the key is absent, the value is left unset.
                if (jsonObject.has("remainingValue")) {
                    cardOperationInfo.setRemainingValue(new BigDecimal(jsonObject.optInt("remainingValue")).divide(new BigDecimal(10)));
                }
                if (jsonObject.has("cardId")) {
                    cardOperationInfo.setCardId(jsonObject.optString("cardId"));
                }
                if (jsonObject.has("accountId")) {
                    // The accountId field is stored as the transaction reference.
                    cardOperationInfo.setTransactionRef(jsonObject.optString("accountId"));
                }
                if (jsonObject.has("oosRefNo")) {
                    cardOperationInfo.setOosRefNo(jsonObject.optString("oosRefNo"));
                }
                if (jsonObject.has("transactionTime")) {
                    String dateTimeString = jsonObject.optString("transactionTime");
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ");
                    // A new SimpleDateFormat per call avoids sharing that class, which is not
                    // thread-safe; an empty string gives a null time instead of a parse failure.
                    cardOperationInfo.setTransactionTime(dateTimeString.length() == 0 ? null : f.parse(dateTimeString));
                }
                if (jsonObject.has("retryCardType")) {
                    cardOperationInfo.setRetryCardType(CardOperationInfo.CardType.valueOfQuietly(jsonObject.optString("retryCardType")));
                }
                // Status and transaction type are set even when their keys are absent; optString
                // then passes an empty string.
                cardOperationInfo.setStatus(EnquiryStatus.valueOfQuietly(jsonObject.optString("status")));
                cardOperationInfo.setTransactionType(TransactionType.parse(jsonObject.optString("transactionType")));
                JSONArray jsonArray = jsonObject.optJSONArray("txnMethods");
                if (jsonArray != null) {
                    int i = 0;
                    for (int length = jsonArray.length(); i < length; i++) {
                        String value = jsonArray.optString(i);

                        // Each entry is compared with the Channel2 enum names: OEP sets allowOePay
                        // and OOS sets allowCard, other values are ignored, and flags are only
                        // ever set to true.
                        if (Intrinsics.areEqual(value, Channel2.OEP.name())) {
                            cardOperationInfo.setAllowOePay(true);
                        } else if (Intrinsics.areEqual(value, Channel2.OOS.name())) {
                            cardOperationInfo.setAllowCard(true);
                        }
                    }
                }
                // The returned map holds at most this one entry.
                operationMap.put(token, cardOperationInfo);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return operationMap;
        }
    }
}
