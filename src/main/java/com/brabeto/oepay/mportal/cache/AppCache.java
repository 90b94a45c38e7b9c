/*
 * Keeps one shared, in-memory set of values for a staged registration and merchant-profile flow.
 * Single values sit in PageHolder fields, groups of four sit in fixed lists of holders, and option
 * lists sit in plain static fields. All state is static and reached through INSTANCE. Each getter
 * hands back the live holder or list, so a value one page writes through a holder is what any
 * other page reads through the same getter. clearAll empties most holders in place to start a new
 * draft, while the option lists and the messages list keep whatever was last stored.
 */
package com.brabeto.oepay.mportal.cache;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.OffsetDateTime;

/**
 * Instance methods only read and write static fields, so every call through INSTANCE works on one
 * copy of the state for the loaded class.
 */
public final class AppCache {

    /**
     * Twelve option lists with no initializer, so each is null until its setter stores a list.
     * clearAll never touches them, so a stored list outlives a reset until a setter replaces it.
     */
    private static java.util.List<Option.NormalOption> recentItems;
    private static java.util.List<Option.NormalOption> archivedItems;
    private static java.util.List<Option.NormalOption> historyItems;
    private static java.util.List<Option.NormalOption> completedItems;
    private static java.util.List<Option.NormalOption> expiredItems;
    private static java.util.List<Option.NormalOption> failedItems;
    private static java.util.List<Option.NormalOption> pendingItems;
    private static java.util.List<Option.NormalOption> draftItems;
    private static java.util.List<Option.NormalOption> syncedItems;
    private static java.util.List<Option.NormalOption> queuedItems;
    private static java.util.List<Option.NormalOption> cachedItems;
    private static java.util.List<Option.NormalOption> pinnedItems;

    /**
     * Sole object of this class; with the constructor private, callers reach every getter, setter
     * and clearAll through this field.
     */
    public static final AppCache INSTANCE = new AppCache();

