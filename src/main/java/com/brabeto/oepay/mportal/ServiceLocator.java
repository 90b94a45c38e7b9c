/*
 * Builds the app's shared service objects and keeps them in public static fields, reachable
 * through the singleton's getters or the fields directly. initialize must run before the getters
 * return anything but null. It first creates the configuration, account store, event manager,
 * keep-alive manager and certificate provider. Next it builds the web-service layer that needs
 * them, then each API object, which receives the configuration, web-service manager and often the
 * account store through setters. Because each init method assigns a new object, calling initialize
 * again replaces the objects it builds; it also schedules the statement alarms and registers the
 * listener again.
 */
package com.brabeto.oepay.mportal;

import android.content.Context;

import com.brabeto.mpcore.manager.ApplicationEventManager;
import com.brabeto.mpcore.manager.impl.AuthenticateApiManagerImpl;
import com.brabeto.mpcore.manager.impl.AuthenticateCashierApiManagerImpl;
import com.brabeto.mpcore.manager.impl.OwletWebServiceManagerImpl;
import com.brabeto.mpcore.manager.impl.SessionKeepAliveManager;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.authenticate.event.UserDidOperateEvent;
import com.brabeto.oepay.mportal.config.AppConfiguration;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.api.BankFundTransferApi;
import com.brabeto.oepay.mportal.core.api.CardPaymentApiManager2;
import com.brabeto.oepay.mportal.core.api.ControlFlagApi;
import com.brabeto.oepay.mportal.core.api.MaintenanceApi;
import com.brabeto.oepay.mportal.core.api.MerchantApiFacade;
import com.brabeto.oepay.mportal.core.api.NfcTipsApiFacade;
import com.brabeto.oepay.mportal.core.api.RegistrationApi;
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl;
import com.brabeto.oepay.mportal.manager.notification.MonthlyStatementScheduler;
import com.brabeto.oepay.mportal.request.WebServiceManagerImpl;
import com.brabeto.oepay.mportal.request.ssl.AkamaiSslProvider;
import com.brabeto.oepay.mportal.trust.KeyStoreTrustManager;

import javax.net.ssl.SSLSocketFactory;

public final class ServiceLocator {

    /**
     * Created eagerly when the class loads; the instance itself holds no state, since every
     * service lives in a static field.
     */
    public static final ServiceLocator instance = new ServiceLocator();
    public static AccountKeyValueStore accountManager;
    public static AuthenticateApiManagerImpl authenticateApiManager;
    public static AuthenticateCashierApiManagerImpl authenticateCashierApiManager;
    public static BankFundTransferApi paymentApiManager;
    public static MerchantApiFacade merchantApiManager;
    public static RegistrationApi registrationApiManager;
    public static MaintenanceApi maintenanceApiManager;
    public static ControlFlagApi controlFlagApiManager;
    public static ApplicationEventManager applicationEventManager;
    public static SessionKeepAliveManager sessionKeepAliveManager;
    public static NfcTipsApiFacade nfcTipsApiManager;
    public static CardPaymentApiManager2 cardPaymentApiManager;

    /**
     * API objects are given this wrapper, which delegates to okHttp3WebServiceManager below.
     */
    public static OwletWebServiceManagerImpl webServiceManager;
    public static WebServiceManagerImpl okHttp3WebServiceManager;
    public static AppConfiguration webServiceConfiguration;
    /**
     * Supplies the socket factory and trust manager read by initOwletWebServiceManager.
     */
    public static AkamaiSslProvider certificateManager;


    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    private void initApplicationEventManager() {
        applicationEventManager = new ApplicationEventManagerImpl();
    }

    /**
     * Reads five static fields, so it must run after the configuration, web-service, event,
     * account and keep-alive managers are set; any field still null is passed on as null.
     */
    private void initAuthenticateApiManager() {
        AuthenticateApiManagerImpl impl = new AuthenticateApiManagerImpl();
        impl.setConfiguration(webServiceConfiguration);
        impl.setWebServiceManager(webServiceManager);
        impl.setApplicationEventManager(applicationEventManager);
        impl.setAccountManager(accountManager);
        impl.setSessionKeepAliveManager(sessionKeepAliveManager);
        authenticateApiManager = impl;
    }

    private void initAuthenticateCashierApiManager() {
        AuthenticateCashierApiManagerImpl impl = new AuthenticateCashierApiManagerImpl();
        impl.setConfiguration(webServiceConfiguration);
        impl.setAccountManager(accountManager);
        impl.setWebServiceManager(webServiceManager);
        authenticateCashierApiManager = impl;
    }

    private void initPaymentApiManager() {
        BankFundTransferApi api = new BankFundTransferApi();
        api.setConfiguration(webServiceConfiguration);
        api.setAccountManager(accountManager);
        api.setWebServiceManager(webServiceManager);
        paymentApiManager = api;
    }
    private void initCardPaymentApiManager() {
        CardPaymentApiManager2 api = new CardPaymentApiManager2();
        api.setAccountManager(accountManager);
        api.setWebServiceManager(webServiceManager);
        api.setConfiguration(webServiceConfiguration);
        cardPaymentApiManager = api;
    }

    private void initWebServiceConfiguration() {
        webServiceConfiguration = new AppConfiguration();
    }

    private void initControlFlagApiManager() {
        controlFlagApiManager = new ControlFlagApi();
        controlFlagApiManager.setConfiguration(webServiceConfiguration);
        controlFlagApiManager.setWebServiceManager(webServiceManager);
    }

