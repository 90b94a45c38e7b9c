package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import kotlin.jvm.internal.Lambda;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.NoWhenBranchMatchedException;

/**
 * Chooses the account holder name: a non-empty title wins, otherwise the merchant category and its
 * sub-choice pick a view model value.
 */
final class AccountHolderNameProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final String invoke() {
        Object name;
        CharSequence title = (CharSequence) viewModel.getTitle().getValue();
        boolean isTitleEmpty;
        // Both a null title and a title of length 0 count as empty and fall through to the
        // category rules.
        if (title != null && title.length() != 0) {
            isTitleEmpty = false;
        } else {
            isTitleEmpty = true;
        }

        if (isTitleEmpty) {
            MerchantCategory category = (MerchantCategory) viewModel.getBankSettlementRecord().getValue();
            // A null at any step (category, business type, account type or hawker role) yields a
            // null name, never an error.
            if (category != null) {
                switch (category) {
                    case SME:
                        BusinessType businessType = (BusinessType) viewModel.getBankSettlementInfo().getValue();
                        if (businessType != null) {
                            switch (businessType) {
                                case SOLE_PROPRIETORSHIP:
                                    // A sole proprietor with a personal account takes the branch
                                    // name; with a corporate account, the bank name.
                                    AccountType accountType = (AccountType) viewModel.getSettlementState().getValue();
                                    if (accountType != null) {
                                        switch (accountType) {
                                            case PERSONAL:
                                                name = viewModel.getBranchName().getValue();
                                                break;
                                            case CORPORATE:
                                                name = viewModel.getBankName().getValue();
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        name = null;
                                    }
                                    break;
                                // Partnerships and limited companies always take the bank name,
                                // whatever the account type.
                                case PARTNERSHIP:
                                    name = viewModel.getBankName().getValue();
                                    break;
                                case LIMITED_COMPANY:
                                    name = viewModel.getBankName().getValue();
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            name = null;
                        }
                        break;
                    // Taxi drivers take the branch name, with no further choice.
                    case TAXI_DRIVER:
                        name = viewModel.getBranchName().getValue();
                        break;
                    case HAWKER:
                        // A hawker licensee takes the branch name, while an assistant takes the
                        // account number instead.
                        HawkerRole hawkerRole = (HawkerRole) viewModel.getAccountStatus().getValue();
                        if (hawkerRole != null) {
                            switch (hawkerRole) {
                                case LICENSEE:
                                    name = viewModel.getBranchName().getValue();
                                    break;
                                case ASSISTANT:
                                    name = viewModel.getAccountNumber().getValue();
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            name = null;
                        }
                        break;
                    // Unknown enum values throw rather than fall back, so every added category,
                    // type or role needs its own branch here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                name = null;
            }

            // Each chosen value is cast to String; a value of any other type fails here at
            // runtime.
            return (String) name;
        } else {
            // Only reached with a non-empty title, which is returned unchanged as the name.
            return (String) viewModel.getTitle().getValue();
        }
    }

    AccountHolderNameProvider(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