    /**
     * The only single holder given a starting value. clearAll puts the same NONE back rather than
     * emptying it, so after construction or any reset the stage reads NONE.
     */
    private static final PageHolder<RegistrationStage> registrationStage = new PageHolder<>(RegistrationStage.NONE);
    /**
     * All other single holders use the three-argument constructor with null first and last, the
     * same form used for every grouped slot and draft holder, so none of them starts from a value
     * given here.
     */
    private static final PageHolder<String> primaryName = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> secondaryName = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> tertiaryName = new PageHolder<>(null, 1, null);
    private static final PageHolder<RegistrationActivationCode> activationCode = new PageHolder<>(null, 1, null);
    private static final PageHolder<OffsetDateTime> registrationDate = new PageHolder<>(null, 1, null);
    private static final PageHolder<MerchantCategory> merchantCategory = new PageHolder<>(null, 1, null);
    private static final PageHolder<BusinessType> businessType = new PageHolder<>(null, 1, null);
    private static final PageHolder<AccountType> accountType = new PageHolder<>(null, 1, null);
    private static final PageHolder<CompanyType> companyType = new PageHolder<>(null, 1, null);
    private static final PageHolder<HawkerRole> hawkerRole = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> fileName = new PageHolder<>(null, 1, null);
    /**
     * Eleven byte-array holders, fileData1 through fileData11; clearAll empties all eleven, so no
     * file bytes from one draft are left for the next.
     */
    private static final PageHolder<byte[]> fileData1 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData2 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData3 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData4 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData5 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData6 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData7 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData8 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData9 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData10 = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> fileData11 = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> applicationNumber = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> cachedLongValue = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> remark = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> merchantId = new PageHolder<>(null, 1, null);
    private static final PageHolder<ShopMode> shopMode = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> shopName = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> shopAddress = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> contactName = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> contactPhone = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> contactEmail = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> bankName = new PageHolder<>(null, 1, null);
    /**
     * A Boolean holder kept apart from the four-slot booleanValues group; clearAll empties it
     * along with the other single holders.
     */
    private static final PageHolder<Boolean> cachedBooleanValue = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> bankAccountNumber = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> bankAccountName = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> branchName = new PageHolder<>(null, 1, null);
    private static final PageHolder<org.threeten.bp.LocalDate> issueDate = new PageHolder<>(null, 1, null);
    private static final PageHolder<org.threeten.bp.LocalDate> expiryDate = new PageHolder<>(null, 1, null);
    private static final PageHolder<org.threeten.bp.LocalDate> commencementDate = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> brNumber = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> ciNumber = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> contactNumber = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> ownerId = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> supportEmail = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> submissionId = new PageHolder<>(null, 1, null);
    private static final PageHolder<org.threeten.bp.LocalDate> renewalDate = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> addressLine1 = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> addressLine2 = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> addressLine3 = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> taxId = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> pendingId = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> reviewId = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> syncId = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> natureOfBusiness = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> businessNameEn = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> businessNameZh = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> businessDescription = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> companyId = new PageHolder<>(null, 1, null);
    /**
     * Each grouped list wraps a raw array of four separate holders, so the element type is
     * unchecked at compile time. listOf over an array gives a fixed-size list: callers pick a slot
     * with index 0 to 3, index 4 throws IndexOutOfBoundsException, and add or remove throws
     * UnsupportedOperationException. clearAll empties every slot but keeps the list and its
     * holders.
     */
    private static final java.util.List<PageHolder<Long>> longValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> stringValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<org.threeten.bp.LocalDate>> dateValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> nameValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> altStringValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> addressValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> extraStringValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    /**
     * Same four-slot form, holding Gender values; its slots are emptied by clearAll like those of
     * every other group.
     */
    private static final java.util.List<PageHolder<Gender>> genderValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<Long>> idValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    /**
     * Four Long slots despite the name; nothing here ties them to a time type, so the meaning of
     * each long is up to its callers.
     */
    private static final java.util.List<PageHolder<Long>> timestampValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> codeValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> labelValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<org.threeten.bp.LocalDate>> expiryValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> remarkValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> titleValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<String>> descriptionValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    private static final java.util.List<PageHolder<Long>> countValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    /**
     * Last of eighteen groups; clearAll has one loop for each of the eighteen, so adding a group
     * without adding a loop would let its slots survive a reset.
     */
    private static final java.util.List<PageHolder<Boolean>> booleanValues = CollectionsKt.listOf(new PageHolder[]{new PageHolder(null, 1, null),
            new PageHolder(null, 1, null), new PageHolder(null, 1, null), new PageHolder(null, 1, null)});
    /**
     * otpCode, transactionId, transactionRef and transactionNote are emptied as the final step of
     * clearAll.
     */
    private static final PageHolder<String> otpCode = new PageHolder<>(null, 1, null);
    private static final PageHolder<Long> transactionId = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> transactionRef = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> transactionNote = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> referenceCode = new PageHolder<>(null, 1, null);
    private static final PageHolder<String> errorMessage = new PageHolder<>(null, 1, null);
    private static final PageHolder<Boolean> confirmed = new PageHolder<>(null, 1, null);
    /**
     * A plain mutable ArrayList that getMessages hands out itself, so callers add and remove
     * entries in place. clearAll leaves it alone, so entries build up across drafts until a caller
     * empties it.
     */
    private static final java.util.List<String> messages = new ArrayList<>();

    private AppCache() {}

    /**
     * After clearAll this holds NONE rather than being emptied, unlike the other single holders.
     */
    public final PageHolder<RegistrationStage> getRegistrationStage() {
        return registrationStage;
    }

    /**
     * Returns the live holder, not its value: a page that sets it here is seen by every later
     * reader, and clearAll empties it.
     */
    public final PageHolder<org.threeten.bp.LocalDate> getRenewalDate() {
        return renewalDate;
    }

    /**
     * The last of the eleven byte-array holders; clearAll empties it.
     */
    public final PageHolder<byte[]> getFileData11() {
        return fileData11;
    }

    /**
     * Live Long holder, emptied by clearAll.
     */
    public final PageHolder<Long> getSubmissionId() {
        return submissionId;
    }

    /**
     * Same list object on every call; index 0 to 3 selects one of its four String holders.
     */
    public final List<PageHolder<String>> getRemarkValues() {
        return remarkValues;
    }

    /**
     * Returns the stored reference: null until setDraftItems has run, afterwards whatever list was
     * stored last, and a reset does not clear it.
     */
    public final List<Option.NormalOption> getDraftItems() {
        return draftItems;
    }

    /**
     * Four String slots; the list can't grow, so a fifth title needs a change to the field here.
     */
    public final List<PageHolder<String>> getTitleValues() {
        return titleValues;
    }

