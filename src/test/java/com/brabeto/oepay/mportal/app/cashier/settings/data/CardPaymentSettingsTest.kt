/*
 * Runs MportalRepository over CardPaymentSettingsRemoteDataSource and SharedPrefsLocalDataSource,
 * with the card-payment API replaced by a proxy that serves and stores onServer and counts each
 * read and write. Each test builds a fresh repository over Robolectric SharedPreferences through
 * AppPreferences2, so the local side is real storage. The counters show when the repository falls
 * back to the server and when it pushes a change.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.mpcore.base.CodeBlock
import com.brabeto.mpcore.manager.CardPaymentApiManager
import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger
import com.brabeto.oepay.mportal.core.logging.TimberLogger
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.ZoneOffset
import java.lang.reflect.Proxy

/** The cashier's card-payment settings: kept on the phone, read from the server on a miss, sent back once changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardPaymentSettingsTest {

    /**
     * This is the server's copy: getCardPaymentSettings reads it and updateCardPaymentSettings
     * replaces it. Like the counters, it is an instance field, so JUnit's new instance per test
     * resets it.
     */
    private var onServer = CardPaymentSetting(cardPaymentEnabled = true, cardPaymentAllowed = true, nfcEnabled = true)
    private var reads = 0
    private var writes = 0

    private fun repository(): MportalRepository {
        // A read's only argument is its success CodeBlock. An update takes the settings value
        // first and its success CodeBlock second, which is run with null.
        val api = Proxy.newProxyInstance(CardPaymentApiManager::class.java.classLoader, arrayOf(CardPaymentApiManager::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "getCardPaymentSettings" -> { reads++; (args[0] as CodeBlock<CardPaymentSettingVo>).run(onServer.toVo()) }
                "updateCardPaymentSettings" -> { writes++; onServer = CardPaymentSetting.fromVo(args[0] as CardPaymentSettingVo); (args[1] as CodeBlock<Void?>).run(null) }
                else -> throw UnsupportedOperationException(method.name)
            }
            // Every handled call returns null, so results reach the repository only through the
            // callbacks.
            null
        } as CardPaymentApiManager
        val context = RuntimeEnvironment.getApplication()
        val dates = DateTimeFormatHelper(ZoneOffset.ofHours(8), LanguageResolver())
        // There are five named preference files under the Robolectric application, and Robolectric
        // resets application state between tests, so nothing stored by one test reaches the other.
        val preferences = AppPreferences2(context, context.getSharedPreferences("main", 0), context.getSharedPreferences("registration", 0),
            context.getSharedPreferences("cashier", 0), context.getSharedPreferences("owner", 0), context.getSharedPreferences("sn", 0),
            dates, CompositeLogger(TimberLogger(), FirebaseCrashlyticsLogger(dates)))
        return MportalRepository(CardPaymentSettingsRemoteDataSource(CoroutineContexts(), api), SharedPrefsLocalDataSource(preferences))
    }

    @Test
    fun aMissIsReadFromTheServerOnce_aChangeIsSentOnceAndOnlyWhenMade() = runBlocking {
        val repository = repository()
        // Both checks come out true from the settings the proxy serves, yet reads stays at 1: the
        // first call fills local storage, and the second is answered from it.
        assertEquals(true, repository.hasValidRecord().getOrNull())
        assertEquals(true, repository.hasPendingTransaction().getOrNull())
        assertEquals(1, reads)

        // With nothing changed locally, confirmSync sends nothing.
        repository.confirmSync()
        assertEquals(0, writes)

        // Turning card payment off turns every reader off too, and the server hears of it once.
        repository.syncAll(false)
        // After syncAll(false), two confirmSync calls give one write, so a second sync with
        // nothing new is skipped.
        repository.confirmSync()
        repository.confirmSync()
        assertEquals(1, writes)
        // The expected value is built without nfcEnabled, so the constructor's default must equal
        // what the update stored.
        assertEquals(CardPaymentSetting(cardPaymentEnabled = false, cardPaymentAllowed = true), onServer)
        // After the change, hasPendingTransaction follows the stored disabled state and reports
        // false.
        assertEquals(false, repository.hasPendingTransaction().getOrNull())
    }

    @Test
    fun selectingAReaderTurnsTheMfReaderOn_forgettingItClearsTheSelection() = runBlocking {
        val repository = repository()
        // fetchLatest fills the local record from the server before the device calls below work on
        // it.
        repository.fetchLatest()
        val reader = BluetoothReaderDevice("MF67-0042", "00:11:22:33:44:55", "1F00")
        repository.cacheRecord(reader)
        // After cacheRecord and then updateRecord, the device is in the stored list and is also
        // the selected one, and hasActiveRecord reports true.
        repository.updateRecord(reader)
        assertEquals(listOf(reader), repository.getRecords().getOrNull())
        assertEquals(reader, repository.getRecord().getOrNull())
        assertEquals(true, repository.hasActiveRecord().getOrNull())

        // saveRecord with the same device removes it: the list becomes empty, and getRecord
        // returns Failure because nothing is selected.
        repository.saveRecord(reader)
        assertTrue(repository.getRecords().getOrNull()!!.isEmpty())
        assertTrue(repository.getRecord() is ApiResult.Failure)
    }
}
