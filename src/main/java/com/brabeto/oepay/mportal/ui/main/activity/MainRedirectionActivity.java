/*
 * Routes the user to a start screen based on the current session read through ServiceLocator. An
 * app token leads to registration preparation or, if unverified, discards the registration
 * application and opens the main screen. A device token is weighed with the user type, user id,
 * session keys, shop id and POS id to pick an owner, cashier or authenticated-home screen. With
 * neither token, a cashierActivationToken extra opens device activation. Every path through
 * redirectByAuthState starts exactly one screen and finishes this activity, while Launcher builds
 * the entry intent.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;
import com.brabeto.oepay.mportal.cashier.routing.CashierNavigator;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MainRedirectionActivity extends GeneralActivity {

    private final String tag = "MainRedirectionActivity";
    /**
     * Must use the same key Launcher.createIntent writes as an extra; if the two strings differ,
     * the token is never found.
     */
    private final ArgumentDelegate.StringArgument cashierActivationTokenPreference = new ArgumentDelegate.StringArgument("cashierActivationToken");

    /**
     * The only Launcher instance, since its constructor is private; DeepLinkEntranceActivity and
     * the static createIntent both go through it.
     */
    public static final MainRedirectionActivity.Launcher launcher = new MainRedirectionActivity.Launcher();

    @Override
    public String getScreenName() {
        return this.tag;
    }

    /**
     * Resolves the delegate with entry 0 of delegatedProperties, which the static initializer
     * fills when the class loads.
     */
    private final String getCashierActivationToken() {
        return cashierActivationTokenPreference.getValue(this, delegatedProperties[0]);
    }

    public static final Intent createIntent(Context context, String token) {
        return launcher.createIntent(context, token);
    }

    @Override
    public boolean requiresSplashRedirect() {
        return false;
    }

    /**
     * Not calling super means back presses never close this routing screen.
     */
    @Override
    public void onBackPressed() {
        // Nothing
    }

    private final void openCashierSignIn() {
        startActivity(CashierSignInActivity.Companion.createIntent(this));
    }

    private final void openMainActivity() {
        startActivity(MainActivityV2.Companion.createIntent(this));
    }

    private final void openOwnerLogin() {
        startActivity(new Intent(this, OwnerLoginActivity.class));
    }

    /**
     * Landscape selects the tablet owner screen, portrait the phone one.
     */
    private final void openOwnerMain() {
        startActivity(isLandscape() ? OwnerMainTabletActivity.Companion.createIntent(this) : OwnerMainActivity.Companion.createIntent(this));
    }

    private final void openRegistrationPreparation() {
        // The two boolean arguments are passed to RegistrationPreparationActivityV2 as true and
        // false.
        startActivity(RegistrationPreparationActivityV2.Companion.createIntent(this, true, false));
    }

    private final void openAuthenticatedHome() {
        startActivity(CashierNavigator.AuthenticatedHomeLauncher.createIntent(this));
    }

    private final void redirectByAuthState() {
        // Every session value is read once up front, and the branches below decide only from these
        // locals.
        boolean hasAppToken = ServiceLocator.instance.getCurrentSession().hasAppToken();
        boolean hasVerifiedAppToken = ServiceLocator.instance.getCurrentSession().hasVerifiedAppToken();

        boolean hasDeviceToken = ServiceLocator.instance.getCurrentSession().hasDeviceToken();
        boolean hasVerifiedDeviceToken = ServiceLocator.instance.getCurrentSession().hasVerifiedDeviceToken();

        UserType userType = ServiceLocator.instance.getCurrentSession().getUserType();
        Long userId = ServiceLocator.instance.getCurrentSession().getUserId();

        boolean hasLongKey = ServiceLocator.instance.getCurrentSession().hasSessionLongKey();
        boolean hasKey = ServiceLocator.instance.getCurrentSession().hasSessionKey();

        Long shopId = ServiceLocator.instance.getCurrentSession().getShopId();
        // Null, zero or negative ids count as absent; for example, shopId 0 gives hasShopId false.
        boolean hasShopId = (shopId != null && shopId > 0);
        Long posId = ServiceLocator.instance.getCurrentSession().getPosId();
        boolean hasPosId = (posId != null && posId > 0);

        // A role needs both the matching user type and a positive user id, so a SHOP_OWNER with
        // userId null counts as neither. Both flags can't be true at once because userType equals
        // at most one constant.
        boolean isShopOwner = userType == UserType.SHOP_OWNER && (userId != null && userId > 0);
        boolean isCashier = userType == UserType.CASHIER && (userId != null && userId > 0);

        // An app token wins over a device token; the device-token branch runs only when no app
        // token exists.
        if (hasAppToken) {
            if (hasVerifiedAppToken) {
                openRegistrationPreparation();
                finish();
            } else {
                // An unverified app token discards the pending registration application before
                // falling back to the main screen.
                ServiceLocator.instance.getAccountManager().discardRegistrationApplication();
                openMainActivity();
                finish();
            }
        } else if (hasDeviceToken) {
            // Since && binds tighter than ||, this reads as "neither role, or the device token is
            // unverified". Either case deauthorizes the device and returns to the main screen.
            if (!isShopOwner && !isCashier || !hasVerifiedDeviceToken) {
                ServiceLocator.instance.getAccountManager().deauthorizeDevice();
                openMainActivity();
                finish();
            } else {
                // Reaching here means the device token is verified and exactly one role flag is
                // true, so one inner branch always runs.
                if (isShopOwner) {
                    // Owners need a long session key and a POS id for the authenticated home,
                    // without a shop id. Example: hasLongKey true, posId 0 and hasKey true skip
                    // the first branch and open the owner main screen. With no key at all, owner
                    // login opens.
                    if (hasLongKey && hasPosId) {
                        openAuthenticatedHome();
                        finish();
                    } else if (hasKey) {
                        openOwnerMain();
                        finish();
                    } else {
                        openOwnerLogin();
                        finish();
                    }
                } else if (isCashier) {
                    // Cashiers also need a shop id. Example: long key and posId 5 but shopId null
                    // gives hasShopId false, so cashier sign-in opens.
                    if (hasLongKey && hasShopId && hasPosId) {
                        openAuthenticatedHome();
                        finish();
                    } else {
                        openCashierSignIn();
                        finish();
                    }
                }
            }
        } else {
            // Only reached with neither an app token nor a device token. A non-null activation
            // token opens cashier device activation; otherwise the device is deauthorized and the
            // main screen opens.
            String token = getCashierActivationToken();
            if (token != null) {
                startActivity(CashierDeviceActivationActivity.Companion.createIntent(this, token));
                finish();
            } else {
                ServiceLocator.instance.getAccountManager().deauthorizeDevice();
                openMainActivity();
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launcher start on top of an existing task only closes this duplicate entry.
        boolean isLauncher = getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intrinsics.areEqual(getIntent().getAction(), Intent.ACTION_MAIN);
        // isTaskRoot is false when other activities already sit below this one in the task.
        boolean isNotRoot = !isTaskRoot();

        if (isLauncher && isNotRoot) {
            finish();
        } else {
            // Any non-launcher start, or a launcher start that created a fresh task, runs the full
            // routing.
            redirectByAuthState();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routing runs again for each new intent delivered to an existing instance.
        redirectByAuthState();
    }

    /**
     * Builds intents for this activity; the instance form adds the token, and the static form
     * first applies a mask of omitted arguments.
     */
    public static final class Launcher {

        private Launcher() {

        }

        public final Intent createIntent(Context context, String string) {

            Intent intent = new Intent(context, MainRedirectionActivity.class);
            if (string != null) {
                // The extra is written only for a non-null token, so a null token yields an intent
                // with no cashierActivationToken extra.
                intent.putExtra("cashierActivationToken", string);
            }
            return intent;

        }

        /**
         * The trailing object parameter is not read. Example: DeepLinkEntranceActivity passes mask
         * 2, so str becomes null; a mask of 0 keeps whatever str was passed.
         */
        public static Intent createIntent(MainRedirectionActivity.Launcher launcher, Context context, String str, int defaultValue, Object object) {
            // Bit 2 of the mask means the token argument was left out.
            if ((defaultValue & 2) != 0) {
                str = null;
            }

            return launcher.createIntent(context, str);
        }

    }

    /**
     * Property references handed to the argument delegate's getValue; index 0 is the only entry,
     * used for the activation token.
     */
    static final KProperty[] delegatedProperties;


    static {

        // Built once at class load from this class's Kotlin class object, the property name and
        // its getter signature.
        PropertyReference1Impl property1impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainRedirectionActivity.class), "mBundleCashierActivationToken", "getMBundleCashierActivationToken()Ljava/lang/String;");
        Reflection.property1(property1impl);

        delegatedProperties = new KProperty[]{property1impl};
    }

}
