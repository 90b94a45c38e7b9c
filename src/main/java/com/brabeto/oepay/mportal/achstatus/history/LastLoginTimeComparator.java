/*
 * Orders StaffInfoVo records by last login time. Each record's server string is parsed with
 * FormatHelper, and the two dates are compared through DateHelper.compareTruncated.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.oepay.mportal.util.DateHelper;

import java.util.Comparator;
import java.util.Date;

class LastLoginTimeComparator implements Comparator<StaffInfoVo> {
    final OwnerStaffAdapter host;

    LastLoginTimeComparator(OwnerStaffAdapter ownerStaffAdapter) {
        this.host = ownerStaffAdapter;
    }

    @Override
    public int compare(StaffInfoVo staffInfoVo, StaffInfoVo staffInfoVo2) {
        Date parseServerFullDate = FormatHelper.parseServerFullDate(staffInfoVo.getLastLoginTime());
        Date parseServerFullDate2 = FormatHelper.parseServerFullDate(staffInfoVo2.getLastLoginTime());
        // Two unparsable times compare equal, which keeps the ordering consistent when both sides
        // are null.
        if (parseServerFullDate == null && parseServerFullDate2 == null) {
            return 0;
        }
        // Staff without a parsable last login time go last
        if (parseServerFullDate == null) {
            return 1;
        }
        if (parseServerFullDate2 == null) {
            return -1;
        }
        // The dates are passed second record first, the reverse of compare's parameters, so the
        // result is the reverse of what compareTruncated gives for the first and second record.
        return DateHelper.compareTruncated(parseServerFullDate2, parseServerFullDate, 14);
    }
}
