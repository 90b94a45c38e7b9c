/*
 * Checks OptionData.fromPojo. A null pojo gives null, and entries whose first value is null are
 * dropped. A null second value is kept, and a list that was never set comes out empty.
 */
package com.brabeto.oepay.mportal.option

import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OptionDataTest {

    @Test
    fun listDataBecomesPickListsWithoutEntriesThatHaveNoId() {
        assertNull(OptionData.fromPojo(null))
        val pojo = GetAllListData2Pojo().apply {
            // Of these two bank entries, only the one whose first value is 4 should survive.
            bankList = arrayListOf(GetAllListData2Pojo.Entry(4, 2, "Bank B"), GetAllListData2Pojo.Entry(null, 1, "broken"))
            purposeOfUsageList = arrayListOf(GetAllListData2Pojo.Entry(7, null, "Retail"))
        }
        val data = OptionData.fromPojo(pojo)!!
        assertEquals(listOf(Option.BankOption(4, 2, "Bank B")), data.bankOptions)
        assertEquals(listOf(Option.NormalOption(7, null, "Retail", null)), data.usagePurposeOptions)
        assertEquals(emptyList<Option>(), data.nationalityOptions)
    }
}
