/*
 * Holds the fifteen pick lists the registration forms use and builds them from the list-data pojo.
 * fromPojo maps each raw entry to an Option, converting its numeric fields with toLong(). Thirteen
 * lists become NormalOption, the bank list becomes BankOption and the business type group list
 * becomes GroupOption. The repository's option getters load the whole object and pick single lists
 * from it.
 */
package com.brabeto.oepay.mportal.option

import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo

/**
 * The pick lists of the registration forms, as the back end's list-data call returns them.
 */
data class OptionData(
    val aaotaTypeOptions: List<Option.NormalOption>,
    val aatsOptions: List<Option.NormalOption>,
    val accountTypeOptions: List<Option.NormalOption>,
    val bankOptions: List<Option.BankOption>,
    val businessTypeGroupOptions: List<Option.GroupOption>,
    val businessTypeOptions: List<Option.NormalOption>,
    val countryOptions: List<Option.NormalOption>,
    val entityTypeOptions: List<Option.NormalOption>,
    val idDocTypeOptions: List<Option.NormalOption>,
    val locationOptions: List<Option.NormalOption>,
    val nationalityOptions: List<Option.NormalOption>,
    val percentAotaOptions: List<Option.NormalOption>,
    val ciIssuePlaceOptions: List<Option.NormalOption>,
    val usagePurposeOptions: List<Option.NormalOption>,
    val stockMarketOptions: List<Option.NormalOption>
) {
    companion object {
        /** Null without a pojo. A missing list is empty, and entries without an id are left out. */
        fun fromPojo(pojo: GetAllListData2Pojo?): OptionData? {
            pojo ?: return null
            // Local helper shared by the thirteen NormalOption lists; groupId is kept. For
            // example, an entry with id 7, orderId 2 and groupId 3 becomes NormalOption(7, 2,
            // value, 3).
            fun normal(list: List<GetAllListData2Pojo.Entry>?) = list.orEmpty().mapNotNull { e ->
                e.id?.let { Option.NormalOption(it.toLong(), e.orderId?.toLong(), e.value, e.groupId?.toLong()) }
            }
            // Two fields take pojo lists of other names: ciIssuePlaceOptions comes from
            // placeOfIssueList and usagePurposeOptions from purposeOfUsageList. The bank and group
            // lists use their own mapping, because those kinds have no groupId, so any groupId in
            // those entries is dropped.
            return OptionData(
                aaotaTypeOptions = normal(pojo.aaotaTypeList),
                aatsOptions = normal(pojo.aatsList),
                accountTypeOptions = normal(pojo.accountTypeList),
                bankOptions = pojo.bankList.orEmpty().mapNotNull { e ->
                    e.id?.let { Option.BankOption(it.toLong(), e.orderId?.toLong(), e.value) }
                },
                businessTypeGroupOptions = pojo.businessTypeGroupList.orEmpty().mapNotNull { e ->
                    e.id?.let { Option.GroupOption(it.toLong(), e.orderId?.toLong(), e.value) }
                },
                businessTypeOptions = normal(pojo.businessTypeList),
                countryOptions = normal(pojo.countryList),
                entityTypeOptions = normal(pojo.entityTypeList),
                idDocTypeOptions = normal(pojo.idDocTypeList),
                locationOptions = normal(pojo.locationList),
                nationalityOptions = normal(pojo.nationalityList),
                percentAotaOptions = normal(pojo.percentAotaList),
                ciIssuePlaceOptions = normal(pojo.placeOfIssueList),
                usagePurposeOptions = normal(pojo.purposeOfUsageList),
                stockMarketOptions = normal(pojo.stockMarketList)
            )
        }
    }
}
