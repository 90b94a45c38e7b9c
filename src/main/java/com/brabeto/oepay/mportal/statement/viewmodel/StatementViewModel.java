/*
 * An AndroidX ViewModel with no state or methods of its own.
 */
package com.brabeto.oepay.mportal.statement.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StatementViewModel extends ViewModel {
}