    /**
     * Emptied by clearAll, so a reader after a reset finds no address from the previous draft.
     */
    public final PageHolder<String> getSupportEmail() {
        return supportEmail;
    }

    /**
     * Same fixed four-slot list on every call; clearAll empties its holders, not the list.
     */
    public final List<PageHolder<String>> getDescriptionValues() {
        return descriptionValues;
    }

    public final PageHolder<String> getAddressLine1() {
        return addressLine1;
    }

    /**
     * Four Long slots; reading one and unboxing it to long throws NullPointerException when the
     * value is null.
     */
    public final List<PageHolder<Long>> getCountValues() {
        return countValues;
    }

    public final PageHolder<String> getAddressLine2() {
        return addressLine2;
    }

    /**
     * Holder for the core library's ShopMode; clearAll empties it.
     */
    public final PageHolder<ShopMode> getShopMode() {
        return shopMode;
    }

    public final PageHolder<String> getAddressLine3() {
        return addressLine3;
    }

    /**
     * Emptied by clearAll with the other business fields: the English and Chinese names and the
     * description.
     */
    public final PageHolder<String> getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public final PageHolder<org.threeten.bp.LocalDate> getIssueDate() {
        return issueDate;
    }

    /**
     * One of four Long id holders, with taxId, pendingId and reviewId, all emptied by clearAll.
     */
    public final PageHolder<Long> getSyncId() {
        return syncId;
    }

    public final PageHolder<String> getReferenceCode() {
        return referenceCode;
    }

    /**
     * Null until setPinnedItems runs; the list returned is the one the caller stored, so its
     * changes show here.
     */
    public final List<Option.NormalOption> getPinnedItems() {
        return pinnedItems;
    }

    /**
     * clearAll does not empty this holder, so a reader right after a reset can still get the
     * message set before it.
     */
    public final PageHolder<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Four String slots, separate from stringValues and extraStringValues though all three hold
     * Strings; clearAll empties all of them.
     */
    public final List<PageHolder<String>> getAltStringValues() {
        return altStringValues;
    }

    public final PageHolder<Long> getCompanyId() {
        return companyId;
    }

    public final PageHolder<String> getContactEmail() {
        return contactEmail;
    }

    public final PageHolder<String> getBusinessNameEn() {
        return businessNameEn;
    }

    public final PageHolder<String> getShopAddress() {
        return shopAddress;
    }

    public final PageHolder<String> getBusinessNameZh() {
        return businessNameZh;
    }

    /**
     * clearAll passes over this holder, so its value carries into the next draft unless a caller
     * sets or empties it.
     */
    public final PageHolder<String> getBankAccountName() {
        return bankAccountName;
    }

    public final PageHolder<String> getBusinessDescription() {
        return businessDescription;
    }

    public final PageHolder<byte[]> getFileData2() {
        return fileData2;
    }

    /**
     * Returns whatever setCachedItems stored last, or null if it never ran.
     */
    public final List<Option.NormalOption> getCachedItems() {
        return cachedItems;
    }

    public final PageHolder<Long> getMerchantId() {
        return merchantId;
    }

    /**
     * Four LocalDate slots, separate from the single expiryDate holder; clearAll empties both.
     */
    public final List<PageHolder<org.threeten.bp.LocalDate>> getExpiryValues() {
        return expiryValues;
    }

    /**
     * Null until setCompletedItems runs; no copy is made on either side.
     */
    public final List<Option.NormalOption> getCompletedItems() {
        return completedItems;
    }

    public final List<PageHolder<String>> getCodeValues() {
        return codeValues;
    }

    // Resets the cached entries; activation code, registration date, bank account name,
    // branch name, reference code, error message and the confirmed flag are left as they are.
    /** The merchant-details step's draft: the merchant profile, the listed company's stock, the logo. */
    private static final PageHolder<com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile> merchantProfileDraft = new PageHolder<>(null, 1, null);
    private static final PageHolder<com.brabeto.oepay.mportal.registration.data.RegistrationListedCompanyInfo> listedCompanyDraft = new PageHolder<>(null, 1, null);
    private static final PageHolder<byte[]> merchantLogoDraft = new PageHolder<>(null, 1, null);
    /** The owner's business profile as the back-end gave it for editing (its pages edit the drafts above). */
    private static final PageHolder<com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile> editedMerchantProfile = new PageHolder<>(null, 1, null);

