/*
 * Periodically checks the current session's long and short keys, drops any that are close to
 * expiring, and fires a timeout event for each one dropped. setupSessionTimer schedules a check
 * that runs at once and then every interval. The check locks the manager, as setupSessionTimer and
 * tearDown do. When no key is left, the check calls tearDown, which clears the Timer so that a
 * later setup creates a new one.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.ApplicationEventManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.event.LongSessionTimeoutEvent;
import com.brabeto.mpcore.pojo.authenticate.event.ShortSessionTimeoutEvent;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SessionKeepAliveManager {

    private AccountStore accountManager;

    private ApplicationEventManager eventManager;

    public AccountStore getAccountManager() {
        return accountManager;
    }

    public ApplicationEventManager getEventManager() {
        return eventManager;
    }

    public void setAccountManager(AccountStore accountManager) {
        this.accountManager = accountManager;
    }

    public void setEventManager(ApplicationEventManager eventManager) {
        this.eventManager = eventManager;
    }

    private Timer mTimer;

    private static final int TIMER_TASK_INTERVAL_MILLIS = 15000;

    /**
     * Equal to the check interval, so a key that would expire before the next check is dropped on
     * this one.
     */
    private static final int MIN_SESSION_VALID_BUFFER_MILLIS = 15000;

    private Date mShortSessionValidSince;

    private Date mLongSessionValidSince;

    /**
     * Each call adds another task to the same Timer, so two calls without tearDown in between run
     * the check twice per interval.
     */
    public synchronized void setupSessionTimer(Session session) {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // Locks the manager itself, so a check never overlaps setupSessionTimer or
                // tearDown; the call to tearDown below re-enters the same monitor.
                synchronized (SessionKeepAliveManager.this) {
                    Session newSession = accountManager.getCurrentSession();

                    if (newSession != null && (newSession.hasSessionLongKey() || newSession.hasSessionKey())) {
                        Date currentDate = new Date();
                        // calculate long session millis to live
                        Integer longSessionMillisToLive = null;
                        if (newSession.hasSessionLongKey() && newSession.getLongSessionValidDuration() > 0 && newSession.getLongSessionValidSince() != null) {
                            long millisFromLongSessionValidSince = currentDate.getTime() - newSession.getLongSessionValidSince().getTime();
                            // Remaining life is the duration times 1000 minus elapsed
                            // milliseconds: a duration of 600 set 590000 ms ago gives 600000 -
                            // 590000 = 10000, which is within the 15000 buffer, so the key is
                            // invalidated.
                            longSessionMillisToLive = newSession.getLongSessionValidDuration() * 1000 - (int) millisFromLongSessionValidSince;
                        }

                        // calculate short session millis to live
                        Integer shortSessionMillisToLive = null;
                        if (newSession.hasSessionKey() && newSession.getShortSessionValidDuration() > 0 && newSession.getShortSessionValidSince() != null) {
                            long millisFromShortSessionValidSince = currentDate.getTime() - newSession.getShortSessionValidSince().getTime();
                            shortSessionMillisToLive = newSession.getShortSessionValidDuration() * 1000 - (int) millisFromShortSessionValidSince;
                        }
                        

                        // Long and short keys are checked independently, so one tick can fire both
                        // events.
                        if (longSessionMillisToLive != null && longSessionMillisToLive <= MIN_SESSION_VALID_BUFFER_MILLIS) {
                            newSession.invalidateLongSessionKey();
                            getEventManager().fireApplicationEvent(new LongSessionTimeoutEvent());

                        }

                        if (shortSessionMillisToLive != null && shortSessionMillisToLive <= MIN_SESSION_VALID_BUFFER_MILLIS) {
                            newSession.invalidateShortSessionKey();
                            getEventManager().fireApplicationEvent(new ShortSessionTimeoutEvent());

                        }
                    } else {
                        // Timer.cancel called from inside a running task lets that task finish and
                        // stops all further runs.
                        tearDown();
                    }
                }
            }
        };

        mTimer.scheduleAtFixedRate(task, 0, TIMER_TASK_INTERVAL_MILLIS);
    }

    public synchronized void tearDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