    private void initMaintenanceApiManager() {
        maintenanceApiManager = new MaintenanceApi();
        maintenanceApiManager.setConfiguration(webServiceConfiguration);
        maintenanceApiManager.setWebServiceManager(webServiceManager);
    }

    /**
     * Must run after initAuthenticateApiManager: the back-reference call dereferences
     * authenticateApiManager and throws a NullPointerException if that field is still null.
     */
    private void initMerchantApiManager() {
        merchantApiManager = new MerchantApiFacade();
        merchantApiManager.setConfiguration(webServiceConfiguration);
        merchantApiManager.setWebServiceManager(webServiceManager);
        merchantApiManager.setAccountManager(accountManager);
        merchantApiManager.setAuthenticateApiManager(authenticateApiManager);
        // the merchant and authenticate managers reference each other
        authenticateApiManager.setMerchantApiManager(merchantApiManager);
    }

    /**
     * Assigns no field; it only schedules the statement alarms on the application's executors.
     */
    private void initNotificationManager() {
        MonthlyStatementScheduler.getInstance().scheduleAlarms(AndroidApplication.Companion.getAppExecutors());
    }

    private void initNfcTipsApiManager() {
        nfcTipsApiManager = new NfcTipsApiFacade();
        nfcTipsApiManager.setConfiguration(webServiceConfiguration);
        nfcTipsApiManager.setWebServiceManager(webServiceManager);
    }

    private void initRegistrationApiManager() {
        RegistrationApi registration = new RegistrationApi();
        registration.setConfiguration(webServiceConfiguration);
        registration.setWebServiceManager(webServiceManager);
        registration.setAccountManager(accountManager);
        registrationApiManager = registration;
    }

    /**
     * Needs applicationEventManager and accountManager already set, and must finish before
     * initAuthenticateApiManager, which receives this manager.
     */
    private void initSessionKeepAliveManager() {
        SessionKeepAliveManager manager = new SessionKeepAliveManager();
        manager.setEventManager(applicationEventManager);
        manager.setAccountManager(accountManager);
        sessionKeepAliveManager = manager;
    }

    private void initOwletWebServiceManager() {
        // certificateManager must be set first, which is why initialize calls
        // initCertificateManager just before this method; otherwise this line throws a
        // NullPointerException.
        SSLSocketFactory factory = certificateManager.getSocketFactory();
        KeyStoreTrustManager trustManager = certificateManager.getTrustManager();
        // The OkHttp-based client gets the account store plus the provider's socket factory and
        // trust manager; the wrapper built next delegates to it.
        okHttp3WebServiceManager = new WebServiceManagerImpl(accountManager, factory, trustManager);

        OwletWebServiceManagerImpl impl = new OwletWebServiceManagerImpl();
        impl.setWebServiceManager(okHttp3WebServiceManager);
        impl.setAccountManager(accountManager);
        webServiceManager = impl;
    }

    public AccountKeyValueStore getAccountManager() {
        return accountManager;
    }

    public AuthenticateApiManagerImpl getAuthenticateApiManager() {
        return authenticateApiManager;
    }

    public AuthenticateCashierApiManagerImpl getAuthenticateCashierApiManager() {
        return authenticateCashierApiManager;
    }

    public CardPaymentApiManager2 getCardPaymentApiManager() {
        return cardPaymentApiManager;
    }

    /**
     * Delegates to the account store, so it throws a NullPointerException if initialize has not
     * run.
     */
    public Session getCurrentSession() {
        return accountManager.getCurrentSession();
    }

    public MaintenanceApi getMaintenanceApiManager() {
        return maintenanceApiManager;
    }

    public MerchantApiFacade getMerchantApiManager() {
        return merchantApiManager;
    }

    public NfcTipsApiFacade getNfcTipsApiManager(){
        return nfcTipsApiManager;
    }

    public RegistrationApi getRegistrationApiManager() {
        return registrationApiManager;
    }

    public AppConfiguration getWebServiceConfiguration() {
        return webServiceConfiguration;
    }

    public OwletWebServiceManagerImpl getWebServiceManager() {
        return webServiceManager;
    }

    /**
     * Builds the store from the application object and its log manager, both taken from
     * AndroidApplication's companion.
     */
    private void initAccountManager(Context context) {
        accountManager = new AccountKeyValueStore(AndroidApplication.Companion.getApplication(), AndroidApplication.Companion.getApplication().getLogManager());
    }

    private void initCertificateManager(Context context) {
        certificateManager = new AkamaiSslProvider(context);
    }

    /**
     * The order follows the dependencies. For example, initOwletWebServiceManager reads
     * certificateManager and accountManager, so it comes after initAccountManager and
     * initCertificateManager. Swapping initAuthenticateApiManager and initMerchantApiManager would
     * throw inside initMerchantApiManager, because authenticateApiManager would still be null.
     */
    public void initialize(Context context) {
        initWebServiceConfiguration();
        initAccountManager(context);
        initApplicationEventManager();
        initSessionKeepAliveManager();
        initCertificateManager(context);
        initOwletWebServiceManager();
        initAuthenticateApiManager();
        initMerchantApiManager();
        initAuthenticateCashierApiManager();
        initPaymentApiManager();
        initRegistrationApiManager();
        initMaintenanceApiManager();
        initControlFlagApiManager();
        initNotificationManager();
        initNfcTipsApiManager();
        initCardPaymentApiManager();
        // Registered last, once authenticateApiManager exists, so that manager is notified of
        // every UserDidOperateEvent.
        applicationEventManager.registerApplicationEventListener(UserDidOperateEvent.class, authenticateApiManager);

    }
}
