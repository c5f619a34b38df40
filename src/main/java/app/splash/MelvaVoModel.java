/*
 * Holds process-wide splash and soft-token state in one object created when the class initialises:
 * start-up flags, vTap status codes and text, device and SDK identifiers, and session values.
 * Every field is public and mutable. Apart from getDeviceUid, isVkeyBindingIdMissing and
 * isMelvaVoEligible, each method only reads or writes one field. Callers that go through
 * getInstance() and callers that touch INSTANCE's fields directly therefore see the same values.
 * SplashPresenter writes setupComplete and the vTap status flag, text and description here for
 * later code to read back. Values last as long as the loaded class, and nothing in the class
 * resets them.
 */
package app.splash;

import app.support.AppUtils;

public class MelvaVoModel {
    /**
     * The field is static final, so this single object is never replaced. getInstance hands out
     * this same reference, so state written by one screen is visible to every other caller in the
     * process.
     */
    public static final MelvaVoModel INSTANCE = new MelvaVoModel();
    public String serialNumber;
    public String vkeyProfile;
    public boolean vkeyReady;
    public boolean offlineMode;
    public String sessionToken;
    /**
     * There is a getter here but no setter, so this stays null unless code assigns the public
     * field directly.
     */
    public String vtapStatusMessage;
    public String vtapDeviceToken;
    /**
     * Stored as text rather than a number. SplashPresenter concatenates it into the failure
     * description, so a value never set shows up as null, e.g. "vTap status code is: 40204,
     * Freespace is :null ".
     */
    public String freeSpace;
    public boolean vtapReady;
    /**
     * In this class it is read only by isMelvaVoEligible. SplashPresenter decides device support
     * through MelvaVoUtil.isVtapSupported, not this field, so setting it does not change which
     * branch checkVTapStatus takes.
     */
    public boolean vtapSupported;
    public boolean vtapRegistered;
    public boolean vtapLocked;
    public String vtapPublicKey;
    public String phoneNumber;
    public boolean deviceSupported;
    public boolean autoLogin;
    public boolean preLogin;
    public String sdkBindingId;
    public boolean vtapActive;
    public String vtapSetupKey;
    public String previousVersion;
    public String activationCode;
    public String vtapVersion;
    public String vtapLicenseKey;
    public boolean splashDone;
    public String vtapSessionId;
    public boolean vkeyAvailable;
    /**
     * SplashPresenter stores "true" after status 40200 and "false" after any status that ends the
     * check. A 40204 that triggers the retry leaves it untouched. checkVTapStatus passes it to
     * AppUtils.isTrueString to decide between querying the SDK and opening pre-login at once.
     */
    public String vtapStatusFlag;
    /**
     * handleVTapStatus overwrites this with the decimal code on every call, including the 40204
     * call that starts a retry. For example, status 40204 is stored as "40204".
     */
    public String vtapStatusText;
    /**
     * onInit sets this from the permission check before checkVTapStatus reads it. checkVTapStatus
     * queries the SDK only when it is true; otherwise it tracks VTAP_SETUP_Failed and opens
     * pre-login.
     */
    public boolean setupComplete;
    /**
     * After a 40200 it holds just the code, "40200". After any status that ends the check in
     * failure, it holds a sentence with the code and freeSpace.
     */
    public String vtapStatusDescription;
    public String vkeyBindingId;
    public String vtapTransactionId;
    public String vtapSetupState;
    public String vtapStatusDetail;
    public String vtapUpdateStatus;
    public boolean permissionGranted;
    public boolean sdkRunning;
    public boolean vtapPending;
    public boolean splashVisible;
    public String deviceId;
    public boolean vkeyRequested;
    public String appLanguage;
    public String vSdkVersion;
    /**
     * These explicit false initialisers match Java's default. With no declared constructor, every
     * boolean in the class starts false and every String starts null.
     */
    public boolean loggedIn = false;
    public boolean vkeyInProgress = false;
    public boolean vkeyInitialized = false;
    public boolean preLoginDone = false;
    public boolean vtapEnabled = false;
    public boolean shouldRetry = false;
    public boolean vtapRetryPending = false;
    public boolean vtapInitialized = false;
    public boolean vtapSetupDone = false;

