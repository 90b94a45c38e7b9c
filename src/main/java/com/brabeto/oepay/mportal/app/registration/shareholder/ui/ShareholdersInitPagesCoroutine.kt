/*
 * Builds the shareholder page list either from a preset shareholder number or from registration
 * answers read from the repository, then calls selectNext. A preset number gives one page.
 * Otherwise the merchant category, business type, company type or hawker role is mapped to a
 * range. Its first bound sets the header and the number of pages, and its last bound sets the
 * title.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderActivityViewModel.ShareholderPageEvent
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory

suspend fun ShareholderActivityViewModel.initPages() {
    // A preset shareholder number in 1..4 opens just that page
    subtitleResId.takeIf { it in 1..4 }?.let {
        setHeaderResId(1)
        setTitleResId(1)
        items.apply {
            add(ShareholderPageEvent.AddShareholderEvent(
                checkNotNull(subtitleResId)))
        }
        selectNext()
    } ?: run {
        // If any lookup fails, getOrNull yields null and the chain stops, leaving items and the
        // header and title unchanged.
        repository.getMerchantCategory().getOrNull()?.also { merchantCategory ->
            (when (merchantCategory) {
                MerchantCategory.SME -> repository.getBusinessType().getOrNull()
                    ?.let { businessType ->
                        when (businessType) {
                            BusinessType.SOLE_PROPRIETORSHIP -> 1..1
                            BusinessType.PARTNERSHIP -> 2..4
                            BusinessType.LIMITED_COMPANY -> repository.getCompanyType()
                                .getOrNull()?.let {
                                    when (it) {
                                        CompanyType.PRIVATE -> 1..4
                                        // A listed company maps to 0..0, so items is cleared, the
                                        // loop over 1..0 adds nothing, and selectNext runs on an
                                        // empty list.
                                        CompanyType.LISTED -> 0..0
                                    }
                                }
                        }
                    }
                MerchantCategory.HAWKER -> repository.getHawkerRole().getOrNull()
                    ?.let {
                        when (it) {
                            HawkerRole.LICENSEE -> 1..1
                            HawkerRole.ASSISTANT -> 2..2
                        }
                    }
                MerchantCategory.TAXI_DRIVER -> 1..1
            })?.also {
                setHeaderResId(it.first)
                setTitleResId(it.last)

                items.apply {
                    clear()
                    // For example, a partnership gives 2..4: header 2, title 4, and pages for
                    // shareholders 1 and 2.
                    for (index in 1..it.first) {
                        add(ShareholderPageEvent.AddShareholderEvent(index))
                    }
                }
                selectNext()
            }
        }
    }
}
