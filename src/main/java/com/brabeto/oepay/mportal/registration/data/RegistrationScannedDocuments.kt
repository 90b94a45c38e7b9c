/*
 * Holds up to ten decoded registration document images as nullable byte arrays. The factory builds
 * an instance from a RegDocumentPojo, sending each Base64 image string to a different slot
 * depending on the merchant category. Arrays compare by reference, so equals and hashCode are
 * overridden to compare every slot by content. Two instances decoded from the same strings are
 * therefore equal. Any slot that the category does not use, or whose pojo string is null, stays
 * null.
 */
package com.brabeto.oepay.mportal.registration.data

import android.util.Base64
import com.brabeto.mpcore.pojo.authenticate.RegDocumentPojo

/**
 * Every slot defaults to null, so each factory branch names only the slots its category fills.
 */
data class RegistrationScannedDocuments(
    val br: ByteArray? = null,
    val taxiLicense: ByteArray? = null,
    val hawkerLicense: ByteArray? = null,
    val ird1: ByteArray? = null,
    val ird2: ByteArray? = null,
    val ird3: ByteArray? = null,
    val hawkerAssistantRegistration: ByteArray? = null,
    val hawkerAssistantAuthorization: ByteArray? = null,
    val bankStatement: ByteArray? = null,
    val hkid: ByteArray? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass and fails this check too, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as RegistrationScannedDocuments

        // Every slot follows the same rule. Both null is a match, and exactly one null is a
        // mismatch. Two arrays must hold the same bytes in the same order, so distinct arrays with
        // equal contents still match.
        if (br != null) {
            if (other.br == null) return false
            if (!br.contentEquals(other.br)) return false
        } else if (other.br != null) return false
        if (taxiLicense != null) {
            if (other.taxiLicense == null) return false
            if (!taxiLicense.contentEquals(other.taxiLicense)) return false
        } else if (other.taxiLicense != null) return false
        if (hawkerLicense != null) {
            if (other.hawkerLicense == null) return false
            if (!hawkerLicense.contentEquals(other.hawkerLicense)) return false
        } else if (other.hawkerLicense != null) return false
        if (ird1 != null) {
            if (other.ird1 == null) return false
            if (!ird1.contentEquals(other.ird1)) return false
        } else if (other.ird1 != null) return false
        if (ird2 != null) {
            if (other.ird2 == null) return false
            if (!ird2.contentEquals(other.ird2)) return false
        } else if (other.ird2 != null) return false
        if (ird3 != null) {
            if (other.ird3 == null) return false
            if (!ird3.contentEquals(other.ird3)) return false
        } else if (other.ird3 != null) return false
        if (hawkerAssistantRegistration != null) {
            if (other.hawkerAssistantRegistration == null) return false
            if (!hawkerAssistantRegistration.contentEquals(other.hawkerAssistantRegistration)) return false
        } else if (other.hawkerAssistantRegistration != null) return false
        if (hawkerAssistantAuthorization != null) {
            if (other.hawkerAssistantAuthorization == null) return false
            if (!hawkerAssistantAuthorization.contentEquals(other.hawkerAssistantAuthorization)) return false
        } else if (other.hawkerAssistantAuthorization != null) return false
        if (bankStatement != null) {
            if (other.bankStatement == null) return false
            if (!bankStatement.contentEquals(other.bankStatement)) return false
        } else if (other.bankStatement != null) return false
        if (hkid != null) {
            if (other.hkid == null) return false
            if (!hkid.contentEquals(other.hkid)) return false
        } else if (other.hkid != null) return false

        return true
    }

    /**
     * Kept consistent with equals. Each slot adds its content hash, or 0 when null, in field
     * order, folded with factor 31 in Int arithmetic that wraps on overflow. With every slot null
     * the result is 0. With only br set, the result is br's content hash times 31^9, wrapped.
     */
    override fun hashCode(): Int {
        var result = br?.contentHashCode() ?: 0
        result = 31 * result + (taxiLicense?.contentHashCode() ?: 0)
        result = 31 * result + (hawkerLicense?.contentHashCode() ?: 0)
        result = 31 * result + (ird1?.contentHashCode() ?: 0)
        result = 31 * result + (ird2?.contentHashCode() ?: 0)
        result = 31 * result + (ird3?.contentHashCode() ?: 0)
        result = 31 * result + (hawkerAssistantRegistration?.contentHashCode() ?: 0)
        result = 31 * result + (hawkerAssistantAuthorization?.contentHashCode() ?: 0)
        result = 31 * result + (bankStatement?.contentHashCode() ?: 0)
        result = 31 * result + (hkid?.contentHashCode() ?: 0)
        return result
    }

    companion object Factory {
        /**
         * Decodes each present Base64 string with NO_WRAP and places it according to the category.
         * The same pojo field means a different document in each category; for example, brImage
         * becomes br, taxiLicense or hawkerLicense. Android's Base64.decode throws
         * IllegalArgumentException on malformed input, and that exception reaches the caller.
         */
        fun create(pojo: RegDocumentPojo, businessCategory: MerchantCategory): RegistrationScannedDocuments {
            // The when is the return value, so it must be exhaustive, and each new
            // MerchantCategory needs its own branch here.
            return when (businessCategory) {
                // SME fills five slots and is the only branch that reads irdDocImage3.
                MerchantCategory.SME -> {
                    val br = pojo.brImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val ird1 =
                        pojo.irdDocImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val ird2 = pojo.irdDocImage2?.let {
                        Base64.decode(it, Base64.NO_WRAP)
                    }
                    val ird3 = pojo.irdDocImage3?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val bankStatement = pojo.bankStatementImage?.let {
                        Base64.decode(it, Base64.NO_WRAP)
                    }
                    RegistrationScannedDocuments(
                        br = br,
                        ird1 = ird1,
                        ird2 = ird2,
                        ird3 = ird3,
                        bankStatement = bankStatement
                    )
                }
                // For taxi drivers, irdDocImage becomes hkid, and irdDocImage2 and irdDocImage3
                // are ignored.
                MerchantCategory.TAXI_DRIVER -> {
                    val taxiLicense = pojo.brImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val hkid = pojo.irdDocImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val bankStatement = pojo.bankStatementImage?.let {
                        Base64.decode(
                            it,
                            Base64.NO_WRAP
                        )
                    }
                    RegistrationScannedDocuments(
                        taxiLicense = taxiLicense,
                        bankStatement = bankStatement,
                        hkid = hkid
                    )

                }
                // For hawkers, irdDocImage and irdDocImage2 become the two assistant documents,
                // and irdDocImage3 is ignored.
                MerchantCategory.HAWKER -> {
                    val hawkerLicense = pojo.brImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val hawkerAssistantRegistration = pojo.irdDocImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    val hawkerAssistantAuthorization = pojo.irdDocImage2?.let { Base64.decode(it, Base64.NO_WRAP) }
                    RegistrationScannedDocuments(
                        hawkerLicense = hawkerLicense,
                        hawkerAssistantRegistration = hawkerAssistantRegistration,
                        hawkerAssistantAuthorization = hawkerAssistantAuthorization,
                        bankStatement = pojo.bankStatementImage?.let { Base64.decode(it, Base64.NO_WRAP) }
                    )
                }
            }
        }
    }
}
