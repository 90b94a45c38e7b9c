package com.brabeto.oepay.mportal.ui.owner.fragment;

// Handles the password submitted in the login dialog
final class LinkageInputHandler extends kotlin.e.b.n implements kotlin.e.a.p {
    /**
     * input is the password text. It becomes the login payload, and the pending action runs only
     * after a successful login.
     */
    public final void onInputSubmitted(c.a.a.c_2 dialog, String input) {
        kotlin.e.b.m.d(dialog, "dialog");
        kotlin.e.b.m.d(input, "input");
        LinkageRequestFragment.submitLinkageRequestFor(this.fragment, input, new InputConfirmAction(this));
    }

    @Override
    public Object c(Object dialog, Object input) {
        this.onInputSubmitted((c.a.a.c_2) dialog, (String) input);
        return kotlin.p.a;
    }

    LinkageInputHandler(LinkageRequestFragment fragment, kotlin.e.a.a_2 onSuccess) {
        super(2);
        this.fragment = fragment;
        this.onSuccess = onSuccess;
    }

    final LinkageRequestFragment fragment;
    final kotlin.e.a.a_2 onSuccess;
}