    /**
     * Never returns null and never creates an object; it is the same as reading INSTANCE.
     */
    public static MelvaVoModel getInstance() {
        return INSTANCE;
    }

    public void setPreviousVersion(String previousVersion) {
        this.previousVersion = previousVersion;
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    public void setSetupComplete(boolean setupComplete) {
        this.setupComplete = setupComplete;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isPreLoginDone() {
        return preLoginDone;
    }

    public void setPreLoginDone(boolean preLoginDone) {
        this.preLoginDone = preLoginDone;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isVkeyReady() {
        return vkeyReady;
    }

    public void setVkeyReady(boolean vkeyReady) {
        this.vkeyReady = vkeyReady;
    }

    public void setVtapActive(boolean vtapActive) {
        this.vtapActive = vtapActive;
    }

    public boolean isVtapReady() {
        return vtapReady;
    }

    public void setVtapReady(boolean vtapReady) {
        this.vtapReady = vtapReady;
    }

    public boolean isVtapSupported() {
        return vtapSupported;
    }

    public void setVtapSupported(boolean vtapSupported) {
        this.vtapSupported = vtapSupported;
    }

    public boolean isVtapRegistered() {
        return vtapRegistered;
    }

    public void setVtapRegistered(boolean vtapRegistered) {
        this.vtapRegistered = vtapRegistered;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getVkeyBindingId() {
        return vkeyBindingId;
    }

    public void setVkeyBindingId(String vkeyBindingId) {
        this.vkeyBindingId = vkeyBindingId;
    }

    public String getVkeyProfile() {
        return vkeyProfile;
    }

    public void setVkeyProfile(String vkeyProfile) {
        this.vkeyProfile = vkeyProfile;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getVtapDeviceToken() {
        return vtapDeviceToken;
    }

    public void setVtapDeviceToken(String vtapDeviceToken) {
        this.vtapDeviceToken = vtapDeviceToken;
    }

    public String getVtapPublicKey() {
        return vtapPublicKey;
    }

    public void setVtapPublicKey(String vtapPublicKey) {
        this.vtapPublicKey = vtapPublicKey;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVtapVersion() {
        return vtapVersion;
    }

    public void setVtapVersion(String vtapVersion) {
        this.vtapVersion = vtapVersion;
    }

    public String getVtapLicenseKey() {
        return vtapLicenseKey;
    }

    public void setVtapLicenseKey(String vtapLicenseKey) {
        this.vtapLicenseKey = vtapLicenseKey;
    }

    public String getVtapSessionId() {
        return vtapSessionId;
    }

    public void setVtapSessionId(String vtapSessionId) {
        this.vtapSessionId = vtapSessionId;
    }

    public String getVtapStatusMessage() {
        return vtapStatusMessage;
    }

    /**
     * Returns null until something sets the flag, either through setVtapStatusFlag or the public
     * field.
     */
    public String getVtapStatusFlag() {
        return vtapStatusFlag;
    }

    public String getVtapSetupKey() {
        return vtapSetupKey;
    }

    /**
     * The id this device is known by (the app's device id).
     */
    public String getDeviceUid() {
        // Reads the id from the application config on each call instead of from the deviceId
        // field, so setDeviceId has no effect on what this returns.
        return com.lorsatix.sg.syviro.MBApplication.getInstance().getConfig().getDeviceId();
    }

    public String getVtapStatusText() {
        return vtapStatusText;
    }

    public String getVtapStatusDescription() {
        return vtapStatusDescription;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getVtapTransactionId() {
        return vtapTransactionId;
    }

    public void setVtapTransactionId(String vtapTransactionId) {
        this.vtapTransactionId = vtapTransactionId;
    }

    public void setVtapSetupKey(String vtapSetupKey) {
        this.vtapSetupKey = vtapSetupKey;
    }

    public boolean isShouldRetry() {
        return shouldRetry;
    }

    public boolean isVtapRetryPending() {
        return vtapRetryPending;
    }

    public void setSdkBindingId(String sdkBindingId) {

        this.sdkBindingId = sdkBindingId;
    }

    public boolean isVtapLocked() {
        return vtapLocked;
    }

    public void setVtapLocked(boolean vtapLocked) {
        this.vtapLocked = vtapLocked;
    }

    public boolean isVkeyBindingIdMissing(){
         return AppUtils.isTrueString(getVkeyBindingId());
    }

    public String getVtapSetupState() {
        return vtapSetupState;
    }

    public void setVtapSetupState(String vtapSetupState) {
        this.vtapSetupState = vtapSetupState;
    }

    public String getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(String freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setVtapStatusFlag(String vtapStatusFlag) {
        this.vtapStatusFlag = vtapStatusFlag;
    }

    public void setVtapStatusDetail(String vtapStatusDetail) {
        this.vtapStatusDetail = vtapStatusDetail;
    }

    public String getVtapStatusDetail() {
        return vtapStatusDetail;
    }

    public void setVtapStatusText(String vtapStatusText) {
        this.vtapStatusText = vtapStatusText;
    }

    public void setVtapStatusDescription(String vtapStatusDescription) {
        this.vtapStatusDescription = vtapStatusDescription;
    }

    public void setShouldRetry(boolean shouldRetry) {
        this.shouldRetry = shouldRetry;
    }

    public void setVtapRetryPending(boolean vtapRetryPending) {
        this.vtapRetryPending = vtapRetryPending;
    }

    public String getVtapUpdateStatus() {
        return vtapUpdateStatus;
    }

    public void setVtapUpdateStatus(String vtapUpdateStatus) {
        this.vtapUpdateStatus = vtapUpdateStatus;
    }

    /**
     * Whether the soft token can be set up here: the device and its V-Tap support it.
     */
    public boolean isMelvaVoEligible() {
        // Both flags start false, so this returns false until setDeviceSupported(true) and
        // setVtapSupported(true) have both been called. For example, deviceSupported true with
        // vtapSupported false gives false.
        return deviceSupported && vtapSupported;
    }

    public boolean isDeviceSupported() {
        return deviceSupported;
    }

    public void setDeviceSupported(boolean deviceSupported) {
        this.deviceSupported = deviceSupported;
    }

    public boolean isPreLogin() {
        return preLogin;
    }

    public void setPreLogin(boolean preLogin) {
        this.preLogin = preLogin;
    }

    public boolean isVkeyInProgress() {
        return vkeyInProgress;
    }

    public void setVkeyInProgress(boolean vkeyInProgress) {
        this.vkeyInProgress = vkeyInProgress;
    }

    public boolean isVkeyInitialized() {
        return vkeyInitialized;
    }

    public void setVkeyInitialized(boolean vkeyInitialized) {
        this.vkeyInitialized = vkeyInitialized;
    }

    public boolean isSplashDone() {
        return splashDone;
    }

    public void setSplashDone(boolean splashDone) {
        this.splashDone = splashDone;
    }

    public boolean isVtapEnabled() {
        return vtapEnabled;
    }

    public void setVtapEnabled(boolean vtapEnabled) {
        this.vtapEnabled = vtapEnabled;
    }

    public boolean isVkeyAvailable() {
        return vkeyAvailable;
    }

    public void setVkeyAvailable(boolean vkeyAvailable) {
        this.vkeyAvailable = vkeyAvailable;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isVtapInitialized() {
        return vtapInitialized;
    }

    public void setVtapInitialized(boolean vtapInitialized) {
        this.vtapInitialized = vtapInitialized;
    }

    public boolean isVkeyRequested() {
        return vkeyRequested;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    public boolean isSdkRunning() {
        return sdkRunning;
    }

    public void setSdkRunning(boolean sdkRunning) {
        this.sdkRunning = sdkRunning;
    }

    public boolean isVtapPending() {
        return vtapPending;
    }

    public void setVtapPending(boolean vtapPending) {
        this.vtapPending = vtapPending;
    }

    public boolean isSplashVisible() {
        return splashVisible;
    }

    public void setSplashVisible(boolean splashVisible) {
        this.splashVisible = splashVisible;
    }

    public void setVkeyRequested(boolean vkeyRequested) {
        this.vkeyRequested = vkeyRequested;
    }

    public boolean isVtapSetupDone() {
        return vtapSetupDone;
    }

    public void setVtapSetupDone(boolean vtapSetupDone) {
        this.vtapSetupDone = vtapSetupDone;
    }

    public void setvSdkVersion(String vSdkVersion) {
        this.vSdkVersion = vSdkVersion;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }
}
