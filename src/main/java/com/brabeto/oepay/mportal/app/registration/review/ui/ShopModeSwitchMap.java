/*
 * Maps a ShopMode ordinal to a case number: OFFLINE gives 1 and ONLINE gives 2.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;

// Ordinal lookup table for switches over ShopMode.
public final class ShopModeSwitchMap {
   /**
    * The length follows ShopMode.values(), so a new mode fits but reads 0 until listed.
    */
   public static final int[] $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode = new int[ShopMode.values().length];

   static {
      $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.OFFLINE.ordinal()] = 1;
      $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.ONLINE.ordinal()] = 2;
   }
}