    /**
     * clearAll empties this holder first, then the three drafts it is edited through.
     */
    public final PageHolder<com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile> getEditedMerchantProfile() {
        return editedMerchantProfile;
    }

    public final PageHolder<com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile> getMerchantProfileDraft() {
        return merchantProfileDraft;
    }

    public final PageHolder<com.brabeto.oepay.mportal.registration.data.RegistrationListedCompanyInfo> getListedCompanyDraft() {
        return listedCompanyDraft;
    }

    public final PageHolder<byte[]> getMerchantLogoDraft() {
        return merchantLogoDraft;
    }

    /**
     * Starts a new draft: empties the edited profile and the three drafts, sets the stage back to
     * NONE, empties the single registration holders, every slot of all eighteen grouped lists, and
     * the OTP and transaction holders. The option lists and messages are not touched.
     */
    public final void clearAll() {
        editedMerchantProfile.clear();
        merchantProfileDraft.clear();
        listedCompanyDraft.clear();
        merchantLogoDraft.clear();
        // Holders are cleared in place, never replaced. OffsetDateTime holder a caller fetched through a getter
        // before this call is the same object afterwards and sees the cleared state.
        // The stage goes back to its starting NONE: a new draft stands at the first step.
        registrationStage.setValue(RegistrationStage.NONE);
        primaryName.clear();
        secondaryName.clear();
        tertiaryName.clear();
        merchantCategory.clear();
        businessType.clear();
        accountType.clear();
        companyType.clear();
        hawkerRole.clear();
        fileName.clear();
        fileData1.clear();
        fileData2.clear();
        fileData3.clear();
        fileData4.clear();
        fileData5.clear();
        fileData6.clear();
        fileData7.clear();
        fileData8.clear();
        fileData9.clear();
        fileData10.clear();
        fileData11.clear();
        applicationNumber.clear();
        cachedLongValue.clear();
        remark.clear();
        merchantId.clear();
        shopMode.clear();
        shopName.clear();
        shopAddress.clear();
        contactName.clear();
        contactPhone.clear();
        contactEmail.clear();
        bankName.clear();
        cachedBooleanValue.clear();
        bankAccountNumber.clear();
        issueDate.clear();
        expiryDate.clear();
        commencementDate.clear();
        brNumber.clear();
        ciNumber.clear();
        contactNumber.clear();
        ownerId.clear();
        supportEmail.clear();
        submissionId.clear();
        renewalDate.clear();
        addressLine1.clear();
        addressLine2.clear();
        addressLine3.clear();
        taxId.clear();
        pendingId.clear();
        reviewId.clear();
        syncId.clear();
        natureOfBusiness.clear();
        businessNameEn.clear();
        businessNameZh.clear();
        businessDescription.clear();
        companyId.clear();

        // Each loop empties all four slots of one group; the raw PageHolder loop variable lets the
        // same loop form serve groups of any element type.
        for (PageHolder ve : longValues) {
            ve.clear();
        }
        for (PageHolder ve : stringValues) {
            ve.clear();
        }
        for (PageHolder ve : dateValues) {
            ve.clear();
        }
        for (PageHolder ve : nameValues) {
            ve.clear();
        }
        for (PageHolder ve : altStringValues) {
            ve.clear();
        }
        for (PageHolder ve : addressValues) {
            ve.clear();
        }
        for (PageHolder ve : extraStringValues) {
            ve.clear();
        }
        for (PageHolder ve : genderValues) {
            ve.clear();
        }
        for (PageHolder ve : idValues) {
            ve.clear();
        }
        for (PageHolder ve : timestampValues) {
            ve.clear();
        }
        for (PageHolder ve : codeValues) {
            ve.clear();
        }
        for (PageHolder ve : labelValues) {
            ve.clear();
        }
        for (PageHolder ve : expiryValues) {
            ve.clear();
        }
        for (PageHolder ve : remarkValues) {
            ve.clear();
        }
        for (PageHolder ve : titleValues) {
            ve.clear();
        }
        for (PageHolder ve : descriptionValues) {
            ve.clear();
        }
        for (PageHolder ve : countValues) {
            ve.clear();
        }
        for (PageHolder ve : booleanValues) {
            ve.clear();
        }

        // The OTP and transaction holders are emptied last, so after the call they read empty like
        // the registration fields.
        otpCode.clear();
        transactionId.clear();
        transactionRef.clear();
        transactionNote.clear();
    }

