/*
 * Checks the app's own start under Robolectric, which builds the manifest's application class, so
 * the cast only holds when that class is AndroidApplication. The companion must hold that same
 * instance and its executors must exist. The service locator's session must have no device or app
 * token yet, and both API managers must be built. A GUID must be stored, and a topic-subscription
 * cluster between 1 and 10 drawn.
 */
package com.brabeto.oepay.mportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brabeto.mpcore.pojo.authenticate.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application's own start: Dagger injects it, the start-up steps run, the old service wiring
 * is built over the account store, and the messaging topic cluster is drawn once.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidApplicationTest {

    @Test
    public void startWiresServicesOverAnEmptySession() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, AndroidApplication.Companion.getApplication());
        assertNotNull(AndroidApplication.Companion.getAppExecutors());

        Session session = ServiceLocator.instance.getCurrentSession();
        assertFalse(session.hasDeviceToken());
        assertFalse(session.hasAppToken());
        assertNotNull(ServiceLocator.instance.getMerchantApiManager());
        assertNotNull(ServiceLocator.instance.getAuthenticateApiManager());

        String guid = app.getSpManager().getGuid();
        assertNotNull(guid);
        Integer cluster = app.getSpManager().getTopicSubscriptionCluster();
        // The cluster is boxed; a null value would throw on unboxing here, before the range is
        // checked.
        assertTrue(cluster >= 1 && cluster <= 10);
    }
}
