/*
 * Records two payments in the back-end, one a day old and one now, then exports the sales screen's
 * CSV twice and reads the file it writes. export drives the menu item, the dialog's two date
 * fields through their pickers and the dialog's export button. It idles the main looper after each
 * click so the next dialog or picker exists. The first range covers both payments. The second, two
 * to five days back, covers neither, and the file is deleted between the exports so the wait sees
 * the new one.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.backend.Backend;
import stubs.backend.TxnApi;

/** The sales screen's CSV export: the payments of the dates picked, saved as the app's report file. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTransactionExportTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void exportSavesThePaymentsOfTheDatesPickedAndARangeWithNoneItsHeaderOnly() throws Exception {
        OwnerSignIn.signIn(backend);
        long now = System.currentTimeMillis();
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, so the first payment falls on yesterday's
        // date and the second on today's.
        TxnApi.Txn first = backend.txns.record(backend.txns.till(6101L), new BigDecimal("12.50"), "NORMAL_PAYMENT", now - 86400000L);
        TxnApi.Txn second = backend.txns.record(backend.txns.till(6102L), new BigDecimal("30.00"), "NORMAL_PAYMENT", now);
        // FileProvider keeps the folders it first read for the JVM; an earlier test's application had other ones.
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it is opened by reflection before its map is cleared.
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
        OwnerTransactionDetailActivity screen = Robolectric.buildActivity(OwnerTransactionDetailActivity.class).setup().get();
        // The export writes this file under the screen's cache folder, and the test waits for the
        // file rather than for the dialog.
        File report = new File(screen.getCacheDir(), "statements/report.csv");

        export(screen, LocalDate.now().minusDays(1), LocalDate.now());
        await(report::exists);
        // Rows are split on CRLF, so the header comes first and each payment follows on its own
        // row, in time order.
        String[] rows = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8).split("\r\n");
        assertEquals("\uFEFFTransaction time,Reference number,Shop,POS,Type,Amount,Tips", rows[0]);
        // Header plus the two payments gives 3; split drops the empty string after the last CRLF,
        // so it isn't counted.
        assertEquals(3, rows.length);
        // The first 20 characters hold the time column and its comma, which vary with now, so the
        // comparison starts after them.
        assertEquals(first.refNum + ",Central,Counter 1,NORMAL_PAYMENT,12.50,0", rows[1].substring(20));
        assertEquals(second.refNum + ",Central,Counter 2,NORMAL_PAYMENT,30.00,0", rows[2].substring(20));

        report.delete();
        export(screen, LocalDate.now().minusDays(5), LocalDate.now().minusDays(2));
        await(report::exists);
        // With no payments in the range, the file holds the header alone, ending in its CRLF.
        assertEquals("\uFEFFTransaction time,Reference number,Shop,POS,Type,Amount,Tips\r\n",
                new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
    }

    /** The menu's CSV, each date picked in its field's date picker, then the dialog's export button. */
    private static void export(OwnerTransactionDetailActivity screen, LocalDate from, LocalDate to) {
        shadowOf(screen).clickMenuItem(R.id.export_csv_btn);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Each pair is a date field's id and the date to pick, start first and end second.
        for (Object[] field : new Object[][]{{R.id.textinputlayout_start_date, from}, {R.id.textinputlayout_end_date, to}}) {
            LocalDate date = (LocalDate) field[1];
            ((TextInputLayout) DialogCustomViewExtKt.getCustomView(dialog).findViewById((Integer) field[0])).getEditText().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The picker is found by the tag it is shown under, the DatePickerDialog class name.
            DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialog.class.getName());
            // The picker counts months from 0, so the 1-based month from LocalDate is lowered by
            // one.
            picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The dialog's positive button starts the export that writes the report file.
        dialog.findViewById(R.id.md_button_positive).performClick();
    }
}
