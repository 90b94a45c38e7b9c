/*
 * Gives each SwitchState constant a fixed case number, from 1 to 4, stored at the index of that
 * constant's ordinal, so a switch over the enum can branch on a stable int.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.state.SwitchState;

public final class SwitchStateMap {

   // Case index of each state, used when switching over SwitchState.
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$state$SwitchState = new int[SwitchState.values().length];

   static {
      // The array has one slot per enum constant, and any constant not set here stays 0 and falls
      // to a switch's default branch. OFF, for example, always maps to 3 wherever its ordinal
      // sits.
      $SwitchMap$com$brabeto$oepay$mportal$state$SwitchState[SwitchState.ON.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$state$SwitchState[SwitchState.TURNING_ON.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$state$SwitchState[SwitchState.OFF.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$state$SwitchState[SwitchState.TURNING_OFF.ordinal()] = 4;
   }
}
