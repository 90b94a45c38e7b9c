/*
 * Value holding a merchant's bank account details in four final fields, each of which may be null.
 * It converts to the registration pojo and is built from that pojo or from an
 * edit-merchant-profile pojo. Equality, hashing and text form cover all four fields. The two
 * factory methods live in the Companion.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegBankAccountInfoPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.oepay.mportal.classification.AccountType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationBankInfo {
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut that forwards to Companion.fromEditMerchantProfilePojo unchanged.
     */
    public static RegistrationBankInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo pojo, AccountType bankAccountType) {
        return Companion.fromEditMerchantProfilePojo(pojo, bankAccountType);
    }
    private final Integer bankId;
    private final String bankAccountName;
    private final String bankAccountNumber;
    private final Boolean isPersonal;

    /**
     * Parameters come in the order id, number, isPersonal, name, which differs from the field
     * order, and both Companion factories pass their arguments in this order.
     */
    public RegistrationBankInfo(Integer bankId, String bankAccountNumber, Boolean isPersonal, String bankAccountName) {
        this.bankId = bankId;
        this.bankAccountNumber = bankAccountNumber;
        this.isPersonal = isPersonal;
        this.bankAccountName = bankAccountName;
    }

    public final String getBankAccountName() {
        return this.bankAccountName;
    }

    public final String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public final Integer getBankId() {
        return this.bankId;
    }

    public final Boolean getIsPersonal() {
        return this.isPersonal;
    }

    /**
     * Builds a fresh RegBankAccountInfoPojo on each call, copying the four fields through setters
     * that spell Account as Acc. Null fields are passed to the setters as they are.
     */
    public final RegBankAccountInfoPojo toPojo() {
        RegBankAccountInfoPojo regBankAccountInfoPojo = new RegBankAccountInfoPojo();
        regBankAccountInfoPojo.setBankId(this.bankId);
        regBankAccountInfoPojo.setBankAccNumber(this.bankAccountNumber);
        regBankAccountInfoPojo.setBankAccName(this.bankAccountName);
        regBankAccountInfoPojo.setIsPersonal(this.isPersonal);
        return regBankAccountInfoPojo;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity gives true at once. Otherwise the other object must be a RegistrationBankInfo
        // with all four fields equal, and null counts as equal to null.
        if (this != obj) {
            return ((obj instanceof RegistrationBankInfo) && Intrinsics.areEqual(this.bankId, ((RegistrationBankInfo) obj).bankId) && Intrinsics.areEqual(this.bankAccountNumber, ((RegistrationBankInfo) obj).bankAccountNumber) && Intrinsics.areEqual(this.isPersonal, ((RegistrationBankInfo) obj).isPersonal) && Intrinsics.areEqual(this.bankAccountName, ((RegistrationBankInfo) obj).bankAccountName)) ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.bankId;
        int i = 0;
        // Combines the field hashes with multiplier 31 in the order id, number, isPersonal, name,
        // with null counting 0. For example, bankId 1 with the rest null gives
        // ((1*31+0)*31+0)*31+0 = 29791.
        int result = (((id != null ? id.hashCode() : 0) * 31) + (this.bankAccountNumber != null ? this.bankAccountNumber.hashCode() : 0)) * 31;
        Boolean personal = this.isPersonal;
        int result2 = (result + (personal != null ? personal.hashCode() : 0)) * 31;
        String accountName = this.bankAccountName;
        if (accountName != null) {
            i = accountName.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        return "RegistrationBankInfo(bankId=" + this.bankId + ", bankAccountNumber=" + this.bankAccountNumber + ", isPersonal=" + this.isPersonal + ", bankAccountName=" + this.bankAccountName + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies the four pojo values straight across, nulls included. A null pojo throws
         * NullPointerException at the first getter.
         */
        public final RegistrationBankInfo fromPojo(RegBankAccountInfoPojo regBankAccountInfoPojo) {
            Integer bankId = regBankAccountInfoPojo.getBankId();
            String bankAccNumber = regBankAccountInfoPojo.getBankAccNumber();
            Boolean isPersonal = regBankAccountInfoPojo.getIsPersonal();
            String bankAccName = regBankAccountInfoPojo.getBankAccName();
            return new RegistrationBankInfo(bankId, bankAccNumber, isPersonal, bankAccName);
        }

        /**
         * Takes the id, number and name from the pojo as they are, but derives isPersonal from
         * bankAccountType rather than from any value in the pojo.
         */
        public final RegistrationBankInfo fromEditMerchantProfilePojo(EditMerchantProfilePojo editMerchantProfilePojo, AccountType bankAccountType) {
            Integer bankId = editMerchantProfilePojo.getBankId();
            String accountName = null;
            if (bankId == null) {
                bankId = null;
            }
            String bankAccNumber = editMerchantProfilePojo.getBankAccNumber();
            if (bankAccNumber == null) {
                bankAccNumber = null;
            }
            boolean isPersonal;
            // PERSONAL maps to true and CORPORATE to false. A null bankAccountType throws
            // NullPointerException when the switch reads it.
            switch (bankAccountType) {
                case PERSONAL:
                    isPersonal = true;
                    break;
                case CORPORATE:
                    isPersonal = false;
                    break;
                // Any other AccountType constant ends here and throws
                // NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String bankAccName = editMerchantProfilePojo.getBankAccName();
            if (bankAccName != null) {
                accountName = bankAccName;
            }
            return new RegistrationBankInfo(bankId, bankAccNumber, Boolean.valueOf(isPersonal), accountName);
        }
    }
}
