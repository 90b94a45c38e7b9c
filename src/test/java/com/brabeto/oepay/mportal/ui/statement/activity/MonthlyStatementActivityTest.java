package com.brabeto.oepay.mportal.ui.statement.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubs.backend.Backend;

/** Monthly statements: the months since the wallet opened, newest first; a month's PDF comes from the back-end. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyStatementActivityTest {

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
    public void listsTheMonthsAndOpensOnesStatement() {
        OwnerSignIn.signIn(backend);
        MonthlyStatementActivity activity = Robolectric.buildActivity(MonthlyStatementActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // At least two months are listed, so the second row tapped below exists.
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Laying out the list creates the row views read below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The newest month is one month before the date 14 days ago. On the 5th of February, for
        // example, this gives late December, so the year shown is the previous year.
        Calendar newest = Calendar.getInstance();
        newest.add(Calendar.DAY_OF_MONTH, -14);
        newest.add(Calendar.MONTH, -1);
        View first = list.getChildAt(0);
        assertEquals(String.valueOf(newest.get(Calendar.YEAR)), ((TextView) first.findViewById(R.id.textview_year)).getText().toString());

        // The tap goes to the row's container view rather than to the row itself.
        list.getChildAt(1).findViewById(R.id.viewgroup_container).performClick();
        // The fragment swap may not be immediate, so await polls until the PDF fragment is
        // current.
        await(() -> activity.getCurrentFragment() instanceof MonthlyStatementPdfFragment);
        View page = activity.getCurrentFragment().getView();
        await(() -> page.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // An unreadable PDF would close the screen.
        assertFalse(activity.isFinishing());
    }
}
