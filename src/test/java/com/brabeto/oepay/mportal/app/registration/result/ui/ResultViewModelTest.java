/*
 * Builds the result flow's view model through the steps activity's own factory. After
 * invalidateLocalCache and an idle main looper, it checks that the page list holds only
 * Page2.Finished and that this page is selected.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Collections;

/** The result screen's page list: its one page, the result, is shown as the screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ResultViewModelTest {

    @Test
    public void theResultPageIsTheOnlyPageAndIsShown() {
        // As the app's component builds it for the result screen.
        ResultViewModel viewModel = Robolectric.buildActivity(RegistrationStepsActivityV2.class).create().get()
                .getViewModelFactory().create(ResultViewModel.class);
        // The idle that follows runs any work this call posts to the main looper, so the asserts
        // see the settled list and selection.
        viewModel.invalidateLocalCache();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(ResultViewModel.Page2.Finished.instance), viewModel.getItems());
        assertEquals(ResultViewModel.Page2.Finished.instance, viewModel.getSelection().getValue());
    }
}
