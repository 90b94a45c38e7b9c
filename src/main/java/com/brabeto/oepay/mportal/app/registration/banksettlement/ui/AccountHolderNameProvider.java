package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import kotlin.jvm.internal.Lambda;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.NoWhenBranchMatchedException;

/**
 * Chooses the account holder name: a name typed in wins, otherwise the merchant category and its
 * sub-choice pick a view model value.
 */
final class AccountHolderNameProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final String invoke() {
        Object name;
        CharSequence typedName = viewModel.getAccountHolderName().getValue();
        boolean isTypedNameEmpty;
        // Both a null name and a name of length 0 count as empty and fall through to the
        // category rules.
        if (typedName != null && typedName.length() != 0) {
            isTypedNameEmpty = false;
        } else {
            isTypedNameEmpty = true;
        }

        if (isTypedNameEmpty) {
            MerchantCategory category = viewModel.getMerchantCategory().getValue();
            // A null at any step (category, business type, account type or hawker role) yields a
            // null name, never an error.
            if (category != null) {
                switch (category) {
                    case SME:
                        BusinessType businessType = viewModel.getBusinessType().getValue();
                        if (businessType != null) {
                            switch (businessType) {
                                case SOLE_PROPRIETORSHIP:
                                    // A sole proprietor with a personal account takes the person's
                                    // name; with a corporate account, the company's.
                                    AccountType accountType = viewModel.getAccountType().getValue();
                                    if (accountType != null) {
                                        switch (accountType) {
                                            case PERSONAL:
                                                name = viewModel.getPersonName().getValue();
                                                break;
                                            case CORPORATE:
                                                name = viewModel.getCompanyName().getValue();
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        name = null;
                                    }
                                    break;
                                // Partnerships and limited companies always take the company's name,
                                // whatever the account type.
                                case PARTNERSHIP:
                                    name = viewModel.getCompanyName().getValue();
                                    break;
                                case LIMITED_COMPANY:
                                    name = viewModel.getCompanyName().getValue();
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            name = null;
                        }
                        break;
                    // Taxi drivers take the person's name, with no further choice.
                    case TAXI_DRIVER:
                        name = viewModel.getPersonName().getValue();
                        break;
                    case HAWKER:
                        // A hawker licensee takes the person's name, while an assistant takes the
                        // assistant's name instead.
                        HawkerRole hawkerRole = viewModel.getHawkerRole().getValue();
                        if (hawkerRole != null) {
                            switch (hawkerRole) {
                                case LICENSEE:
                                    name = viewModel.getPersonName().getValue();
                                    break;
                                case ASSISTANT:
                                    name = viewModel.getAssistantName().getValue();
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
            // Only reached with a non-empty typed name, which is returned unchanged as the name.
            return viewModel.getAccountHolderName().getValue();
        }
    }

    AccountHolderNameProvider(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
