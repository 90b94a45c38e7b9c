/*
 * Dexter listener for the record-audio check that RequestAudioPermission starts on the tablet side
 * fragment. When permission is granted it invokes the function it was given. When it is refused it
 * shows a short toast with the speech-denied text and runs nothing. When a rationale would be
 * shown, it simply continues the request, so the user sees no explanation.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brabeto.oepay.mportal.R;

public final class AudioPermissionListener implements PermissionListener {

   final RequestAudioPermission parent;
   final kotlin.jvm.functions.Function0 callback;


   @Override
   public void onPermissionGranted(PermissionGrantedResponse response) {
      // This is the only path to the stored function, so it runs only with the permission granted.
      this.callback.invoke();
   }

   @Override
   public void onPermissionDenied(PermissionDeniedResponse response) {
      // Both values are taken from the tablet side fragment held by the parent.
      Context context = this.parent.fragment.getContext();
      String message = this.parent.fragment.getString(R.string.cashier_create_payment_speech_denied_error);
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onPermissionRationaleShouldBeShown(PermissionRequest response, PermissionToken token) {
      // A null token leaves the request unresolved.
      if(token != null) {
         token.continuePermissionRequest();
      }

   }

   AudioPermissionListener(RequestAudioPermission parent, kotlin.jvm.functions.Function0 callback) {
      this.parent = parent;
      this.callback = callback;
   }
}
