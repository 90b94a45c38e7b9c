package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.PageType

/**
 * PlainType is decided locally and AlwaysTypeB is always false; null from the donation, insurance
 * or entertainment branches means their request failed.
 */
suspend fun EddActivityViewModel.checkForEddType(pageType: PageType): Boolean? = when (pageType) {
    PageType.PlainType -> eddMode == EddMode.Plain
    PageType.NoDetailType -> checkForDonation()
    PageType.AlwaysType -> checkForInsurance()
    PageType.BothModesTypeA -> checkForEntertainment()
    PageType.BothModesTypeB -> checkForOnlineShops()
    PageType.BothModesTypeC -> checkMobilePhones()
    PageType.BothModesTypeD -> checkJustEat()
    PageType.SecondModeType -> checkZomato()
    PageType.AlwaysTypeB -> false
}
