/*
 * Singleton one-argument function that turns a Boolean into "1" for true or "0" for false, used as
 * the element transform when joining LED states.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

final class BitChar extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<Boolean, CharSequence> {
   public static final BitChar INSTANCE = new BitChar();

   @Override
   public CharSequence invoke(Boolean value) {
      return this.toBitChar(value.booleanValue());
   }

   BitChar() {
      super(1);
   }

   public final CharSequence toBitChar(boolean value) {
      return value ? "1" : "0";
   }
}
