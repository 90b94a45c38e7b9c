/*
 * Positive button callback of the login password dialog. It sends the typed text as the login
 * payload, and chains the waiting action so that it runs only after the login succeeds.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

// Handles the password submitted in the login dialog
final class LinkageInputHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The dialog argument is only null-checked. Only the input string is used.
     */
    public final void onInputSubmitted(com.afollestad.materialdialogs.MaterialDialog dialog, String input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // The InputConfirmAction wraps this handler, so a successful login still reaches the
        // onSuccess given to the constructor.
        LinkageRequestFragment.submitLinkageRequestFor(this.fragment, input, new InputConfirmAction(this));
    }

    @Override
    public Object invoke(Object dialog, Object input) {
        this.onInputSubmitted((com.afollestad.materialdialogs.MaterialDialog) dialog, (String) input);
        return kotlin.Unit.INSTANCE;
    }

    LinkageInputHandler(LinkageRequestFragment fragment, kotlin.jvm.functions.Function0 onSuccess) {
        // Arity 2, for the dialog and the input text.
        super(2);
        this.fragment = fragment;
        this.onSuccess = onSuccess;
    }

    final LinkageRequestFragment fragment;
    final kotlin.jvm.functions.Function0 onSuccess;
}
