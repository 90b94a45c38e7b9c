/*
 * Immutable card-payment record that Companion.fromTokenVo fills from a CardPaymentTokenVo and
 * that travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the sixteen fields in the same order with matching Parcel
 * methods, and the status crosses as its enum constant name. CardPaymentInfoCreator, published as
 * CREATOR, calls that constructor. equals, hashCode and toString each cover all sixteen fields, in
 * the style of a Kotlin data class.
 */
package com.brabeto.oepay.mportal.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabeto.mpcore.pojo.card.CardPaymentStatus;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentInfo implements Parcelable {
    /**
     * The marker constructor is used so this single static Companion holds fromTokenVo.
     */
    public static final CardPaymentInfo.Companion Companion = new CardPaymentInfo.Companion(null);
    /**
     * Android looks up a public static field named CREATOR when unparcelling, so its name and type
     * must stay as they are.
     */
    public static final Parcelable.Creator<CardPaymentInfo> CREATOR = new CardPaymentInfoCreator();

    /**
     * Every field may be null, including the numeric ones, which are boxed for that reason; six of
     * them have getters, the rest are reached only through equals, hashCode, toString and
     * parcelling.
     */
    private final Integer gatewayId;
    private final String gatewayReference;
    private final String token;
    private final String ticket;
    private final String landingUrl;
    private final String octopusUri;

    private final Long txnId;

    private final String oemReferenceNumber;

    /**
     * amount is parcelled with writeSerializable, so its exact scale survives the round trip,
     * which matters because equals compares BigDecimal values scale-sensitively.
     */
    private final BigDecimal amount;
    private final Integer remainingSeconds;

    private final CardPaymentStatus cardPaymentStatus;

    private final Long shopId;
    private final String shopName;
    private final Long posId;
    private final String posName;

    private final String redirectUri;

    public final CardPaymentStatus getCardPaymentStatus() {
        return cardPaymentStatus;
    }

    public final String getOemReferenceNumber() {
        return oemReferenceNumber;
    }

    public final String getRedirectUri() {
        return redirectUri;
    }

    public final String getTicket() {
        return ticket;
    }

    public final String getToken() {
        return token;
    }

    public final Long getTxnId() {
        return txnId;
    }

    public CardPaymentInfo(
            Integer gatewayId,
            String gatewayReference,
            String token,
            String ticket,
            String landingUrl,
            String octopusUri,
            Long txnId,
            String oemReferenceNumber,
            BigDecimal amount,
            Integer remainingSeconds,
            CardPaymentStatus cardPaymentStatus,
            Long shopId,
            String shopName,
            Long posId,
            String posName,
            String redirectUri
    ) {
        this.gatewayId = gatewayId;
        this.gatewayReference = gatewayReference;
        this.token = token;
        this.ticket = ticket;
        this.landingUrl = landingUrl;
        this.octopusUri = octopusUri;
        this.txnId = txnId;
        this.oemReferenceNumber = oemReferenceNumber;
        this.amount = amount;
        this.remainingSeconds = remainingSeconds;
        this.cardPaymentStatus = cardPaymentStatus;
        this.shopId = shopId;
        this.shopName = shopName;
        this.posId = posId;
        this.posName = posName;
        this.redirectUri = redirectUri;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents contain no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; null or any object of another class falls
        // through to false.
        if (this != obj) {
            if (obj instanceof CardPaymentInfo) {
                final CardPaymentInfo cardPaymentInfo = (CardPaymentInfo) obj;
                // areEqual treats two nulls as equal and otherwise uses each field's equals, so
                // amounts 1.0 and 1.00 make two records unequal, consistent with hashCode, where
                // BigDecimal hashes also differ by scale.
                if (Intrinsics.areEqual(gatewayId, cardPaymentInfo.gatewayId)
                        && Intrinsics.areEqual(gatewayReference, cardPaymentInfo.gatewayReference)
                        && Intrinsics.areEqual(token, cardPaymentInfo.token)
                        && Intrinsics.areEqual(ticket, cardPaymentInfo.ticket)
                        && Intrinsics.areEqual(landingUrl, cardPaymentInfo.landingUrl)
                        && Intrinsics.areEqual(octopusUri, cardPaymentInfo.octopusUri)
                        && Intrinsics.areEqual(txnId, cardPaymentInfo.txnId)
                        && Intrinsics.areEqual(oemReferenceNumber, cardPaymentInfo.oemReferenceNumber)
                        && Intrinsics.areEqual(amount, cardPaymentInfo.amount)
                        && Intrinsics.areEqual(remainingSeconds, cardPaymentInfo.remainingSeconds)
                        && Intrinsics.areEqual(cardPaymentStatus, cardPaymentInfo.cardPaymentStatus)
                        && Intrinsics.areEqual(shopId, cardPaymentInfo.shopId)
                        && Intrinsics.areEqual(shopName, cardPaymentInfo.shopName)
                        && Intrinsics.areEqual(posId, cardPaymentInfo.posId)
                        && Intrinsics.areEqual(posName, cardPaymentInfo.posName)
                        && Intrinsics.areEqual(redirectUri, cardPaymentInfo.redirectUri)
                ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based polynomial over the fields in declaration order, with null contributing 0 and
        // int overflow simply wrapping; for example gatewayId 1 with every other field null gives
        // 1 multiplied by 31 fifteen times.
        return ((((((((((((((
                (gatewayId != null ? gatewayId.hashCode() : 0) * 0x1f +
                        (gatewayReference != null ? gatewayReference.hashCode() : 0)) *
                0x1f + (token != null ? token.hashCode() : 0)) *
                0x1f + (ticket != null ? ticket.hashCode() : 0)) *
                0x1f + (landingUrl != null ? landingUrl.hashCode() : 0)) *
                0x1f + (octopusUri != null ? octopusUri.hashCode() : 0)) *
                0x1f + (txnId != null ? txnId.hashCode() : 0)) *
                0x1f + (oemReferenceNumber != null ? oemReferenceNumber.hashCode() : 0)) *
                0x1f + (amount != null ? amount.hashCode() : 0)) *
                0x1f + (remainingSeconds != null ? remainingSeconds.hashCode() : 0)) *
                0x1f + (cardPaymentStatus != null ? cardPaymentStatus.hashCode() : 0)) *
                0x1f + (shopId != null ? shopId.hashCode() : 0)) *
                0x1f + (shopName != null ? shopName.hashCode() : 0)) *
                0x1f + (posId != null ? posId.hashCode() : 0)) *
                0x1f + (posName != null ? posName.hashCode() : 0)) *
                0x1f + (redirectUri != null ? redirectUri.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear as name=value in declaration order, and null fields print as the text
        // null.
        return "CardPaymentInfo(" +
                "gatewayId=" +
                gatewayId + ", gatewayReference=" +
                gatewayReference + ", token=" +
                token + ", ticket=" +
                ticket + ", landingUrl=" +
                landingUrl + ", octopusUri=" +
                octopusUri + ", txnId=" +
                txnId + ", oemReferenceNumber=" +
                oemReferenceNumber + ", amount=" +
                amount + ", remainingSeconds=" +
                remainingSeconds + ", cardPaymentStatus=" +
                cardPaymentStatus + ", shopId=" +
                shopId + ", shopName=" +
                shopName + ", posId=" +
                posId + ", posName=" +
                posName + ", redirectUri=" +
                redirectUri + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Boxed Integer and Long fields use writeValue, which writes a type tag before the value
        // and so can encode null; the constructor reads them back with readValue.
        parcel.writeValue(gatewayId);
        parcel.writeString(gatewayReference);
        parcel.writeString(token);
        parcel.writeString(ticket);
        parcel.writeString(landingUrl);
        parcel.writeString(octopusUri);
        parcel.writeValue(txnId);
        parcel.writeString(oemReferenceNumber);
        // writeSerializable writes either the BigDecimal or a null marker.
        parcel.writeSerializable(amount);
        parcel.writeValue(remainingSeconds);

        String statusName;
        // The status is written as its constant name, or null when absent; toStatus turns the name
        // back into a constant with valueOf.
        if (cardPaymentStatus != null) {
            statusName = cardPaymentStatus.name();
        } else {
            statusName = null;
        }

        parcel.writeString(statusName);
        parcel.writeValue(shopId);
        parcel.writeString(shopName);
        parcel.writeValue(posId);
        parcel.writeString(posName);
        parcel.writeString(redirectUri);
    }

    /**
     * Used by CardPaymentInfoCreator.createFromParcel. The null check runs inside the first
     * argument because this(...) must be the first statement, and Integer.TYPE or
     * Long.TYPE.getClassLoader() is the null loader of a primitive type, so readValue falls back
     * to its default loader, which is enough for boxed numbers.
     */
    public CardPaymentInfo(Parcel parcel) {
        // arguments are evaluated left to right, so the fields are read in writeToParcel order
        this(
                toInteger(checkParcel(parcel).readValue(Integer.TYPE.getClassLoader())),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                toLong(parcel.readValue(Long.TYPE.getClassLoader())),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                toInteger(parcel.readValue(Integer.TYPE.getClassLoader())),
                toStatus(parcel.readString()),
                toLong(parcel.readValue(Long.TYPE.getClassLoader())),
                parcel.readString(),
                toLong(parcel.readValue(Long.TYPE.getClassLoader())),
                parcel.readString(),
                parcel.readString()
        );
    }

    /**
     * Throws if parcel is null, otherwise returns it unchanged so the check can sit inside an
     * argument list.
     */
    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }

    // values of another type are read as null
    private static Integer toInteger(Object value) {
        return (Integer) (!(value instanceof Integer) ? null : value);
    }

    private static Long toLong(Object value) {
        // Same rule for Long: an Integer 5 stored at this position reads back as null, not 5L.
        return (Long) (!(value instanceof Long) ? null : value);
    }

    private static CardPaymentStatus toStatus(String name) {
        if (name != null) {
            Intrinsics.checkNotNullExpressionValue(name, "it");
            // valueOf throws IllegalArgumentException for a name that is not a CardPaymentStatus
            // constant, which aborts the whole unparcelling.
            return CardPaymentStatus.valueOf(name);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Converts a [CardPaymentTokenVo] into a [CardPaymentInfo].
         *
         * @param vo the value object to convert
         * @return the converted [CardPaymentInfo], or null if reading the value object throws an IllegalStateException
         */
        public final CardPaymentInfo fromTokenVo(final CardPaymentTokenVo vo) {
            // A null vo fails here, outside the try, so it raises an exception instead of
            // producing a null result.
            Intrinsics.checkNotNullParameter(vo, "vo");

            CardPaymentInfo result = null;
            try {
                // The getters run in argument order, so the first one that throws
                // IllegalStateException stops the rest and result stays null; any other exception
                // type propagates to the caller.
                result = new CardPaymentInfo(
                        vo.getGatewayId(),
                        vo.getGatewayRef(),
                        vo.getToken(),
                        vo.getTicket(),
                        vo.getLandingUrl(),
                        vo.getOctopusUri(),
                        vo.getTxnId(),
                        vo.getOemRefNum(),
                        vo.getTxnAmt(),
                        vo.getRemainingSeconds(),
                        vo.getPaymentStatus(),
                        vo.getShopId(),
                        vo.getShopName(),
                        vo.getPosId(),
                        vo.getPosName(),
                        vo.getRedirectURI()
                );
            } catch (final IllegalStateException t) {
            }

            return result;
        }

        /**
         * The marker argument is ignored; it only gives the static Companion field a constructor
         * it can call.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
