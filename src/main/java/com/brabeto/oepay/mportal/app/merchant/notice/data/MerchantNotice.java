/*
 * Holds one merchant notice as an immutable value and builds it from the server's NotifyMsgVo.
 * Companion.fromNotifyMsgVo fills missing text with empty strings, parses the two dates with the
 * supplied DateTimeFormatHelper, maps the message type, and returns null when a required part is
 * absent. MerchantNoticeTypeConverter turns the type into its enum name and back for storage.
 * equals, hashCode and toString cover all ten fields.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.pojo.merchant.NotifyMsgVo;
import com.brabeto.oepay.mportal.localization.LocalizableString;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.room.converters.Converter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class MerchantNotice {
    public static final Companion Companion = new Companion(null);
    private final String actionLink;
    /**
     * Holds the action label in both languages. Either language may be null, since fromNotifyMsgVo
     * passes the raw descriptions through, and the constructor accepts a null here as it does for
     * imagePath and actionLink.
     */
    private final LocalizableString actionText;
    private final String id;
    private final String imagePath;
    private final LocalizableString message;
    private final OffsetDateTime messageDate;
    private final int order;
    private final OffsetDateTime effectiveDate;
    private final LocalizableString title;
    private final MerchantNoticeType type;

    /**
     * The constant names double as the stored text written by MerchantNoticeTypeConverter, so
     * renaming a constant changes what is stored, and rows stored under the old name would read
     * back as LOW.
     */
    public enum MerchantNoticeType {
        LOW,
        HIGH,
        ALERT
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public entry calls the private constructor; the marker argument is ignored and only
         * lets the static Companion field be created with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null instead of throwing when msgId is null or either date parses to null. Null
         * text fields become empty strings, while the image path, both action text parts and the
         * action link stay null.
         */
        public final MerchantNotice fromNotifyMsgVo(NotifyMsgVo vo, DateTimeFormatHelper dateTimeParser) {
            Intrinsics.checkNotNullParameter(vo, "vo");
            Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
            MerchantNotice merchantMessage = null;
            try {
                String msgId = vo.getMsgId();
                // msgId is the only required text; without it no notice is built.
                if (msgId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String msgTitleZh = vo.getMsgTitleZh();
                // str starts as the shared empty default and is reused below to carry the English
                // content.
                String str = "";
                if (msgTitleZh == null) {
                    msgTitleZh = str;
                }
                String msgTitleEn = vo.getMsgTitleEn();
                if (msgTitleEn == null) {
                    msgTitleEn = str;
                }
                String msgContentZh = vo.getMsgContentZh();
                if (msgContentZh == null) {
                    msgContentZh = str;
                }
                String msgContentEn = vo.getMsgContentEn();
                // This branch is the reverse of the three above: it copies a present English
                // content into str, so a null one leaves the empty default in place.
                if (msgContentEn != null) {
                    str = msgContentEn;
                }
                String effectiveDate = vo.getEffectiveDate();
                // A null effective-date string fails this check with a NullPointerException, which
                // the IllegalArgumentException handler below does not catch, so it reaches the
                // caller. A null result from the parser instead becomes an
                // IllegalArgumentException on the next lines, and the notice is dropped.
                Intrinsics.checkNotNullExpressionValue(effectiveDate, "vo.effectiveDate");
                OffsetDateTime effectiveDate2 = dateTimeParser.parseDateTimeLenient(effectiveDate);
                if (effectiveDate2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                MerchantNoticeType messageType;
                NotifyMsgVo.NotifyMsgType msgType = vo.getMsgType();
                // OffsetDateTime missing type is treated as LOW, the same fallback MerchantNoticeTypeConverter
                // uses for unknown stored values.
                if (msgType == null) {
                    messageType = MerchantNoticeType.LOW;
                } else {
                    // Each server type maps to the constant of the same name. The default branch
                    // is reached only by a NotifyMsgType constant not listed here, and its
                    // exception is not caught below.
                    switch (msgType) {
                        case LOW:
                            messageType = MerchantNoticeType.LOW;
                            break;
                        case HIGH:
                            messageType = MerchantNoticeType.HIGH;
                            break;
                        case ALERT:
                            messageType = MerchantNoticeType.ALERT;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // These optional fields pass through unchanged, so a null stays null.
                String imagePath = vo.getImagePath();
                if (imagePath == null) {
                    imagePath = null;
                }
                String actionCodeDescZh = vo.getActionCodeDescZh();
                if (actionCodeDescZh == null) {
                    actionCodeDescZh = null;
                }
                String actionCodeDescEn = vo.getActionCodeDescEn();
                if (actionCodeDescEn == null) {
                    actionCodeDescEn = null;
                }
                String actionLink = vo.getActionLink();
                if (actionLink == null) {
                    actionLink = null;
                }
                Integer orderId = vo.getOrderId();
                // OffsetDateTime missing orderId becomes Integer.MAX_VALUE, so in ascending order those notices
                // come after every notice that has an order.
                int orderValue = orderId != null ? orderId.intValue() : Integer.MAX_VALUE;
                String msgDate = vo.getMsgDate();
                // Works like the effective date: a null string escapes as a NullPointerException,
                // while a null parse result drops the notice.
                Intrinsics.checkNotNullExpressionValue(msgDate, "vo.msgDate");
                OffsetDateTime messageDate = dateTimeParser.parseDateTimeLenient(msgDate);
                if (messageDate == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Arguments follow the constructor's order, not the field order: the effective
                // date comes fourth, the message date comes last, and the English content is the
                // reused str.
                merchantMessage = new MerchantNotice(msgId, new LocalizableString(msgTitleZh, msgTitleEn),
                        new LocalizableString(msgContentZh, str), effectiveDate2, messageType, imagePath,
                        new LocalizableString(actionCodeDescZh, actionCodeDescEn), actionLink, orderValue,
                        messageDate);
            } catch (IllegalArgumentException e) {
            }
            // null here means an IllegalArgumentException was raised inside the try, from a
            // missing msgId, an unparsed date or a call that threw one, so callers have to skip
            // null results.
            return merchantMessage;
        }
    }

    /**
     * Stores MerchantNoticeType by enum name. OffsetDateTime null type is stored as null, and a null or unknown
     * name is read back as LOW, never null.
     */
    public static final class MerchantNoticeTypeConverter implements Converter<MerchantNoticeType, String> {
        /**
         * Uses toString, which for this enum is the constant name, so the value matches what
         * convertFromString looks up.
         */
        public String convertToString(MerchantNoticeType value) {
            return value != null ? value.toString() : null;
        }

        /**
         * Scans the constants in declaration order and compares exact names. For example, HIGH
         * gives HIGH, while high or null matches nothing and falls back to LOW.
         */
        public MerchantNoticeType convertFromString(String value) {
            MerchantNoticeType merchantNoticeType = MerchantNoticeType.LOW;
            MerchantNoticeType[] values = MerchantNoticeType.values();
            int length = values.length;
            int i = 0;
            MerchantNoticeType merchantNoticeType2 = null;
            while (i < length) {
                MerchantNoticeType it = values[i];
                if (Intrinsics.areEqual(it.name(), value)) {
                    merchantNoticeType2 = it;
                    break;
                }
                i++;
            }
            return merchantNoticeType2 == null ? merchantNoticeType : merchantNoticeType2;
        }
    }

    /**
     * imagePath, actionText and actionLink are the only nullable arguments; the other six object
     * arguments are checked and rejected when null.
     */
    public MerchantNotice(String id, LocalizableString title, LocalizableString message, OffsetDateTime effectiveDate, MerchantNoticeType type, String imagePath, LocalizableString actionText, String actionLink, int order, OffsetDateTime messageDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(effectiveDate, "effectiveDate");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messageDate, "messageDate");
        this.id = id;
        this.title = title;
        this.message = message;
        this.effectiveDate = effectiveDate;
        this.type = type;
        this.imagePath = imagePath;
        this.actionText = actionText;
        this.actionLink = actionLink;
        this.order = order;
        this.messageDate = messageDate;
    }

    public final String getId() {
        return this.id;
    }

    public final LocalizableString getTitle() {
        return this.title;
    }

    public final LocalizableString getMessage() {
        return this.message;
    }

    public final OffsetDateTime getEffectiveDate() {
        return this.effectiveDate;
    }

    public final MerchantNoticeType getType() {
        return this.type;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final LocalizableString getActionText() {
        return this.actionText;
    }

    public final String getActionLink() {
        return this.actionLink;
    }

    public final int getOrder() {
        return this.order;
    }

    public final OffsetDateTime getMessageDate() {
        return this.messageDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MerchantNotice) {
            MerchantNotice that = (MerchantNotice) other;
            // All ten fields must match: order is compared as an int and the rest through
            // null-tolerant equality, so two notices with the same id but different text are not
            // equal.
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.effectiveDate, that.effectiveDate) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.imagePath, that.imagePath) && Intrinsics.areEqual(this.actionText, that.actionText) && Intrinsics.areEqual(this.actionLink, that.actionLink) && this.order == that.order && Intrinsics.areEqual(this.messageDate, that.messageDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, counting a null as 0. For example,
        // if the id hash is 1 and every other hash is 0, the result is 31 to the ninth power
        // wrapped to int, since id is multiplied nine times and messageDate is added last without
        // a multiply.
        int i = 0;
        String str = this.id;
        int result = (str != null ? str.hashCode() : 0) * 31;
        LocalizableString localizableString = this.title;
        result = (result + (localizableString != null ? localizableString.hashCode() : 0)) * 31;
        localizableString = this.message;
        result = (result + (localizableString != null ? localizableString.hashCode() : 0)) * 31;
        OffsetDateTime a = this.effectiveDate;
        result = (result + (a != null ? a.hashCode() : 0)) * 31;
        MerchantNoticeType merchantNoticeType = this.type;
        result = (result + (merchantNoticeType != null ? merchantNoticeType.hashCode() : 0)) * 31;
        str = this.imagePath;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        localizableString = this.actionText;
        result = (result + (localizableString != null ? localizableString.hashCode() : 0)) * 31;
        str = this.actionLink;
        result = (((result + (str != null ? str.hashCode() : 0)) * 31) + this.order) * 31;
        a = this.messageDate;
        if (a != null) {
            i = a.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, printing null for absent ones and printing the
        // LocalizableString and OffsetDateTime values through their own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MerchantNotice(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", effectiveDate=");
        stringBuilder.append(this.effectiveDate);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", imagePath=");
        stringBuilder.append(this.imagePath);
        stringBuilder.append(", actionText=");
        stringBuilder.append(this.actionText);
        stringBuilder.append(", actionLink=");
        stringBuilder.append(this.actionLink);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", messageDate=");
        stringBuilder.append(this.messageDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
