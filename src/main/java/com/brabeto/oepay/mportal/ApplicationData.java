/*
 * Keeps one lazily created object whose fields hold the session id, auth token, user profile,
 * registration data, pending POS transaction summaries, deep-link actions and a few flags. It also
 * has two public LiveData fields that screens can observe and post to. Getters hand out the stored
 * objects themselves, so a list or config changed by one screen is seen by every other. resetState
 * clears only the session id and the registration data, which getCachedConfig then rebuilds on
 * demand. resetNotificationCounter passes the clearing of stored notifications on to
 * NotificationPreferences.
 */
package com.brabeto.oepay.mportal;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.core.motion.SnapshotTimeline;
import com.brabeto.oepay.mportal.k.DeepLinkAction;
import com.brabeto.oepay.mportal.locale.Logger2;
import com.brabeto.oepay.mportal.manager.notification.NotificationPreferences;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for session, registration and notification state that is shared between
 * screens.
 */
public class ApplicationData {

    private boolean needsRefresh;
    /**
     * Starts true, so getNotificationsEnabled reports notifications as on until
     * setNotificationsEnabled(false) is called.
     */
    private boolean notificationsEnabled = true;

    /**
     * Assigned once by the first getInstance and never cleared in this class, so the static field
     * keeps the holder for the life of the process.
     */
    private static ApplicationData instance;

    private boolean busy = false;
    private boolean pendingRefresh = false;
    private boolean isLocked;

    private String sessionId;
    private String authToken;
    private String deepLink;

    private RegistrationResources userProfile;
    private RegistrationData cachedConfig;
    private List<PosTxnSummary> pendingItems;

    /**
     * Created with the holder and never replaced, so every getMotionDetector call returns the same
     * SnapshotTimeline.
     */
    private SnapshotTimeline motionDetector = new SnapshotTimeline();

    /**
     * Starts empty rather than null, so callers of getNotifications can add to it without a null
     * check.
     */
    private ArrayList<DeepLinkAction> notifications = new ArrayList<>();

    private ApplicationData() {

    }

    /**
     * Created on first call and the same object is returned on every call after that.
     */
    public static ApplicationData getInstance() {

        if (instance == null) {

            instance = new ApplicationData();

        }

        return instance;

    }

    /**
     * Created without a value, so getValue returns null until something sets one; any caller may
     * set or post to these fields.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<BluetoothReaderDevice>> transactions = new MutableLiveData<>();

    public SnapshotTimeline getMotionDetector() {
        return motionDetector;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove items change the shared
     * state.
     */
    public ArrayList<DeepLinkAction> getNotifications() {
        return notifications;
    }

    /**
     * Null until setPendingItems is called. The list is kept by reference.
     */
    public List<PosTxnSummary> getPendingItems() {
        return pendingItems;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Never returns null. After resetState or setCachedConfig(null), a fresh empty
     * RegistrationData is created here.
     */
    public RegistrationData getCachedConfig() {
        // Example: after resetState, the first call creates a new RegistrationData, and later
        // calls return that same object until the field is reset again.
        if (cachedConfig == null) {
            cachedConfig = new RegistrationData();
        }
        return cachedConfig;
    }

    public RegistrationResources getUserProfile() {
        return userProfile;
    }

    public boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setCachedConfig(RegistrationData cachedConfig) {
        this.cachedConfig = cachedConfig;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setUserProfile(RegistrationResources userProfile) {
        this.userProfile = userProfile;
    }

    public void resetNotificationCounter(Context mContext) {

        Logger2.logDebug("resetNotificationCounter");

        // Both the stored offset and the stored notifications are cleared, so counting starts from
        // nothing.
        NotificationPreferences.clearOffset(mContext);
        NotificationPreferences.clear(mContext);

    }

    /**
     * Only sessionId, which becomes empty, and cachedConfig are cleared. The token, profile, flags
     * and lists keep their values.
     */
    public void resetState() {

        this.sessionId = "";

        // Left null so that the next getCachedConfig builds a fresh one lazily.
        this.cachedConfig = null;

    }

    public void setPendingItems(List<PosTxnSummary> pendingItems) {
        this.pendingItems = pendingItems;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

}
