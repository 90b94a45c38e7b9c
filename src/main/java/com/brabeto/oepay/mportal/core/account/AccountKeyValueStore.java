/*
 * Persists typed settings as string user data on the first Android account whose type matches the
 * authenticator type from resources, so the values live and go with that account. Getters rescan
 * for the account when none is held and parse the stored string, giving null for no account, no
 * key or unparsable text. Setters write only when an account is already held, and they mirror each
 * written key into Crashlytics custom keys. Typed setters store null as an empty string, which
 * every typed getter reads back as null. setupNewDevice and deauthorizeDevice drive the account
 * lifecycle through this package's callback classes, which reach private members through the
 * static helpers.
 */
package com.brabeto.oepay.mportal.core.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.KeyValueStore;
import com.brabeto.mpcore.manager.impl.AccountStoreImpl;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Key-value store backed by the user data of an AccountManager account. */
public final class AccountKeyValueStore extends AccountStoreImpl implements KeyValueStore {
    /**
     * Read from a string resource in the constructor; findAccount matches accounts on it and
     * createAccount gives it to each new account.
     */
    private final String accountType;
    private final AccountManager accountManager;

    /**
     * Resolved through CrashlyticsProvider the first time getCrashlytics is called, not at
     * construction.
     */
    private final kotlin.Lazy crashlytics;

    private final CompositeLogger logManager;

