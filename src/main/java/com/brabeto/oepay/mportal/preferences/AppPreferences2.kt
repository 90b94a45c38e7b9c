/*
 * Gives typed access to app settings stored across five SharedPreferences files. Each setting is a
 * Kotlin delegated property backed by a nested PreferenceProperty subclass: the getter reads the
 * key only when it is present and otherwise returns the delegate's default, and the setter writes
 * with apply() and then logs through CompositeLogger. LocalDate values are stored as strings
 * produced and parsed by DateTimeFormatHelper. runMigrations performs once-only steps and records
 * each finished step's id in the spMigration string set in the main file. getPreferences,
 * clearFile and copyPreference work on whole files rather than on single properties.
 */
package com.brabeto.oepay.mportal.preferences

import android.content.Context
import android.content.SharedPreferences
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import org.threeten.bp.LocalDate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Storage for app preferences, split over several [SharedPreferences] files.
 */
class AppPreferences2(private val app: Context,
                      private val main: SharedPreferences,
                      private val registration: SharedPreferences,
                      private val cashier: SharedPreferences,
                      private val owner: SharedPreferences,
                      private val safetyNet: SharedPreferences,
                      private val dateTimeParser: DateTimeFormatHelper,
                      private val logManager: CompositeLogger) {

    /**
     * The [SharedPreferences] files available.
     */
    enum class PreferenceFile {
        /**
         * getPreferences uses a when expression with one branch per constant, so adding a constant
         * here needs a matching branch there or the class stops compiling.
         */
        MAIN,
        SAFETY_NET,
        REGISTRATION,
        CASHIER,
        OWNER
    }

    /**
     * Runs the necessary migrations.
     */
    fun runMigrations() {
        // Both steps are checked separately against the recorded ids, so if 2.7.5 was already
        // recorded it is skipped and 2.10.0 can still run.
        runMigration2075()
        runMigration2100()
    }

    /**
     * Does necessary migration for 2.10.0.
     */
    private fun runMigration2100() {
        // The CashierSetupAction is built on every call, but runMigrationOnce invokes it only when
        // "2.10.0" is not yet in the recorded set.
        runMigrationOnce("2.10.0", CashierSetupAction(this))
    }

    /**
     * Does necessary migration for 2.7.5.
     */
    private fun runMigration2075() {
        // The MainSetupAction is passed as a () -> Unit and is invoked only if "2.7.5" has not
        // been recorded.
        runMigrationOnce("2.7.5", MainSetupAction(this))
    }

    /**
     * Runs the given migration identified by its [id], but only if it has not yet been run.
     */
    private fun runMigrationOnce(id: String, migration: () -> Unit) {
        // The stored ids are copied into a new mutable set so the set returned by getStringSet is
        // never changed in place; a key that was never written reads as null and starts an empty
        // set.
        val migrated = mutableSetOf<String>().apply { addAll(spMigration ?: emptySet()) }
        // Example: if spMigration holds {"2.7.5"}, the "2.7.5" step is skipped, while the "2.10.0"
        // step runs and the set saved becomes {"2.7.5", "2.10.0"}.
        if (!migrated.contains(id)) {
            // The id is recorded only after the migration returns, so if the migration throws,
            // spMigration is not updated and the step is tried again on the next call.
            migration()
            migrated.add(id)
            // This assignment goes through StringSetProperty.setValue, which saves with apply()
            // and logs the new set.
            spMigration = migrated
        }
    }

    /**
     * Clears a shared preferences.
     */
    fun clearFile(preferenceFile: PreferenceFile) {
        // Only the file chosen by getPreferences is emptied; apply() updates the in-memory values
        // at once and writes to disk in the background.
        getPreferences(preferenceFile).edit().run {
            clear()
            apply()
        }
    }

    /**
     * Returns a shared preferences by its [PreferenceFile] identifier.
     */
    fun getPreferences(preferenceFile: PreferenceFile): SharedPreferences {
        // Maps each enum constant to the instance injected through the constructor; the other
        // files are not affected.
        return when (preferenceFile) {
            PreferenceFile.MAIN -> main
            PreferenceFile.SAFETY_NET -> safetyNet
            PreferenceFile.REGISTRATION -> registration
            PreferenceFile.CASHIER -> cashier
            PreferenceFile.OWNER -> owner
        }
    }


    /**
     * Retrieves the value from [fromFileName]'s [fromKey] and saves it to [destFileName]'s [destKey],
     * then removes [fromKey] from [fromFileName].
     *
     * @param overwrite whether to overwrite the existing value if it already exists
     */
    fun copyPreference(fromFileName: String,
                                   fromKey: String,
                                   destFileName: String,
                                   destKey: String,
                                   overwrite: Boolean = false) {
        // Files are opened by raw name through the Context rather than through the injected
        // instances, so any file name works, including one outside PreferenceFile.
        val fromSpFile = app.getSharedPreferences(fromFileName, Context.MODE_PRIVATE)
        val destSpFile = app.getSharedPreferences(destFileName, Context.MODE_PRIVATE)
        // A missing source key gives null here; no branch of the when below matches it, so nothing
        // is written to the destination.
        val value = fromSpFile.all[fromKey]
        // When overwrite is false, a destination that already has a value keeps it. Example: if
        // dest holds "a" and source holds "b", dest stays "a", yet the source key is still removed
        // below.
        if (overwrite || destSpFile.all[destKey] == null) {
            destSpFile.edit().run {
                // Only the six types that SharedPreferences can store are copied; the Set branch
                // casts to Set<String> because string sets are the only sets that putStringSet
                // accepts.
                when (value) {
                    is String -> putString(destKey, value)
                    is Set<*> -> putStringSet(destKey, value as Set<String>)
                    is Int -> putInt(destKey, value)
                    is Long -> putLong(destKey, value)
                    is Float -> putFloat(destKey, value)
                    is Boolean -> putBoolean(destKey, value)
                }
                // apply() is called even when no put happened; an edit with no changes leaves the
                // file as it was.
                apply()
            }
        }
        // The source key is removed whether or not the copy took place, so after the call the
        // value exists only in the destination, or nowhere if the destination was kept.
        fromSpFile.edit().run {
            remove(fromKey)
            apply()
        }
    }

    // <editor-fold defaultstate="collapsed" desc="MAIN">
    /** The [SharedPreferences] set to the main file. */
    var spMigration by PreferenceProperty.StringSetProperty(main, "sp_migration")
    /**
     * No main-file property passes a defaultValue, so a key that was never written reads as null.
     * For example, firstLaunch is null, not true, until something assigns it.
     */
    var firstLaunch by PreferenceProperty.BooleanProperty(main, "first_launch")
    var productTourShown by PreferenceProperty.BooleanProperty(main, "product_tour_shown")
    var guid by PreferenceProperty.StringProperty(main, "guid")
    var newAppAvailable by PreferenceProperty.BooleanProperty(main, "new_app_version")
    var appUpgradeRequired by PreferenceProperty.BooleanProperty(main, "force_upgrade")
    /**
     * Reads as null when absent; a stored 0 reads as 0, because the delegate checks contains()
     * before calling getInt.
     */
    var topicSubscriptionCluster by PreferenceProperty.IntProperty(main, "topic_subscription_cluster")
    var subscribedTopics by PreferenceProperty.StringSetProperty(main, "subscribed_topics")
    /**
     * Writing null removes the key rather than storing false, so a later read returns null again.
     */
    var checkedSafetyNetAfterBoot by PreferenceProperty.BooleanProperty(main, "checked_safety_net_after_boot")
    var safetyNetBanned by PreferenceProperty.BooleanProperty(main, "safety_net_banned")
    var fcmToken by PreferenceProperty.StringProperty(main, "fcm_token")
    var merchantReferenceControlFlag by PreferenceProperty.BooleanProperty(main, "merchant_reference_control_flag")
    var supportFpsNoticeSeen by PreferenceProperty.BooleanProperty(main, "support_fps_notice_seen")
    var mf67Mac by PreferenceProperty.StringProperty(main, "mf67mac")
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="SAFETY NET">
    // The [SharedPreferences] set to the safety net file.
    var safetyNetNonce by PreferenceProperty.StringProperty(safetyNet, "n")
    /**
     * Long value in the safety-net file; it reads as null until first written.
     */
    var safetyNetTimestamp by PreferenceProperty.LongProperty(safetyNet, "ts")
    var safetyNetApkPackageName by PreferenceProperty.StringProperty(safetyNet, "apn")
    /**
     * String sets in the same file; a read returns the set held by SharedPreferences.
     */
    var safetyNetCertificateDigestSha256 by PreferenceProperty.StringSetProperty(safetyNet, "cds")
    var safetyNetApkDigestSha256 by PreferenceProperty.StringSetProperty(safetyNet, "ads")
    var safetyNetCtsProfileMatched by PreferenceProperty.BooleanProperty(safetyNet, "cts")
    var safetyNetBasicIntegrity by PreferenceProperty.BooleanProperty(safetyNet, "bi")
    /** The device's integrity keys; cleared when the device restarts (core.boot). */
    var deviceUuid by PreferenceProperty.StringProperty(safetyNet, "device_uuid")
    /**
     * Held in the safety-net file, so clearFile(PreferenceFile.SAFETY_NET) removes these keys
     * together with the other values there.
     */
    var deviceAuthKey by PreferenceProperty.StringProperty(safetyNet, "device_auth_key")
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="CASHIER">
    /** The [SharedPreferences] set to the cashier file. */
    var isCardPaymentEnabled by PreferenceProperty.BooleanProperty(cashier, "card_payment_enabled", false)
    /**
     * Default true: this reads true until a value is stored, and assigning null removes the key so
     * it reads true again; isCardPaymentEnabled above does the same with false.
     */
    var isCardPaymentAllowed by PreferenceProperty.BooleanProperty(cashier, "card_payment_allowed", true)
    /**
     * The cashier properties below give no default, so each reads null until written.
     */
    var isNfcEnabled by PreferenceProperty.BooleanProperty(cashier, "nfc_enabled")
    var isSonyBluetoothReaderEnabled by PreferenceProperty.BooleanProperty(cashier, "sony_bt_enabled")
    var isMfBluetoothReaderEnabled by PreferenceProperty.BooleanProperty(cashier, "mf_bt_enabled")
    var hasAlteredCashierSettings by PreferenceProperty.BooleanProperty(cashier, "has_altered_cashier_settings")
    /** When the version information was last checked. */
    var versionInfoLastCheckTime by PreferenceProperty.LongProperty(cashier, "version_info_last_check")
    /** When the current version information expires. */
    var versionInfoExpiredTime by PreferenceProperty.LongProperty(cashier, "version_info_expired_time")
    /** When the grace period for accepting new T&C ends. */
    var tncGracePeriodEndTimeEpoch by PreferenceProperty.LongProperty(cashier, "grace_period_end")
    /** Whether there is new T&C available. */
    var newTncAvailable by PreferenceProperty.BooleanProperty(cashier, "new_tnc_available")
    /**
     * The key name differs from the property name; migrations and copyPreference must use the key
     * string.
     */
    var isCashierFeatureDiscoveryShown by PreferenceProperty.BooleanProperty(cashier, "cashier_feature_discovery_card_payment_shown")
    /** List of paired devices. */
    var bluetoothPairedDevices by PreferenceProperty.StringSetProperty(cashier, "bpd")
    /**
     * Stored as a single string under its own key, separate from the bluetoothPairedDevices set.
     */
    var selectedBluetoothPairedDevices by PreferenceProperty.StringProperty(cashier, "sbpd")
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="OWNER">
    /** The [SharedPreferences] set to the owner file. */
    var appLinkageMerchantToken by PreferenceProperty.StringProperty(owner, "app_linkage_merchant_token")
    /**
     * Kept as a plain string; nothing in this class parses it as a time.
     */
    var appLinkageMerchantTokenExpiryTime by PreferenceProperty.StringProperty(owner, "app_linkage_merchant_token_expiry_time")
    var ownerMerchantTourShown by PreferenceProperty.BooleanProperty(owner, "merchant_tour_shown")
    var ownerSettingAllowRemarks by PreferenceProperty.BooleanProperty(owner, "owner_setting_allow_remarks")
    var ownerSettingAllowTips by PreferenceProperty.BooleanProperty(owner, "owner_setting_allow_tips")
    var ownerSettingTipsToDollar by PreferenceProperty.BooleanProperty(owner, "owner_setting_tips_to_dollar")
    var ownerSettingTipsToTen by PreferenceProperty.BooleanProperty(owner, "owner_setting_tips_to_ten")
    var ownerSettingAllowMerchantReference by PreferenceProperty.BooleanProperty(owner, "owner_setting_allow_merchant_reference")
    var ownerEddRequired by PreferenceProperty.BooleanProperty(owner, "owner_edd_required")
    /**
     * Stored as text via formatLocalDate and read back via parseLocalDate, so both must use the
     * same format for values to round-trip.
     */
    var ownerEddDeadlineDate by PreferenceProperty.LocalDateProperty(owner, "owner_edd_deadline_date")
    /** ID of the update contact info pending by the owner. */
    var ownerUpdateContactInfoId by PreferenceProperty.LongProperty(owner, "ouci_id")
    /** State of the update contact info pending by the owner. */
    var ownerUpdateContactInfoState by PreferenceProperty.StringProperty(owner, "ouci_state")
    // </editor-fold>

    /**
     * Base class for preference property delegation.
     */
    private abstract class PreferenceProperty<T : Any?>(protected val preferences: SharedPreferences,
                                                           protected val key: String,
                                                           protected val defaultValue: T) : ReadWriteProperty<AppPreferences2, T> {
        // Returns the stored string when the key exists, otherwise defaultValue; assigning null
        // deletes the key, and the setter logs the key and property name but not the value.
        class StringProperty(sp: SharedPreferences,
                             k: String,
                             defaultValue: String? = null) : PreferenceProperty<String?>(sp, k, defaultValue) {
            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getString(key, "") else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: String?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putString(key, value)
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed.")
            }
        }

        // Returns getInt only after contains() confirms the key, so the 0 fallback never stands in
        // for a missing value; a missing key yields defaultValue, and assigning null removes the
        // key.
        class IntProperty(sp: SharedPreferences,
                          k: String,
                          defaultValue: Int? = null) : PreferenceProperty<Int?>(sp, k, defaultValue) {

            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getInt(key, 0) else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: Int?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putInt(key, value)
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed to $value.")
            }
        }

        // Works like IntProperty, but for Long values with putLong and getLong; a missing key
        // reads as defaultValue, which is null unless one is given.
        class LongProperty(sp: SharedPreferences,
                           k: String,
                           defaultValue: Long? = null) : PreferenceProperty<Long?>(sp, k, defaultValue) {
            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getLong(key, 0) else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: Long?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putLong(key, value)
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed to $value.")
            }
        }

        // Returns the stored Boolean when present and defaultValue otherwise. With no default, the
        // three states true, false and null (never set or removed) stay distinct.
        class BooleanProperty(sp: SharedPreferences,
                              k: String,
                              defaultValue: Boolean? = null) : PreferenceProperty<Boolean?>(sp, k, defaultValue) {
            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getBoolean(key, false) else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: Boolean?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putBoolean(key, value)
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed to $value.")
            }
        }

        // Returns the set held by SharedPreferences when the key exists, and defaultValue
        // otherwise; assigning null removes the key.
        class StringSetProperty(sp: SharedPreferences,
                                k: String,
                                defaultValue: Set<String>? = null) : PreferenceProperty<Set<String>?>(sp, k, defaultValue) {
            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getStringSet(key, emptySet()) else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: Set<String>?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putStringSet(key, value)
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed to $value.")
            }
        }

        // Keeps a LocalDate as a string: the setter formats it through thisRef.dateTimeParser and
        // the getter parses it back. A missing key yields defaultValue and assigning null removes
        // the key.
        class LocalDateProperty(sp: SharedPreferences,
                                k: String,
                                defaultValue: LocalDate? = null)
            : PreferenceProperty<LocalDate?>(sp, k, defaultValue) {

            override fun getValue(thisRef: AppPreferences2, property: KProperty<*>) =
                    if (preferences.contains(key)) preferences.getString(key, null)?.let { thisRef.dateTimeParser.parseLocalDate(it) } else defaultValue

            override fun setValue(thisRef: AppPreferences2, property: KProperty<*>, value: LocalDate?) {
                preferences.edit().run {
                    if (value == null) remove(key) else putString(key, thisRef.dateTimeParser.formatLocalDate(value))
                    apply()
                }
                thisRef.logManager.verbose("$key (${property.name}) has been changed to $value.")
            }
        }
    }
}