    /**
     * Four Long slots, cleared by clearAll; the type gives no time unit, so readers and writers
     * must agree on one.
     */
    public final List<PageHolder<Long>> getTimestampValues() {
        return timestampValues;
    }

    public final List<PageHolder<Boolean>> getBooleanValues() {
        return booleanValues;
    }

    /**
     * No copy: iterating this list while another caller adds to it can throw
     * ConcurrentModificationException.
     */
    public final List<String> getMessages() {
        return messages;
    }

    public final PageHolder<String> getPrimaryName() {
        return primaryName;
    }

    /**
     * Unlike the LocalDate holders, this one keeps a time of day and a UTC offset along with the
     * date.
     */
    public final PageHolder<OffsetDateTime> getRegistrationDate() {
        return registrationDate;
    }

    /**
     * Four Gender slots; a slot reads empty after clearAll until a page sets it again.
     */
    public final List<PageHolder<Gender>> getGenderValues() {
        return genderValues;
    }

    public final List<PageHolder<String>> getAddressValues() {
        return addressValues;
    }

    public final PageHolder<byte[]> getFileData9() {
        return fileData9;
    }

    /**
     * Four String slots, the second group clearAll empties.
     */
    public final List<PageHolder<String>> getStringValues() {
        return stringValues;
    }

    public final PageHolder<byte[]> getFileData8() {
        return fileData8;
    }

    /**
     * Keeps the caller's reference without copying it, so later changes to that list show through.
     * OffsetDateTime null argument is accepted as is.
     */
    public final void setFailedItems(List<Option.NormalOption> items) {
        failedItems = items;
    }