    public AccountKeyValueStore(AndroidApplication app, CompositeLogger logManager) {
        super();
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(logManager, "logManager");
        this.logManager = logManager;
        AccountManager accountManager = AccountManager.get(app);
        Intrinsics.checkNotNullExpressionValue(accountManager, "AccountManager.get(app)");
        this.accountManager = accountManager;
        String string = app.getString(R.string.authenticator_account_type);
        Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.authenticator_account_type)");
        this.accountType = string;
        this.crashlytics = kotlin.LazyKt.lazy(CrashlyticsProvider.INSTANCE);
        setKeyValueStore(this);
        // The account is looked up before runMigrations because setters do nothing while no
        // account is held, so writes made from here on reach it; findAccount sets the field
        // itself, so its return value is not needed.
        findAccount();
        runMigrations();
    }

    /**
     * Null when no matching account exists or right after removeAccount; getters refill it via
     * findAccount, setters never do.
     */
    private Account account;

    /**
     * Static bridge so ClearStoreCallback can reach the private createAccount once the old account
     * is gone.
     */
    public static final void createAccountFor(AccountKeyValueStore store, CharSequence sequence, CodeBlock codeBlock) {
        store.createAccount(sequence, codeBlock);
    }

    /**
     * Static bridge so AccountsUpdateListener can unregister itself from this store's
     * AccountManager.
     */
    public static final AccountManager getAccountManager(AccountKeyValueStore store) {
        return store.accountManager;
    }

    /**
     * Values are cleared first, while the account still exists; clearAppState then wipes user info
     * and application state and removes the account without waiting, and last the cashier and
     * owner preference files are emptied.
     */
    @Override
    public void deauthorizeDevice() {
        clearAllKeyValues();
        clearAppState(AndroidApplication.Companion.getApplication());

        AppPreferences2 spManager = AndroidApplication.Companion.getApplication().getSpManager();
        spManager.clearFile(AppPreferences2.PreferenceFile.CASHIER);
        spManager.clearFile(AppPreferences2.PreferenceFile.OWNER);
    }

    @Override
    public String get(String key) {
        // A null key is rejected with IllegalStateException before AccountManager is touched;
        // every getter and setter here does the same.
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        // Rescans when no account is held, for example after removeAccount cleared the field; if
        // none is found the method returns null.
        if (account == null) {
            account = findAccount();
        }

        String userData = null;
        Account localAccount = account;
        if (localAccount != null) {
            userData = accountManager.getUserData(localAccount, key);
        }

        // Returns the raw string, so the "" a typed setter writes for null comes back here as "",
        // not null.
        return userData;
    }

    @Override
    public BigDecimal getBigDecimal(String key) {
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        if (account == null) {
            account = findAccount();
        }

        BigDecimal value = null;
        Account localAccount = account;
        if (localAccount != null) {
            String userData = accountManager.getUserData(localAccount, key);
            if (userData != null) {
                // "12.50" gives 12.50 with scale 2, while "" or "abc" give null instead of
                // throwing.
                value = StringsKt.toBigDecimalOrNull(userData);
            }
        }

        return value;
    }

    // Booleans are stored as "1" / "0"; anything else reads as null.
    @Override
    public Boolean getBoolean(String key) {
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        if (account == null) {
            account = findAccount();
        }

        Boolean value = null;
        Account localAccount = account;
        if (localAccount != null) {
            String userData = accountManager.getUserData(localAccount, key);
            if (userData != null) {
                // The hash picks a candidate and equals confirms it: "0" hashes to 48, the char
                // '0', and "1" to 49; a value such as "2" or "true" matches no case and leaves the
                // result null.
                switch (userData.hashCode()) {
                    // The empty string hashes to 0; it is what setBoolean writes for null.
                    case 0:
                        if (!userData.equals("")) {
                        } else {
                            value = null;
                        }
                        break;
                    case '0':
                        if (!userData.equals("0")) {
                        } else {
                            value = false;
                        }
                        break;
                    case '1':
                        if (!userData.equals("1")) {
                        } else {
                            value = true;
                        }
                        break;
                }
            }
        }

        return value;
    }

    @Override
    public Date getDate(String key) {
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        if (account == null) {
            account = findAccount();
        }

        Date date = null;
        Account localAccount = account;
        if (localAccount != null) {
            String userData = accountManager.getUserData(localAccount, key);
            Long time;
            if (userData != null) {
                // Dates are stored as epoch milliseconds in decimal: "0" gives Date(0), while "",
                // text or a number past long range give null.
                time = StringsKt.toLongOrNull(userData);
            } else {
                time = null;
            }

            if (time != null) {
                long millis = time;
                date = new Date(millis);
            }
        }

        return date;
    }

    @Override
    public Integer getInteger(String key) {
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        if (account == null) {
            account = findAccount();
        }

        Integer value = null;
        Account localAccount = account;
        if (localAccount != null) {
            String userData = accountManager.getUserData(localAccount, key);
            if (userData != null) {
                // toIntOrNull returns null instead of throwing, so "2147483648", one past
                // Integer.MAX_VALUE, reads as null, as does "".
                value = StringsKt.toIntOrNull(userData);
            }
        }

        return value;
    }

    @Override
    public Long getLong(String key) {
        if (key == null) {
            throw new IllegalStateException("Cannot get value with null key");
        }

        if (account == null) {
            account = findAccount();
        }

        Long value = null;
        Account localAccount = account;
        if (localAccount != null) {
            String userData = accountManager.getUserData(localAccount, key);
            if (userData != null) {
                // Same rule over long range: "42" gives 42L, while "" or "9223372036854775808"
                // give null.
                value = StringsKt.toLongOrNull(userData);
            }
        }

        return value;
    }

    @Override
    public void set(String key, String value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        // Setters use the field as it is and never call findAccount, so with no account held the
        // write is dropped without error, including between removeAccount and the creation of the
        // new account.
        Account localAccount = account;
        if (localAccount != null) {
            // Unlike the typed setters, a null value is passed straight to setUserData rather than
            // turned into "".
            accountManager.setUserData(localAccount, key, value);
            // String.valueOf makes a null value the text "null" in the custom key.
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    @Override
    public void setBigDecimal(String key, BigDecimal value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        Account localAccount = account;
        if (localAccount != null) {
            // The nested conditional reduces to value.toString(), or "" when value is null.
            accountManager.setUserData(localAccount, key, value != null ? value.toString() : null == null ? "" : null);
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    @Override
    public void setBoolean(String key, Boolean value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        Account localAccount = account;
        if (localAccount != null) {
            String stringValue;
            // The three branches cover every Boolean value: true becomes "1", false "0" and null
            // "".
            if (Intrinsics.areEqual(value, Boolean.valueOf(true))) {
                stringValue = "1";
            } else if (Intrinsics.areEqual(value, Boolean.valueOf(false))) {
                stringValue = "0";
            } else if (value == null) {
                stringValue = "";
            } else {
                throw new NoWhenBranchMatchedException();
            }

            accountManager.setUserData(localAccount, key, stringValue);
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    @Override
    public void setDate(String key, Date value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        Account localAccount = account;
        if (localAccount != null) {
            Long time;
            if (value != null) {
                time = value.getTime();
            } else {
                time = null;
            }

            // Stores getTime() as decimal milliseconds, or "" for a null date, in the form getDate
            // parses.
            accountManager.setUserData(localAccount, key, time != null ? String.valueOf(time.longValue()) : null == null ? "" : null);
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    @Override
    public void setInteger(String key, Integer value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        Account localAccount = account;
        if (localAccount != null) {
            String stringValue;
            if (value != null) {
                stringValue = String.valueOf(value);
            } else {
                stringValue = null;
            }

            // A null value becomes "", which getInteger reads back as null; setLong below encodes
            // the same way.
            accountManager.setUserData(localAccount, key, stringValue == null ? "" : stringValue);
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    @Override
    public void setLong(String key, Long value) {
        if (key == null) {
            throw new IllegalStateException("Cannot set value with null key");
        }

        Account localAccount = account;
        if (localAccount != null) {
            String stringValue;
            if (value != null) {
                stringValue = String.valueOf(value);
            } else {
                stringValue = null;
            }

            accountManager.setUserData(localAccount, key, stringValue == null ? "" : stringValue);
            getCrashlytics().setCustomKey(key, String.valueOf(value));
        }
    }

    /**
     * Creates a fresh account (replacing any existing one), clears all stored values
     * and then runs {@code codeBlock}.
     */
    @Override
    public void setupNewDevice(CharSequence sequence, Session session, CodeBlock<Void> codeBlock) {
        // Wraps codeBlock so the store is emptied once the new account exists, before the caller's
        // block runs.
        ClearAndRunBlock nextBlock = new ClearAndRunBlock(this, codeBlock);
        if (account == null) {
            // With no account held, one is created directly, and AccountsUpdateListener runs
            // nextBlock when the account list changes.
            AccountKeyValueStore.this.createAccount(sequence, nextBlock);
        } else {
            // delete old account and create a new one
            AccountKeyValueStore.this.removeAccount(new ClearStoreCallback(this, sequence, nextBlock));
        }
    }

    /**
     * Static bridge letting ClearAndRunBlock call the inherited clearAllKeyValues.
     */
    public static final void clearStore(AccountKeyValueStore store) {
        store.clearAllKeyValues();
    }

    /**
     * Keeps the first account of accountType and ignores any later match; the result is stored in
     * the field as well as returned, so a miss resets the field to null.
     */
    private Account findAccount() {
        Account[] accounts = accountManager.getAccounts();
        Intrinsics.checkNotNullExpressionValue(accounts, "mAccountManager.accounts");
        int count = accounts.length;

        Account found = null;
        for (int i = 0; i < count; ++i) {
            Account candidate = accounts[i];
            if (candidate.type.equals(accountType)) {
                found = candidate;
                break;
            }
        }

        account = found;
        return account;
    }

    private final void createAccount(CharSequence sequence, CodeBlock<Void> codeBlock) {
        // Registered before the account is added so the change addAccountExplicitly causes reaches
        // it; false skips an immediate call with the current accounts, and the null handler runs
        // it on the main thread.
        accountManager.addOnAccountsUpdatedListener(new AccountsUpdateListener(this, codeBlock), null, false);
        // The field is set before the add so setters called before the listener fires already
        // target it; every account made here gets the same name.
        account = new Account("Saved user", accountType);
        // The sequence is passed as the account password, or null when none is given.
        accountManager.addAccountExplicitly(account, sequence != null ? sequence.toString() : null, null);
    }

    private final void removeAccount(AccountManagerCallback<Boolean> callback) {
        Account localAccount = account;
        // With no account held nothing happens and the callback is never invoked.
        if (localAccount != null) {
            accountManager.removeAccount(localAccount, callback, null);
            // Cleared right after asking for removal, not in the callback, so until a new account
            // exists getters rescan and setters are skipped.
            account = null;
        }
    }

    /**
     * Clears the stored user info and app state, then removes the account.
     */
    private final void clearAppState(Context context) {
        AppPreferences.clearUserInfo(context);
        ApplicationData.getInstance().resetState();
        // NoOpCallback ignores the result, so nothing waits for the removal to finish.
        removeAccount(NoOpCallback.INSTANCE);
    }

    private final FirebaseCrashlytics getCrashlytics() {
        // The first call runs CrashlyticsProvider; later calls reuse the cached instance.
        return (FirebaseCrashlytics) crashlytics.getValue();
    }
}
