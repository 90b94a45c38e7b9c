/*
 * Opens five private SharedPreferences files from the stored Context: "cashier", "main", "owner",
 * "registration" and "sn". Each file has its own provide method, and each method is wrapped by one
 * of the matching factory classes. Android returns the same object for repeated calls with one
 * name in a process. So these providers share state with PreferenceHelper's calls on the same
 * names; for example, "main" is where AppPreferences reads "guid".
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides different scopes of preferences
 */
public final class PreferenceModule {

    private final Context context;

    public PreferenceModule(Context context) {
        // Throws at construction if context is null, so the providers below can use it without
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final SharedPreferences provideCashierPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cashier", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences, "context.getSharedPrefere…r\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final SharedPreferences provideMainPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences, "context.getSharedPrefere…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final SharedPreferences provideOwnerPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("owner", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences, "context.getSharedPrefere…r\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final SharedPreferences provideRegistrationPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("registration", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences, "context.getSharedPrefere…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final SharedPreferences provideSnPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sn", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.areEqual(sharedPreferences, "context.getSharedPrefere…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
