/*
 * Holds one shareholder's registration details with typed values and converts them to and from the
 * wire pojos. toPojo flattens enums, dates and ids into the strings and ints that
 * RegShareholderInfoPojo carries. The two companion factories read either a registration pojo or
 * an edit-merchant shareholder pojo. Both return null when any step throws. One docNumber field on
 * the wire is split into hkid or documentNumber according to docTypeId.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.classification.Gender;
import org.threeten.bp.LocalDate;

data class RegistrationShareholder(val boId: Long?,
                                   val hawkerAssistantPermitNumber: String?,
                                   val hawkerAssistantRegistryDate: LocalDate?,
                                   val personNameEnglish: String?,
                                   val surnameEnglish: String?,
                                   val givenNameEnglish: String?,
                                   val personNameChinese: String?,
                                   val gender: Gender?,
                                   val nationalityId: Long?,
                                   val documentTypeId: Long?,
                                   val documentNumber: String?,
                                   val hkid: String?,
                                   val dateOfBirth: LocalDate?,
                                   val residentialAddressLine1: String?,
                                   val residentialAddressLine2: String?,
                                   val residentialAddressLine3: String?,
                                   val residentialCountryId: Long?,
                                   val isUbo: Boolean?) {

    /**
     * Null fields stay null. Dates become strings through dateTimeParser, and Long ids are
     * narrowed with toInt, which keeps only the low 32 bits of larger values.
     */
    fun toPojo(dateTimeParser: DateTimeFormatHelper): RegShareholderInfoPojo {
        val pojo = RegShareholderInfoPojo()

        pojo.boId = boId
        pojo.otherDocNum = hawkerAssistantPermitNumber
        pojo.otherDocDate = hawkerAssistantRegistryDate?.let { dateTimeParser.formatLocalDate(it) }
        pojo.personNameEn = personNameEnglish
        pojo.personNameZh = personNameChinese
        pojo.givenNameEn = givenNameEnglish
        pojo.surnameEn = surnameEnglish
        // The when has no else branch, so it must cover every Gender constant; each one maps to a
        // single-letter code.
        pojo.gender = gender?.let {
            when (it) {
                Gender.MALE -> "M"
                Gender.FEMALE -> "F"
            }
        }
        pojo.nationalityId = nationalityId?.let { it.toInt() }
        pojo.docTypeId = documentTypeId?.let { it.toInt() }

        // The sent number depends on the document type. With type 1 the hkid is sent, and with
        // type 2 documentNumber is sent. Any other type, or a null type, sends null, so a
        // documentNumber held with type 1 is not sent.
        pojo.docNumber = when (documentTypeId) {
            1L -> hkid
            2L -> documentNumber
            else -> null
        }

        pojo.dateOfBirth = dateOfBirth?.let { dateTimeParser.formatLocalDate(it) }
        pojo.resiAddr1 = residentialAddressLine1
        pojo.resiAddr2 = residentialAddressLine2
        pojo.resiAddr3 = residentialAddressLine3
        pojo.resiCountryId = residentialCountryId?.let { it.toInt() }
        pojo.isUbo = isUbo

        return pojo
    }

    companion object {
        /**
         * Any exception, for example from parseLocalDate on a malformed date, yields null rather
         * than a partly filled object. A gender other than "M" or "F" becomes null. isUbo null
         * becomes false, so a null flag does not survive a round trip through toPojo.
         */
        fun fromPojo(pojo: RegShareholderInfoPojo, dateTimeParser: DateTimeFormatHelper): RegistrationShareholder? {
            return try {
                RegistrationShareholder(
                        boId = pojo.boId,
                        hawkerAssistantPermitNumber = pojo.otherDocNum,
                        hawkerAssistantRegistryDate = pojo.otherDocDate?.let { dateTimeParser.parseLocalDate(it) },
                        personNameEnglish = pojo.personNameEn,
                        surnameEnglish = pojo.surnameEn,
                        givenNameEnglish = pojo.givenNameEn,
                        personNameChinese = pojo.personNameZh,
                        gender = when (pojo.gender) {
                            "M" -> Gender.MALE
                            "F" -> Gender.FEMALE
                            else -> null
                        },
                        nationalityId = pojo.nationalityId?.let { it.toLong() },
                        documentTypeId = pojo.docTypeId?.let { it.toLong() },
                        documentNumber = pojo.docNumber?.takeIf { pojo.docTypeId == 2 },
                        hkid = pojo.docNumber?.takeIf { pojo.docTypeId == 1 },
                        dateOfBirth = pojo.dateOfBirth?.let { dateTimeParser.parseLocalDate(it) },
                        residentialAddressLine1 = pojo.resiAddr1,
                        residentialAddressLine2 = pojo.resiAddr2,
                        residentialAddressLine3 = pojo.resiAddr3,
                        residentialCountryId = pojo.resiCountryId?.let { it.toLong() },
                        isUbo = pojo.isUbo == true
                )
            } catch (e: Exception) {
                // Callers must handle null as a failed conversion.
                null
            }
        }

        /**
         * Maps the same way as fromPojo, and can also fill surname and given name from
         * personNameEn.
         */
        fun fromEditMerchantPojo(pojo: EditMerchantProfilePojo.ShareholderInfoPojo, dateTimeParser: DateTimeFormatHelper): RegistrationShareholder? {
            return try {
                RegistrationShareholder(
                        boId = pojo.boId,
                        hawkerAssistantPermitNumber = pojo.otherDocNum,
                        hawkerAssistantRegistryDate = pojo.otherDocDate?.let { dateTimeParser.parseLocalDate(it) },
                        personNameEnglish = pojo.personNameEn,
                        // Split the full English name only when surname and given name are both missing
                        surnameEnglish = when {
                            // Example: personNameEn "CHAN Tai Man" with both parts blank gives
                            // surname "CHAN". A name with no space, such as "CHAN", is returned
                            // whole, because substringBefore falls back to the full string.
                            pojo.personNameEn.isNullOrBlank() -> pojo.surnameEn
                            !pojo.surnameEn.isNullOrBlank() -> pojo.surnameEn
                            // A given name alone is enough to skip splitting, and the surname is
                            // then kept as it is, even when null.
                            !pojo.givenNameEn.isNullOrBlank() -> pojo.surnameEn
                            else -> pojo.personNameEn.substringBefore(' ')
                        },
                        givenNameEnglish = when {
                            // For "CHAN Tai Man" the else branch gives "Tai Man". For "CHAN"
                            // substringAfter also returns the whole string, so surname and given
                            // name both become "CHAN".
                            pojo.personNameEn.isNullOrBlank() -> pojo.givenNameEn
                            !pojo.surnameEn.isNullOrBlank() -> pojo.givenNameEn
                            !pojo.givenNameEn.isNullOrBlank() -> pojo.givenNameEn
                            else -> pojo.personNameEn.substringAfter(' ')
                        },
                        personNameChinese = pojo.personNameZh,
                        gender = when (pojo.gender) {
                            "M" -> Gender.MALE
                            "F" -> Gender.FEMALE
                            else -> null
                        },
                        nationalityId = pojo.nationalityId?.let { it.toLong() },
                        documentTypeId = pojo.docTypeId?.let { it.toLong() },
                        documentNumber = pojo.docNumber?.takeIf { pojo.docTypeId == 2 },
                        hkid = pojo.docNumber?.takeIf { pojo.docTypeId == 1 },
                        dateOfBirth = pojo.dateOfBirth?.let { dateTimeParser.parseLocalDate(it) },
                        residentialAddressLine1 = pojo.resiAddr1,
                        residentialAddressLine2 = pojo.resiAddr2,
                        residentialAddressLine3 = pojo.resiAddr3,
                        residentialCountryId = pojo.resiCountryId?.let { it.toLong() },
                        isUbo = pojo.isUbo == true
                )
            } catch (e: Exception) {
                // Any exception thrown while building the object, including one from date parsing,
                // is swallowed here and reported as null.
                null
            }
        }
    }
}