    public final List<PageHolder<org.threeten.bp.LocalDate>> getDateValues() {
        return dateValues;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setArchivedItems(List<Option.NormalOption> items) {
        archivedItems = items;
    }

    public final PageHolder<byte[]> getFileData3() {
        return fileData3;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setHistoryItems(List<Option.NormalOption> items) {
        historyItems = items;
    }

    /**
     * Survives clearAll, so the branch from the previous draft is still here after a reset.
     */
    public final PageHolder<String> getBranchName() {
        return branchName;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setDraftItems(List<Option.NormalOption> items) {
        draftItems = items;
    }

    public final PageHolder<HawkerRole> getHawkerRole() {
        return hawkerRole;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setCachedItems(List<Option.NormalOption> items) {
        cachedItems = items;
    }

    public final List<PageHolder<String>> getLabelValues() {
        return labelValues;
    }

    /**
     * Stores the caller's list itself, null included, replacing any list stored before.
     */
    public final void setRecentItems(List<Option.NormalOption> items) {
        recentItems = items;
    }

    public final PageHolder<byte[]> getFileData10() {
        return fileData10;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setQueuedItems(List<Option.NormalOption> items) {
        queuedItems = items;
    }

    /**
     * Returns the reference setQueuedItems stored last, or null if it never ran.
     */
    public final List<Option.NormalOption> getQueuedItems() {
        return queuedItems;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setExpiredItems(List<Option.NormalOption> items) {
        expiredItems = items;
    }

    public final PageHolder<byte[]> getFileData4() {
        return fileData4;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setSyncedItems(List<Option.NormalOption> items) {
        syncedItems = items;
    }

    public final PageHolder<byte[]> getFileData5() {
        return fileData5;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setPendingItems(List<Option.NormalOption> items) {
        pendingItems = items;
    }

    public final PageHolder<byte[]> getFileData6() {
        return fileData6;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setPinnedItems(List<Option.NormalOption> items) {
        pinnedItems = items;
    }

    public final PageHolder<String> getContactPhone() {
        return contactPhone;
    }

    /**
     * Keeps the caller's reference without copying it. OffsetDateTime null argument is accepted as is.
     */
    public final void setCompletedItems(List<Option.NormalOption> items) {
        completedItems = items;
    }

    public final PageHolder<String> getShopName() {
        return shopName;
    }

    /**
     * One LocalDate holder, apart from the four-slot expiryValues group; clearAll empties both.
     */
    public final PageHolder<org.threeten.bp.LocalDate> getExpiryDate() {
        return expiryDate;
    }

    public final PageHolder<org.threeten.bp.LocalDate> getCommencementDate() {
        return commencementDate;
    }

    public final PageHolder<byte[]> getFileData1() {
        return fileData1;
    }

    public final PageHolder<String> getBankName() {
        return bankName;
    }

    public final PageHolder<String> getBankAccountNumber() {
        return bankAccountNumber;
    }

    public final PageHolder<String> getContactName() {
        return contactName;
    }

    /**
     * Long holder emptied by clearAll; unboxing a null read to long throws NullPointerException.
     */
    public final PageHolder<Long> getOwnerId() {
        return ownerId;
    }

    public final PageHolder<CompanyType> getCompanyType() {
        return companyType;
    }

    public final PageHolder<String> getBrNumber() {
        return brNumber;
    }

    /**
     * Null until setExpiredItems runs; clearAll leaves whatever list was stored.
     */
    public final List<Option.NormalOption> getExpiredItems() {
        return expiredItems;
    }

    public final PageHolder<String> getCiNumber() {
        return ciNumber;
    }

    public final PageHolder<String> getApplicationNumber() {
        return applicationNumber;
    }

    public final PageHolder<String> getContactNumber() {
        return contactNumber;
    }

    /**
     * Four Long slots, separate from longValues and countValues; all three are emptied by
     * clearAll.
     */
    public final List<PageHolder<Long>> getIdValues() {
        return idValues;
    }

    public final PageHolder<MerchantCategory> getMerchantCategory() {
        return merchantCategory;
    }

    public final List<Option.NormalOption> getSyncedItems() {
        return syncedItems;
    }

    public final PageHolder<BusinessType> getBusinessType() {
        return businessType;
    }

    /**
     * Boxed Boolean: unboxing a read value straight to boolean throws NullPointerException when it
     * is null.
     */
    public final PageHolder<Boolean> getCachedBooleanValue() {
        return cachedBooleanValue;
    }

    public final List<Option.NormalOption> getArchivedItems() {
        return archivedItems;
    }

    public final PageHolder<Long> getReviewId() {
        return reviewId;
    }

    /**
     * Boxed Long: callers that unbox a read value must handle null first.
     */
    public final PageHolder<Long> getCachedLongValue() {
        return cachedLongValue;
    }

    public final List<Option.NormalOption> getPendingItems() {
        return pendingItems;
    }

    public final List<Option.NormalOption> getHistoryItems() {
        return historyItems;
    }

    public final List<PageHolder<String>> getExtraStringValues() {
        return extraStringValues;
    }

    public final PageHolder<String> getRemark() {
        return remark;
    }

    public final List<PageHolder<String>> getNameValues() {
        return nameValues;
    }

    public final PageHolder<String> getTertiaryName() {
        return tertiaryName;
    }

    public final PageHolder<String> getSecondaryName() {
        return secondaryName;
    }

    public final PageHolder<Long> getPendingId() {
        return pendingId;
    }

    /**
     * Returns whatever setFailedItems stored, so edits to that list by its owner show here.
     */
    public final List<Option.NormalOption> getFailedItems() {
        return failedItems;
    }

    public final PageHolder<Long> getTaxId() {
        return taxId;
    }

    /**
     * Still holds the previous code after clearAll, since the reset passes over it.
     */
    public final PageHolder<RegistrationActivationCode> getActivationCode() {
        return activationCode;
    }

    /**
     * Boxed Boolean kept across clearAll; unboxing a null read to boolean throws
     * NullPointerException.
     */
    public final PageHolder<Boolean> getConfirmed() {
        return confirmed;
    }

    public final PageHolder<String> getTransactionRef() {
        return transactionRef;
    }

    public final PageHolder<String> getOtpCode() {
        return otpCode;
    }

    public final PageHolder<String> getTransactionNote() {
        return transactionNote;
    }

    public final PageHolder<AccountType> getAccountType() {
        return accountType;
    }

    /**
     * Emptied at the end of clearAll with the OTP code and the transaction reference and note.
     */
    public final PageHolder<Long> getTransactionId() {
        return transactionId;
    }

    public final PageHolder<byte[]> getFileData7() {
        return fileData7;
    }

    /**
     * The first group emptied by clearAll; four Long slots, indices 0 to 3.
     */
    public final List<PageHolder<Long>> getLongValues() {
        return longValues;
    }
}
