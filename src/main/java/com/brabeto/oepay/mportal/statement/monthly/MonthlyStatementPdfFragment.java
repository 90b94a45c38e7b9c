/*
 * Downloads and shows one month's merchant statement as a PDF and lets the user save it.
 * newInstance stores year and month in the arguments. setupViews reads them through the argument
 * delegates, checks them, and asks the merchant API for the statement. On success PdfSaveHandler
 * stores the bytes and redisplays, and on failure ErrorHandler shows the error. The save menu item
 * opens the system create-document picker, and onActivityResult writes the stored bytes to the
 * chosen URI.
 */
package com.brabeto.oepay.mportal.statement.monthly;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.pdf.PdfFragment;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.IntArgument;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

/**
 * The statement in PDF for a given month and year
 *
 * Displays a PDF view and provides an option for saving the PDF file
 */
public final class MonthlyStatementPdfFragment extends PdfFragment {

    /**
     * Reads the int that newInstance stored under "year"; the getter returns an Integer that
     * callers check for null.
     */
    private final IntArgument yearArgument = new IntArgument("year");

    /**
     * Reads the int stored under "month"; its name must match the key used in newInstance.
     */
    private final IntArgument monthArgument = new IntArgument("month");

    /** properties read through the argument delegates */
    static final KProperty[] properties;

    public static final MonthlyStatementPdfFragment.Companion Companion;

    /**
     * Index 1 is the month reference built in the static block; index 0 is the year.
     */
    private final Integer getMonthArgument() {
        return this.monthArgument.getValue(this, properties[1]);
    }

    private final Integer getYearArgument() {
        return this.yearArgument.getValue(this, properties[0]);
    }

    /** Accessors used by the request callbacks */
    public static final void showError(MonthlyStatementPdfFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    /**
     * Called by PdfSaveHandler right after onPdfReady, so displayPdf works from the newly stored
     * bytes.
     */
    public static final void reloadStatement(MonthlyStatementPdfFragment fragment) {
        fragment.displayPdf();
    }

    /**
     * Called by PdfSaveHandler first, so the bytes are in place before reloadStatement.
     */
    public static final void onPdfReady(MonthlyStatementPdfFragment fragment, byte[] pdf) {
        fragment.setPdfBytes(pdf);
    }

    private final void createDocument(@NonNull String filename) {
        // Lets the user choose where the PDF goes; the result comes back to onActivityResult with
        // request code 5931, which must match the check there.
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.TITLE", filename);
        startActivityForResult(intent, 5931);
    }

    /**
     * Writes the downloaded bytes to the document the user picked, then shows a success dialog or
     * a failure dialog.
     */
    private void savePdf(Uri uri) {
        try {
            Activity activity = requireActivity();
            ContentResolver resolver = activity.getContentResolver();
            // Opens the picked document in write mode; the descriptor can be null.
            ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "w");
            // With a null descriptor the FileOutputStream constructor throws NullPointerException,
            // which the last catch turns into the failure dialog.
            FileOutputStream fileOutputStream = new FileOutputStream(pfd != null ? pfd.getFileDescriptor() : null);
            fileOutputStream.write(this.getPdfBytes());
            fileOutputStream.close();
            if (pfd != null) {
                pfd.close();
            }

            DialogFactory.DefaultArgs.createNotifyDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.pdf_save_toast), null, false, 55, null);
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();

            DialogFactory.DefaultArgs.createNotifyDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.pdf_save_toast_fail), null, false, 55, null);
        } catch (IOException exception) {
            exception.printStackTrace();

            DialogFactory.DefaultArgs.createNotifyDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.pdf_save_toast_fail), null, false, 55, null);
        } catch (Exception exception) {
            DialogFactory.DefaultArgs.createNotifyDialog$default(getDialogManager(), null, null, null, Integer.valueOf(R.string.pdf_save_toast_fail), null, false, 55, null);
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // Example: year 2016 or 2101 throws "Invalid year format", and month 0 or 13 throws
        // "Invalid month format", before any download starts.
        IntRange validYearRange = new IntRange(2017, 2100);
        Integer bundleYear = this.getYearArgument();
        if (bundleYear == null || !validYearRange.contains(bundleYear.intValue())) {
            throw new IllegalStateException("Invalid year format");
        } else {
            IntRange validMonthRange = new IntRange(1, 12);
            Integer bundleMonth = this.getMonthArgument();
            if (bundleMonth == null || !validMonthRange.contains(bundleMonth.intValue())) {
                throw new IllegalStateException("Invalid month format");
            } else {
                // Reads both arguments again; they passed the range checks above, so neither is
                // null here.
                StatementMonth month = new StatementMonth(this.getYearArgument(), this.getMonthArgument());
                // On success the bytes are stored and redisplayed; on failure showError
                // handles it. Both callbacks keep a reference to this fragment.
                ServiceLocator.getInstance().getMerchantApiManager().downloadStatement(month, new PdfSaveHandler(this), new ErrorHandler(this));
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    private HashMap viewCache;

    @NonNull
    @Override
    public String getScreenName() {
        return "MonthlyStatementPdfFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored.
        if (requestCode == 5931 && resultCode == Activity.RESULT_OK) {
            // Nothing is saved when the result carries no data or no URI.
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                return;
            }

            this.savePdf(uri);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_monthly_statement_pdf, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        boolean handled = true;
        // Items other than save are left to the superclass.
        if (id != R.id.button_save) {
            return super.onOptionsItemSelected(item);
        } else {
            byte[] pdfBytes = this.getPdfBytes();
            // Until the download succeeds there are no bytes to save, so the item is reported as
            // not handled.
            if (pdfBytes == null) {
                return false;
            } else {
                Integer year = this.getYearArgument();
                // If year or month is missing, the item still counts as handled but no picker
                // opens.
                if (year != null) {
                    int yearInt = year.intValue();
                    Integer month = this.getMonthArgument();
                    if (month != null) {
                        int monthInt = month.intValue();
                        // Year and month become plain strings without zero padding, so month 7 is
                        // passed to pdf_file_name as "7".
                        String filename = this.getString(R.string.pdf_file_name, String.valueOf(yearInt), String.valueOf(monthInt));
                        this.createDocument(filename);
                        return handled;
                    }
                }

                return handled;
            }
        }
    }

    static {
        // Builds the two property references the delegates need: year at index 0 and month at
        // index 1. getYearArgument and getMonthArgument rely on that order.
        KProperty[] delegatedProperties = new KProperty[2];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonthlyStatementPdfFragment.class), "mBundleYear", "getMBundleYear()Ljava/lang/Integer;");
        Reflection.property1(property);
        delegatedProperties[0] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonthlyStatementPdfFragment.class), "mBundleMonth", "getMBundleMonth()Ljava/lang/Integer;");
        Reflection.property1(property);
        delegatedProperties[1] = property;
        properties = delegatedProperties;
        Companion = new MonthlyStatementPdfFragment.Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {

        @NonNull
        public final MonthlyStatementPdfFragment newInstance(int year, int month) {
            MonthlyStatementPdfFragment fragment = new MonthlyStatementPdfFragment();
            Bundle bundle = new Bundle();
            // These keys must match the IntArgument names, or setupViews reads null and throws.
            bundle.putInt("year", year);
            bundle.putInt("month", month);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Public entry used by the static block; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
