/*
 * A single shared instance books one inexact wall-clock alarm per call. Since
 * MonthlyStatementReceiver books the next one after it fires, the reminder repeats monthly.
 */
package com.brabeto.oepay.mportal.manager.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

import java.util.Calendar;
import java.util.Random;

/**
 * Reminds the shop owner each month that the monthly statement is out: one alarm, on the first
 * day of next month at 9 o'clock plus a minute picked once (kept in SP_USER_INFO) so that the
 * reminders of all devices spread over the hour. It is set again on every start.
 */
public final class MonthlyStatementScheduler {

    private static final MonthlyStatementScheduler instance = new MonthlyStatementScheduler();

    private MonthlyStatementScheduler() {
    }

    public static MonthlyStatementScheduler getInstance() {
        return instance;
    }

    public void scheduleAlarms(CoroutineContexts executors) {
        Context context = AndroidApplication.Companion.getApplication();
        int minute = AppPreferences.getInstance().getMonthlyStatementRandomizedMinute(context);
        // A negative stored value is treated as not yet picked; in that case a minute from 0 to 59
        // is drawn and saved, so later calls reuse it.
        if (minute < 0) {
            minute = new Random().nextInt(60);
            AppPreferences.getInstance().setMonthlyStatementRandomizedMinute(context, minute);
        }
        Calendar next = Calendar.getInstance();
        // Example: on 31 January, adding a month clamps the date to late February, and setting day
        // 1 then gives 1 February at 09:mm. A call in December rolls into January of the next
        // year.
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 9);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        // Request code 0 and the same receiver target give the same PendingIntent on every call,
        // so a new booking replaces the pending one instead of adding another.
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0, new Intent(context, MonthlyStatementReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, next.getTimeInMillis(), reminder);
    }
}
