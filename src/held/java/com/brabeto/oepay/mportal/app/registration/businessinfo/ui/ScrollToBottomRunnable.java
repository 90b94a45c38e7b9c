/*
 * Posted by CheckedChangeListener once the residential address group is shown again. It calls b on
 * the fragment's nested scroll view, passing 0 and that view's own getBottom() value.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

final class ScrollToBottomRunnable implements Runnable {

    final CheckedChangeListener owner;

    ScrollToBottomRunnable(CheckedChangeListener checkedChangeListener) {
        this.owner = checkedChangeListener;
    }

    @Override
    public final void run() {
        RegistrationShareholderFragment.getNestedScrollView(this.owner.fragment).b(0, RegistrationShareholderFragment.getNestedScrollView(this.owner.fragment).getBottom());
    }

}
