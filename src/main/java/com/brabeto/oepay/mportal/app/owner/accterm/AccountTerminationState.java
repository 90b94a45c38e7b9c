/*
 * A BaseViewModel subclass that declares no members of its own.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import com.brabeto.oepay.mportal.app.ui.BaseViewModel;

public final class AccountTerminationState extends BaseViewModel {
}
