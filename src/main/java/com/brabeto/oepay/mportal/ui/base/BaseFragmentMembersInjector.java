/*
 * Static setters, each assigning one dependency to the matching field of a BaseFragment instance.
 * They only assign and check nothing, so a null argument is stored as null. They must run before
 * the fragment uses those fields.
 */
package com.brabeto.oepay.mportal.ui.base;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.links.LinkProvider;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.permission.PermissionGate;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import com.afollestad.materialdialogs.MaterialDialog;

public final class BaseFragmentMembersInjector {


    /**
     * The backgroundTaskRunner argument is a ViewModelFactory and is stored in the fragment's
     * viewModelFactory field.
     */
    public static void injectBackgroundTaskRunner(BaseFragment instance, ViewModelFactory backgroundTaskRunner) {
        instance.viewModelFactory = backgroundTaskRunner;
    }

    public static void injectSpManager(BaseFragment instance, AppPreferences2 spManager) {
        instance.spManager = spManager;
    }

    public static void injectAppLanguageManager(BaseFragment instance, LanguageResolver appLanguageManager) {
        instance.appLanguageManager = appLanguageManager;
    }

    public static void injectLogManager(BaseFragment instance, CompositeLogger logManager) {
        instance.logManager = logManager;
    }

    public static void injectUriManager(BaseFragment instance, LinkProvider uriManager) {
        instance.uriManager = uriManager;
    }

    public static void injectDialogManager(BaseFragment instance, DialogFactory<MaterialDialog> dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectPermissionManager(BaseFragment instance, PermissionGate permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
