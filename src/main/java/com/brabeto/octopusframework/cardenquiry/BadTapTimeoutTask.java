/*
 * Delayed task that TapCardViewModel.scheduleTimeout posts after a bad tap; when it runs, it ends
 * the wait for a new card and reports the failure.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.content.Context;

import octopus.card.util.AppLog;

  class BadTapTimeoutTask implements Runnable {

    final TapCardViewModel owner;
    final String responseCode;
    final String reference;

    BadTapTimeoutTask(TapCardViewModel owner, String reference, String responseCode) {
      this.owner = owner;
      this.reference = reference;
      this.responseCode = responseCode;
    }

    @Override
    public void run() {
      AppLog.info("transcieve dismissDialogWhenTimeout");
      AppLog.info("badTapTimeoutViewModel" + owner.pollingState.isAllowPolling());
      // If a card arrived in the meantime, onNewIntent has already switched polling off, and the
      // task does nothing.
      if(owner.pollingState.isAllowPolling()) {
        AppLog.info("badTapTimeoutViewModel");

        owner.pollingState.setAllowPolling(false);
        owner.hasTimeout = true;
        String reference = this.reference;
        // Any code other than RXX is appended to the reference via FormatUtils.appendBracketed;
        // RXX leaves the reference unchanged.
        if(!this.responseCode.equals("RXX")) reference = FormatUtils.appendBracketed(reference, this.responseCode);
        Context context = ApplicationInitHelper.Companion.getInstance().application;
        owner.showStatusDialog(context, false);
        owner.reportStatusEvent(context, owner.applicationType, this.responseCode);
        owner.onTimeout(reference);

      }

    }
  }
