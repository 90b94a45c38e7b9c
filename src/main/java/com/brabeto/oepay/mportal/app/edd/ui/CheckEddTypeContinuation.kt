/*
 * Picks, by page type, the check that decides a page: the plain type compares eddMode alone, seven
 * others await a lookup, and any other type gives false. The lookups shown here return null when
 * their call fails, so callers must treat null apart from false.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.PageType

suspend fun EddActivityViewModel.checkForEddType(pageType: PageType): Boolean? = when (pageType) {
    PageType.PlainType.INSTANCE -> eddMode == EddMode.ThirdMode.INSTANCE
    PageType.NoDetailType.INSTANCE -> checkForDonation()
    PageType.AlwaysType.INSTANCE -> checkForInsurance()
    PageType.BothModesTypeA.INSTANCE -> checkForEntertainment()
    PageType.BothModesTypeB.INSTANCE -> checkForOnlineShops()
    PageType.BothModesTypeC.INSTANCE -> checkMobilePhones()
    PageType.BothModesTypeD.INSTANCE -> checkJustEat()
    PageType.SecondModeType.INSTANCE -> checkZomato()
    else -> false
}
