/*
 * Holds the process-wide application setup in one shared instance, reached through getInstance,
 * the Companion or the Kotlin lazy, all of which yield the same object. init must be called first
 * with the Application, because each start-up step and getApplication read the stored field and
 * throw an uninitialized-property exception while it is null. init then starts the SDK and card
 * services, builds the image and request networking, stores a generated UUID if none exists and
 * initializes the date-time backport. The instance also carries an amount and a list of pending
 * transaction items that other code shares through it.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.card.ops.CardOperationManager;
import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem;
import octopus.card.util.AppLog;
import com.android.volley.RequestQueue;
import com.fresco.networking.instrumentation.AnimatedDraweeView;
import com.fresco.networking.instrumentation.ImageController;
import com.fresco.networking.instrumentation.ImagePipeline;
import com.fresco.networking.instrumentation.VolleyImageCache;
import com.brabeto.octopusframework.a.ServerConfig;
import com.norvivia.networking.BitmapLoader;
import com.norvivia.networking.RequestQueueFactory;
import com.norvivia.networking.cache.BitmapCacheAdapter;
import com.norvivia.networking.cache.CacheManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles initializing the application.
 */
public final class ApplicationInitHelper {

    /**
     * Single companion whose getInstance returns the shared helper.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin lazy over AppInstanceFactory; on first getValue it takes the instance already built
     * in SingletonHolder, so every access path returns that same object.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(AppInstanceFactory.instance);

    /**
     * Null until init sets it; reading the field directly gives null, while getApplication and
     * getContext throw instead.
     */
    public Application application;

    public final Context getContext() {
        return getApplication();
    }

    /**
     * Has no default and setAmount does no null check, so getAmount returns null until something
     * sets it.
     */
    private BigDecimal amount;

    public final Application getApplication() {
        Application application = this.application;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    /**
     * Starts as an empty list; getPendingItems returns this same list, so changes made by one
     * caller are seen by every holder of the helper.
     */
    private ArrayList<TxnHistoryItem> pendingItems = new ArrayList();

    public final ArrayList<TxnHistoryItem> getPendingItems() {
        return pendingItems;
    }

    /**
     * Initializes the App Module.
     */
    public final void initAppModule() {
        Application application = this.application;
        if (application != null) {
            // Initializes the ThreeTen date-time backport with the application.
            com.jakewharton.threetenabp.AndroidThreeTen.init(application);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }

    /**
     * Initializes the networking stuff.
     */
    public final void initNetworking() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        ImagePipeline.a(application);
        // Runs before CacheManager.getInstance().getRequestQueue() is read further down for the image
        // controller.
        CacheManager.getInstance().init(application, "animated", "static");
        Application application2 = this.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Builds a separate request queue using a DefaultNetworkPolicy with no URL rewriter and an
        // empty cache directory; the bitmap loader below is built on this queue.
        RequestQueue requestQueue = RequestQueueFactory.createQueue(application2, new DefaultNetworkPolicy(null, ""));
        Application application3 = this.application;
        if (application3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        BitmapCacheAdapter bitmapCache = new BitmapCacheAdapter();
        BitmapLoader imageLoader = new BitmapLoader(application3, requestQueue, bitmapCache);
        imageLoader.setRetryCount(0);
        Application application4 = this.application;
        if (application4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Two different queues: the loader uses the one created above, and this adapter wraps
        // CacheManager's queue.
        VolleyImageCache volleyCacheAdapter = new VolleyImageCache(CacheManager.getInstance().getRequestQueue());
        ImageController animatedDraweeImageController =
                new ImageController(application4, volleyCacheAdapter, imageLoader);
        AnimatedDraweeView.a(animatedDraweeImageController);
    }

    /**
     * Stores a random UUID if none has been saved yet.
     */
    public final void ensureDeviceUuid() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a UUID is generated only
        // when nothing is stored yet; later calls keep the saved value.
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getAppVersion(application))) {
            String appVersion = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(appVersion, "UUID.randomUUID().toString()");
            Application application2 = this.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            PreferenceStore.getInstance().saveAppVersion(application2, appVersion);
        }
    }


    /**
     * Initializes the application instance.
     */
    public final void init(Application application) {
        // The application is stored before anything else, because every later step reads this
        // field and would throw if it were still null.
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        // The steps run in this fixed order with no error handling, so an exception from one
        // propagates out of init and skips every step after it.
        AppLog.info("ApplicationInitHelper start");
        ServerConfig.helper.initSdk();
        ServerConfig.helper.disableLoading();
        // initialize card operation start
        CardOperationManager.getInstance().initServices();
        // initialize networking
        initNetworking();
        // initializes UUID for application
        ensureDeviceUuid();
        // initialize appmodule
        initAppModule();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The lazy uses Kotlin's default synchronized mode, so concurrent first calls all receive
         * the same instance.
         */
        public final ApplicationInitHelper getInstance() {
            return (ApplicationInitHelper) instanceLazy.getValue();
        }
    }
    public static ApplicationInitHelper getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }


    /**
     * Class-initialization holder: the helper is created when this class is first loaded, which
     * happens on the first call through AppInstanceFactory.
     */
    static final class SingletonHolder {

        public final ApplicationInitHelper getInstance() {
            return instance;
        }

        private static final ApplicationInitHelper instance = new ApplicationInitHelper(null);
        public static final ApplicationInitHelper.SingletonHolder holder = new ApplicationInitHelper.SingletonHolder();

        private SingletonHolder() {
        }
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setPendingItems(ArrayList<TxnHistoryItem> pendingItems) {
        // Rejects null, so pendingItems is never null.
        Intrinsics.checkParameterIsNotNull(pendingItems, "<set-?>");
        this.pendingItems = pendingItems;
    }

    private ApplicationInitHelper() {
    }

    /**
     * SingletonHolder creates the instance through this marker constructor; the argument is
     * ignored.
     */
    public /* synthetic */ ApplicationInitHelper(DefaultConstructorMarker marker) {
        this();
    }
}
