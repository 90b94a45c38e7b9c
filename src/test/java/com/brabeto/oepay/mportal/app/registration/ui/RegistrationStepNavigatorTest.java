/*
 * Walks a RegistrationStepNavigator over two empty pages with selectNext and selectPrevious. The
 * selection starts empty, so the first selectNext picks the first item. A selectNext past the last
 * item clears the selection and marks the navigator at its end.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.cache.CacheBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every registration screen walks its page list with Back and Next. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepNavigatorTest {

    /**
     * Page holds nothing; each instance is only a distinct item to select.
     */
    static final class Page extends CacheBase { }

    @Test
    public void nextAndBackWalkThePagesAndStopAtTheEnds() {
        RegistrationStepNavigator<Page> pages = new RegistrationStepNavigator<Page>((AndroidApplication) RuntimeEnvironment.getApplication()) { };
        assertEquals("Next", pages.getNextText().getValue());
        Page first = new Page();
        Page second = new Page();
        pages.getItems().add(first);
        pages.getItems().add(second);

        pages.selectNext();
        assertEquals(first, pages.getSelection().getValue());
        assertNull(pages.getPrevious());
        pages.selectNext();
        assertEquals(second, pages.getSelection().getValue());
        pages.selectNext();
        assertTrue(pages.isAtLast());
        assertNull(pages.getSelection().getValue());
        // The selection is a settable live value; putting second back by hand lets selectPrevious
        // step back to first.
        pages.getSelection().setValue(second);
        pages.selectPrevious();
        assertEquals(first, pages.getSelection().getValue());
    }
}
