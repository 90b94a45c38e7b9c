package com.brabeto.oepay.mportal.core.messaging;

// Android injector for the messaging service
public interface FcmServiceSubcomponent extends dagger.android.AndroidInjector<FirebaseCloudMessagingService> {
    /**
     * Nested factory interface; it declares no methods of its own.
     */
    interface Factory extends dagger.android.AndroidInjector.Factory<FirebaseCloudMessagingService> { }
}
