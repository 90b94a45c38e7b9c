/*
 * Function object that takes a Boolean and shows or hides the error state of
 * EddBasicOnlineShopFragment's web-link section. That state is the error icon on six text input
 * layouts plus the section's single error text view.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;

import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EddSectionToggle extends Lambda implements Function1 {
   EddSectionToggle(EddBasicOnlineShopFragment fragment) {
      // Arity 1, so invoke takes exactly one argument.
      super(1);
      this.fragment = fragment;
   }

   public final void setSectionsVisible(boolean visible) {
      // The same call is made for all six layouts, so they always show or hide their error icons
      // together, matching the error text below.
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksWebsiteTextInputLayout(), visible, null, 2, null);
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksAppTextInputLayout(), visible, null, 2, null);
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksFacebookTextInputLayout(), visible, null, 2, null);
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksInstagramTextInputLayout(), visible, null, 2, null);
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksTwitterTextInputLayout(), visible, null, 2, null);
      TextInputLayoutExtensionsKt.toggleErrorIcon(fragment.getWebLinksOthersTextInputLayout(), visible, null, 2, null);
      // Hiding takes the error text out of the layout
      // instead of leaving a blank gap.
      fragment.getWebLinksErrorTextView().setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Boolean: null throws NullPointerException on unboxing, and any
      // other type throws ClassCastException. Unit is returned because a Kotlin function value
      // must return something.
      this.setSectionsVisible(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   final EddBasicOnlineShopFragment fragment;
}
