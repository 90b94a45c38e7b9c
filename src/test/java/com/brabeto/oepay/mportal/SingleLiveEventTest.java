/*
 * Checks that a SingleLiveEvent hands each set value to only one of its observers, and only once.
 * An anonymous LifecycleOwner held in RESUMED makes every observer active at once, with no
 * Activity needed. The shared list records every delivery, so its contents show both how many
 * observers fired and how often.
 */
package com.brabeto.oepay.mportal;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleLiveEventTest {

    @Test
    public void eachValueReachesOneObserverOnce() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        List<String> seen = new ArrayList<>();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        // Both observers add to the same list, so a list holding a single entry after setValue
        // proves that only one of them received the value.
        event.observe(owner, seen::add);
        event.observe(owner, seen::add);

        event.setValue("shown");
        assertEquals(List.of("shown"), seen);

        // A second observer registered later does not receive the consumed value again.
        event.observe(owner, seen::add);
        assertEquals(List.of("shown"), seen);
    }
}
