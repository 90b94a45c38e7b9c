package com.brabeto.oepay.mportal.cardpayment

import android.os.Parcel
import android.os.Parcelable
import com.brabeto.mpcore.pojo.card.CardPaymentStatus
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo
import java.math.BigDecimal

/**
 * The data object class for [CardPaymentTokenVo]
 */
data class CardPaymentToken(val token: String?,
                            val ticket: String?,
                            val txnAmount: BigDecimal?,
                            val txnId: Long?,
                            val oemRefNum: String?,
                            val paymentStatus: CardPaymentStatus) : Parcelable {

    /**
     * Singleton method, utility methods and companion object for data object class [CardPaymentToken]
     */
    companion object {

        /**
         * A method to create data object class [CardPaymentToken] by source [CardPaymentTokenVo]
         *
         * @param cardPaymentTokenVo
         * @return CardPaymentToken
         */
        fun fromVo(cardPaymentTokenVo: CardPaymentTokenVo): CardPaymentToken {
            // Copies fields one to one; the value object's txnAmt becomes txnAmount.
            return CardPaymentToken(
                    cardPaymentTokenVo.token,
                    cardPaymentTokenVo.ticket,
                    cardPaymentTokenVo.txnAmt,
                    cardPaymentTokenVo.txnId,
                    cardPaymentTokenVo.oemRefNum,
                    cardPaymentTokenVo.paymentStatus
            )
        }

        /**
         * The parcel creator for constructing data object class [CardPaymentToken] by source Parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardPaymentToken> = SummaryParcelCreator()
    }

    /**
     * Constructor to create data object class [CardPaymentToken] by source Parcel
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as? BigDecimal,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readSerializable() as CardPaymentStatus
    )

    /**
     * A method to overwrite writing data object class [CardPaymentToken] to the Parcel
     *
     * @param parcel
     * @param flags
     * @return Unit
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must mirror the Parcel constructor's read order: token, ticket, amount, id,
        // reference, status. Changing one side alone misreads every later field.
        parcel.writeString(token)
        parcel.writeString(ticket)
        parcel.writeSerializable(txnAmount)
        // writeValue tags the value's type, so a null txnId is read back as null.
        parcel.writeValue(txnId)
        parcel.writeString(oemRefNum)
        parcel.writeSerializable(paymentStatus)
    }

    /**
     * A method to overwrite describe content of data object class [CardPaymentToken]
     *
     * @return Int
     */
    override fun describeContents(): Int {
        // No file descriptors are held, so no content flags are set.
        return 0
    }
}
