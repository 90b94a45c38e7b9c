/*
 * Turns each value of an observed LiveData into display text through converter and writes it into
 * the AutoCompleteTextView. Only a Success result carries text; any other result, Failure
 * included, leaves the field as the user left it.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AutoCompleteTextObserver<T> implements Observer<T> {
   @Override
   public final void onChanged(T value) {
      ApiResult result = (ApiResult)this.converter.invoke(value);
      if(result instanceof ApiResult.Success) {
         Object text = ((ApiResult.Success)result).getValue();
         // Identical text is not rewritten, because setText would reset the cursor and restart
         // filtering while the user types.
         if(!Intrinsics.areEqual((String)text, this.textView.getText().toString())) {
            String newText = (String)text;
            // A Success that holds null also leaves the field untouched.
            if(newText != null) {
               this.textView.setText(newText);
            }
         }
      } else {
         boolean failed = result instanceof ApiResult.Failure;
      }

   }

   final Function1 converter;
   final AutoCompleteTextView textView;

   AutoCompleteTextObserver(Function1 converter, AutoCompleteTextView textView) {
      this.converter = converter;
      this.textView = textView;
   }
}
