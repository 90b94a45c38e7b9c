package com.brabeto.oepay.mportal.option

/**
 * Every option list the registration forms offer, as downloaded together.
 */
data class OptionData(val aatsOptions: List<Option.NormalOption>,
                      val entityTypeOptions: List<Option.NormalOption>,
                      val businessTypeOptions: List<Option.NormalOption>,
                      val usagePurposeOptions: List<Option.NormalOption>,
                      val locationOptions: List<Option.NormalOption>,
                      val bankOptions: List<Option.BankOption>,
                      val aaotaTypeOptions: List<Option.NormalOption>,
                      val percentAotaOptions: List<Option.NormalOption>,
                      val accountTypeOptions: List<Option.NormalOption>,
                      val ciIssuePlaceOptions: List<Option.NormalOption>,
                      val nationalityOptions: List<Option.NormalOption>,
                      val idDocTypeOptions: List<Option.NormalOption>,
                      val countryOptions: List<Option.NormalOption>,
                      val stockMarketOptions: List<Option.NormalOption>)
