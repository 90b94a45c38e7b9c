/*
 * Holds one merchant transaction so it can be passed between Android components in a Parcel, and
 * builds it from the server's TxnDetailVo. toTransaction checks the required fields and returns
 * null when any is missing or the date cannot be parsed. The Parcel constructor and writeToParcel
 * must read and write the fields in the same order. Identity rests on the id alone: equals and
 * hashCode ignore every other field, including the mutable refunded flag.
 */
package com.brabeto.oepay.mportal.cashier.data

import android.os.Parcel
import android.os.Parcelable
import com.brabeto.mpcore.pojo.TxnType
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import java.math.BigDecimal
import org.threeten.bp.OffsetDateTime

data class Transaction(
    val id: Long,
    val referenceNumber: String,
    val type: TxnType,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val shopName: String,
    val posName: String,
    private var refunded: Boolean,
    val originalAmount: BigDecimal?,
    val tipsAmount: BigDecimal?,
    val remarks: String?,
    val merchantReference: String?,
    private val refundableThresholdMillis: Long,
    val cardId: Long?,
    val isPartner: Boolean,
    val partnerName: String?,
    val productDetails: String?,
    private val refundAllowed: Boolean,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering one side
     * shifts every later field. A null reference number becomes an empty string, while a null shop
     * or POS name throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readSerializable() as TxnType,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as OffsetDateTime,
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString()),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * This is the only mutable state. Because equality uses only the id, changing it never alters
     * a transaction's identity or hash.
     */
    var isRefunded: Boolean
        get() = refunded
        set(value) {
            refunded = value
        }

    val isRefundAllowed: Boolean
        get() = refundAllowed

    /**
     * Shows the last four digits of the card id's decimal form after six asterisks. For example,
     * 1234567890 gives ******7890, and a short id such as 42 gives ******42.
     */
    val maskedCardId: String?
        get() = cardId?.toString()?.takeLast(4)?.let { "******$it" }

    @Suppress("unused")
    fun isCardLinked(): Boolean = hasCardId

    /**
     * This is false for both null and empty. toTransaction stores an empty string for a missing
     * merchantRef, so this check is needed instead of a null test.
     */
    val hasMerchantReference: Boolean
        get() = merchantReference?.isNotEmpty() == true

    val hasRemarks: Boolean
        get() = remarks?.isNotEmpty() == true

    /**
     * Only null counts as absent, so a zero tip still reports true.
     */
    val hasTipsAmount: Boolean
        get() = tipsAmount != null

    val hasCardId: Boolean
        get() = cardId != null

    // Two transactions are the same when their ids match
    override fun equals(other: Any?): Boolean = other is Transaction && other.id == id

    /**
     * Hashes only the id, matching equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(referenceNumber)
        parcel.writeSerializable(type)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(date)
        parcel.writeString(shopName)
        parcel.writeString(posName)
        // Booleans are stored as 1 or 0 bytes, and the constructor reads any nonzero byte as true.
        parcel.writeByte(if (refunded) 1 else 0)
        parcel.writeSerializable(originalAmount)
        parcel.writeSerializable(tipsAmount)
        parcel.writeString(remarks)
        parcel.writeString(merchantReference)
        parcel.writeLong(refundableThresholdMillis)
        // writeValue records the type with the value, so a null card id survives the round trip
        // through readValue.
        parcel.writeValue(cardId)
        parcel.writeByte(if (isPartner) 1 else 0)
        parcel.writeString(partnerName)
        parcel.writeString(productDetails)
        parcel.writeByte(if (refundAllowed) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField makes CREATOR a static Java field, where the Android Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction = Transaction(parcel)

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }

        /**
         * Convert the backing [TxnDetailVo] into a [Transaction]
         * if all required fields were in their expected place.
         * @return Return null if transaction is invalid.
         */
        fun toTransaction(vo: TxnDetailVo, dateTimeParser: DateTimeFormatHelper): Transaction? {
            // requireNotNull throws IllegalArgumentException on null, and the catch turns that
            // into a null result; other exceptions still propagate.
            return try {
                val txnId = requireNotNull(vo.txnId)
                val refNum = requireNotNull(vo.refNum)
                val txnType = requireNotNull(vo.txnType)
                val txnAmt = requireNotNull(vo.txnAmt)
                // A missing date is passed to the parser as an empty string, and a null parse
                // result rejects the transaction.
                val txnDate = requireNotNull(dateTimeParser.parseServerDateTime(vo.txnDate.orEmpty()))
                val shopName = vo.shopName.orEmpty()
                val posName = vo.posName.orEmpty()
                // A null refunded flag counts as not refunded.
                val refunded = vo.refunded == true
                val orgAmt = vo.orgAmt
                val tipsAmt = vo.tipsAmt
                val remarks = vo.remarks.orEmpty()
                val merchantRef = vo.merchantRef.orEmpty()
                val cardId = vo.cardId

                @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_EXPLICIT_TYPE")
                val partner = vo.isPartnerTxn
                val partnerName = vo.partnerName
                val productDetails = vo.productDetails
                // The server's flag wins when present. Otherwise a refund is allowed only for an
                // unrefunded NORMAL_PAYMENT with no card id, so the same payment with cardId 55 is
                // not refundable.
                val refundAllow = vo.isRefundAllow ?: (cardId == null && txnType == TxnType.NORMAL_PAYMENT && !refunded)

                Transaction(
                    id = txnId,
                    referenceNumber = refNum,
                    type = txnType,
                    amount = txnAmt,
                    date = txnDate,
                    shopName = shopName,
                    posName = posName,
                    refunded = refunded,
                    originalAmount = orgAmt,
                    tipsAmount = tipsAmt,
                    remarks = remarks,
                    merchantReference = merchantRef,
                    refundableThresholdMillis = 172_800_000L, // 48 hours
                    cardId = cardId,
                    isPartner = partner,
                    partnerName = partnerName,
                    productDetails = productDetails,
                    refundAllowed = refundAllow
                )
            } catch (iae: IllegalArgumentException) {
                null
            }
        }

    }

}
