/*
 * When a business category is observed, adapts the steps screen to it. Three parallel switches
 * pick the toolbar title, the shareholder step view's label and the business-type icon, and then
 * the app-bar content fades in. A null category is ignored and leaves the screen unchanged. Each
 * switch covers SME, HAWKER and TAXI_DRIVER only; any other category throws
 * NoWhenBranchMatchedException, so a new category needs a case in all three.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.view.RegistrationStepView;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class RegistrationTitleObserver<T> implements Observer<MerchantCategory> {

    final RegistrationStepsActivityV2 activity;

    @Override
    public final void onChanged(MerchantCategory businessCategory) {
        if (businessCategory != null) {
            Toolbar toolbar = RegistrationStepsActivityV2.getToolbar(this.activity);
            // With no toolbar only the title is skipped; the label, icon and fade below still run.
            if (toolbar != null) {
                String string;
                // Each branch resolves a string resource against the activity, so the title
                // follows the app's current locale.
                switch (businessCategory) {
                    case SME:
                        string = this.activity.getString(R.string.registration_steps_title_sme);
                        break;
                    case HAWKER:
                        string = this.activity.getString(R.string.registration_steps_title_hawker);
                        break;
                    case TAXI_DRIVER:
                        string = this.activity.getString(R.string.registration_steps_title_taxi_driver);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                toolbar.setTitle(string);
            }

            // The shareholder step view carries the business-information label matching the
            // category, for example the hawker wording when HAWKER is observed.
            RegistrationStepView view = RegistrationStepsActivityV2.getShareholderStepView(this.activity);
            String string;
            switch (businessCategory) {
                case SME:
                    string = this.activity.getString(R.string.registration_steps_business_information_sme);
                    break;
                case HAWKER:
                    string = this.activity.getString(R.string.registration_steps_business_information_hawker);
                    break;
                case TAXI_DRIVER:
                    string = this.activity.getString(R.string.registration_steps_business_information_taxi_driver);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Throws if the chosen label is null, before it reaches the view.
            Intrinsics.checkExpressionValueIsNotNull(string, "when (businessCategory) \u2026ion_hawker)\n            }");
            view.setText(string);

            int iconRes;
            switch (businessCategory) {
                case SME:
                    iconRes = R.drawable.ic_vector_store;
                    break;
                case HAWKER:
                    iconRes = R.drawable.ic_vector_hottub;
                    break;
                case TAXI_DRIVER:
                    iconRes = R.drawable.ic_vector_taxi;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // ContextCompat.getDrawable may return null, in which case the image view is left
            // without a drawable.
            RegistrationStepsActivityV2.getBusinessTypeIconImageView(this.activity)
                    .setImageDrawable(
                            ContextCompat.getDrawable(this.activity, iconRes)
                    );

            // Runs last, so the app bar fades in only after the title, label and icon are set:
            // after a 500 ms delay, alpha goes to 1 over 150 ms.
            RegistrationStepsActivityV2.getAppBarContentViewGroup(this.activity)
                    .animate()
                    .setStartDelay(500)
                    .setDuration(150)
                    .alpha(1)
                    .start();
        }
    }

    RegistrationTitleObserver(RegistrationStepsActivityV2 registrationStepsActivityV2) {
        this.activity = registrationStepsActivityV2;
    }
}
