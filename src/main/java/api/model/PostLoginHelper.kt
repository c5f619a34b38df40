/*
 * Gathers post-login work around one customer session: header maps for backend calls, Rx wrappers
 * for those calls, saving the login response into preferences and app data, and yes/no checks on
 * the stored profile's contact details. The companion builds the service URLs once from the
 * feature-flag base URL, and the SGG calls reuse them. The fetch methods and registerDevice return
 * Flowables that the caller must subscribe to. elevateLogin and invokeForce2FA subscribe
 * themselves and keep the subscription in disposables. Every contact predicate reads the profile
 * from customerInfoProvider on each call, so saveCustomerProfile must run first for them to see
 * real data.
 */
package api.model

import android.content.Context

import app.api2.ApiDelegate
import app.bootstrap.AppContract
import app.bootstrap.AppInitializer
import app.syviro.util.AppPreferences
import app.syviro.util.SyviroUtils
import app.notice.HeaderUtils
import app.support.DeviceKeyUtils
import app.support.FeatureFlags2
import app.support.SummaryOrderManager

import common.HeaderProvider
import common.TokenStore

import callback.ResponseConsumer

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.predashboard.PreDashboardAggregatorRequest
import com.lorsatix.sg.syviro.models.predashboard.PreDashboardAggregatorResponse
import com.lorsatix.sg.syviro.models.prelogin.model.DeviceRegistrationRequest
import com.lorsatix.sg.syviro.models.prelogin.model.DeviceRegistrationResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.prelogin.LastLoginResponse
import com.lorsatix.sg.syviro.ui.prelogin.PendingFlagsResponse
import com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse

import daas2.JsonUtils

import retrofit2.Response

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import logging.Logger

import cp0.MelvaVoUtil

/**
 * Post-login support: SGG service calls, [LoginResponse] handling and checks on the
 * customer's e-mail and mobile contact details.
 */
class PostLoginHelper(
    private val baseRepository: ApiDelegate,
    private val customerInfoProvider: CustomerSessionManager,
    private val melvavoUtil: MelvaVoUtil,
    private val liteModeUtils: SummaryOrderManager,
    private val bootloader: AppContract
) {
    private var lastLoginResponse: LastLoginResponse? = null
    /**
     * Collects the subscriptions that elevateLogin and invokeForce2FA start themselves.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Companion properties are set once, on first access, so each URL holds the base URL as it was
     * at that moment; later flag changes do not reach them.
     */
    companion object AppHelper {
        private const val sggCode = "sgg"
        private const val lastLoginPath = "authentication/lastlogin"
        // Worked example: a base URL containing services/IWSGService1/ becomes .../sgg/, which
        // then becomes .../sgg/authentication/lastlogin. The path is appended with no separator,
        // so the base must have a slash after the replaced segment.
        private val lastLoginUrl: String = "${buildServiceUrl(sggCode)}$lastLoginPath"

        private const val customerProfilePath = "channels/cps/customer-profile"
        private val customerProfileUrl: String = "${buildServiceUrl(sggCode)}$customerProfilePath"

        private const val force2FAPath = "login/force2fa"
        private val force2FAUrl: String = "${buildServiceUrl(sggCode)}$force2FAPath"

        private const val loginElevatePath = "login/elevate"
        private val loginElevateUrl: String = "${buildServiceUrl(sggCode)}$loginElevatePath"

        private const val pendingFlagsPath = "onboarding/customer/profiles/pending-flags"
        private val pendingFlagsUrl: String = "${buildServiceUrl(sggCode)}$pendingFlagsPath"

        private const val matEventsPath = "channels/mat-events"
        private val matEventsUrl: String = "${buildServiceUrl(sggCode)}$matEventsPath"

        private const val preDashboardPath = "channels/dashboard/pre-dashboard-aggregator"
        private val preDashboardUrl: String = "${buildServiceUrl(sggCode)}$preDashboardPath"

        // Status code that matchesStatusFlag compares against, ignoring case.
        private const val statusFlag = "i"

        /** Replaces the service path of the base URL with [suffix]. */
        fun buildServiceUrl(suffix: String): String {
            // If the base URL lacks the service segment, replace returns it unchanged and the
            // suffix is not inserted.
            return FeatureFlags2.getBaseUrl().toString().replace("services/IWSGService1", suffix)
        }
    }

    /**
     * Public read-only copies of the companion URLs, settable only inside this class.
     */
    var activeLastLoginUrl: String = lastLoginUrl
        private set
    var activeCustomerProfileUrl: String = customerProfileUrl
        private set
    var activePendingFlagsUrl: String = pendingFlagsUrl
        private set

    /* -------------------------------------------------------------
     * Header builders
     * -------------------------------------------------------------*/
    fun buildSyviroHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
        // Each builder returns a new mutable map. It reads the access token at call time and draws
        // a fresh 20-character correlation id, so a reused map would repeat one correlation id.
        put("channelid", "SG_MB_SYVIRO")
        put("authorization", "Bearer ${TokenStore.getInstance().accessToken}")
        put("x-correlationid",  HeaderProvider.getRandomString(20))
         }

    /**
     * Same pattern, adding an action id and a version. Insertion order does not matter because
     * HashMap does not keep it.
     */
    fun buildLastLoginHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
        put("actionid", "lastloginTimestamp")
        put("authorization", "Bearer ${TokenStore.getInstance().accessToken}")
        put("channelid", "DIB")
        put("x-correlationid",  HeaderProvider.getRandomString(20))
        put("x-version", "1.0.0")
    }

    fun buildDgbHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
        put("channelid", "DGB")
        put("x-version", "1.0.0")
        put("authorization", "Bearer ${TokenStore.getInstance().accessToken}")
        put("x-correlationid",  HeaderProvider.getRandomString(20))

    }



    /**
     * Differs from buildDgbHeaders only by the PreDashboard action id. fetchPreDashboard takes
     * such a map as requestHeader.
     */
    fun buildPreDashboardHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
        put("channelid", "DGB")
        put("x-version", "1.0.0")
        put("actionid", "PreDashboard")
        put("authorization", "Bearer ${TokenStore.getInstance().accessToken}")
        put("x-correlationid",  HeaderProvider.getRandomString(20))
    }



    /**
     * Adds a documents flag set to N next to the DGB channel id, and sends no x-version.
     */
    fun buildDocumentHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
        put("authorization", "Bearer ${TokenStore.getInstance().accessToken}")
        put("channelid", "DGB")
        put("x-correlationid",  HeaderProvider.getRandomString(20))
        put("documents", "N")
    }

    /* -------------------------------------------------------------
     * Data-saving helpers
     * -------------------------------------------------------------*/
    fun saveCustomerProfile(response: SggCustomerProfileResponse, customerSysGenId: String) {
        // Updates the session from the profile, then records the id passed in separately rather
        // than one taken from the response.
        customerInfoProvider.updateFromProfile(response)
        customerInfoProvider.setCustomerSysGenId(customerSysGenId)
    }

    fun applyLoginResponse(mLoginResponse: LoginResponse, context: Context) {
        AppPreferences.getDefaultPrefs(context)

        AppInitializer.resetState(context)

        // Must run before the preference writes below. It compares the new login with the
        // previously stored customer id and brand, and the following lines overwrite both.
        updateRetailToWealthFlag(mLoginResponse)
        // When custSegment is null, neither the segment nor the last-login customer id is stored,
        // so the earlier customer's id stays in preferences. clearPrefsIfCustomerChanged runs
        // before the new id is saved.
        mLoginResponse.customerInfo.custSegment?.let { segment ->
            AppPreferences.setCustSegment(segment)
            liteModeUtils.clearPrefsIfCustomerChanged()
            AppPreferences.setLastLoginCustSysgenId(mLoginResponse.customerInfo.custSysgenId)
        }
        mLoginResponse.customerInfo.prodBrand?.let { brand ->
            AppPreferences.setDbsRed(brand)
        }
        // Checked after prodBrand, so a flag equal to true in any case overrides the stored brand
        // with the gold code. Any other string only stores the flag.
        mLoginResponse.isMassEAMUser?.let { flag ->
            AppPreferences.setMassEamUser(flag)
            if (flag.equals("true", ignoreCase = true)) {
                AppPreferences.setDbsRed("DBS_GOLD")
            }
        }
        // Cached and per-user data are cleared only after the new preferences are in place.
        MBApplication.getInstance().component.clearCaches()

        MBApplication.getInstance().component.clearUserData()

        // Default-brand users are switched to the English locale; others keep their current
        // locale.
        if (SyviroUtils.isDefaultBrand()) {
            AppBaseActivity.localeManager.setLocale(context, "en")
        }
    }

    /**
     * Reads the shared trail from app data, creating an empty one when it is absent or of another
     * type. It appends one entry, stores the trail back and logs the whole trail as JSON, so the
     * list grows by one per call.
     */
    fun logAuditTrail(apiName: String, statusCode: String, correlationId: String, mfe: String) {
        val trail = (MBApplication.getAppData()["nciAuditTrail"] as? NCIAuditTrail) ?: NCIAuditTrail(ArrayList())
        trail.auditTrail.add(AuditTrail(apiName, statusCode, correlationId, mfe))
        MBApplication.getAppData()["nciAuditTrail"] = trail
        Logger.write(
            "Audit log %s",
            MBApplication.getAppData()["nciAuditTrail"]?.let { JsonUtils.toJson(it) }
        )
    }

    /* -------------------------------------------------------------
     * App data updates
     * -------------------------------------------------------------*/
    fun updateRetailToWealthFlag(mLoginResponse: LoginResponse) {
        // Example: the id matches the stored last-login id ignoring case, the stored brand is the
        // red or blue code and the new brand is gold or silver, so the flag is true. A different
        // customer gives false whatever the brands.
        val currentId = mLoginResponse.customerInfo.custSysgenId
        val lastLoginId = AppPreferences.getLastLoginCustSysgenId()
        MBApplication.getAppData()["isUserChangedFromRetailToWealth"] =
            lastLoginId.equals(currentId, ignoreCase = true) &&
                    isRedOrBlueBrand() &&
                    isGoldOrSilverBrand(mLoginResponse)
    }

    /* -------------------------------------------------------------
     * Simple predicates
     * -------------------------------------------------------------*/
    fun isGoldOrSilverBrand(login: LoginResponse): Boolean =
        login.customerInfo.prodBrand.let {
            // A null prodBrand is unequal to both codes, giving false.
            it.equals("DBS_GOLD", ignoreCase = true) || it.equals("DBS_SILVER", ignoreCase = true)
        }

    fun isRedOrBlueBrand(): Boolean =
        AppPreferences.getDbsRed().let {
            // Reads the brand stored by the previous login, because applyLoginResponse calls this
            // before overwriting it.
            it.equals("DBS_RED", ignoreCase = true) || it.equals("POSB_BLUE", ignoreCase = true)
        }

    /**
     * True when there is no profile, when the personal e-mail address is null or empty, or when
     * its status code matches statusFlag. A null anywhere in the chain counts as empty or
     * non-matching.
     */
    fun isEmailStatusClear(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            profile.customerInformation.communication?.emailInformation?.personal?.address.isNullOrEmpty() ||
                    matchesStatusFlag( profile.customerInformation.communication?.emailInformation?.personal?.statusCode)
        } ?: true

    /**
     * Same check as the e-mail one, applied to the OTP phone number and its status code.
     */
    fun isMobileStatusClear(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            profile.customerInformation.communication?.phoneInformation?.otp?.phoneNumber.isNullOrEmpty() ||
                    matchesStatusFlag(profile.customerInformation.communication?.phoneInformation?.otp?.phoneStatusCode)
        } ?: true

    /**
     * True only when both the e-mail address and the OTP phone number are empty; false with no
     * profile.
     */
    fun hasNoMissingContact(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            profile.customerInformation.communication?.emailInformation?.personal?.address.isNullOrEmpty() &&
                    profile.customerInformation.communication?.phoneInformation?.otp?.phoneNumber.isNullOrEmpty()
        } ?: false

    /**
     * A null status gives false; otherwise the result is case-insensitive equality with
     * statusFlag.
     */
    fun matchesStatusFlag(statusCode: String?): Boolean =
        statusCode?.equals(statusFlag, ignoreCase = true) ?: false

    /**
     * Example: e-mail clear and mobile not gives emailAddress; mobile clear and e-mail not gives
     * MOBILE; both clear or neither clear gives an empty string. Each branch reads the profile
     * again.
     */
    fun getContactChannel(): String = when {
        isEmailStatusClear() && !isMobileStatusClear() -> "emailAddress"
        !isEmailStatusClear() && isMobileStatusClear() -> "MOBILE"
        else -> ""
    }

    /**
     * True when the e-mail address is empty and the phone status matches statusFlag.
     */
    fun isEmailOnlyVerified(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            profile.customerInformation.communication?.emailInformation?.personal?.address.isNullOrEmpty() &&
                    matchesStatusFlag( profile.customerInformation.communication?.phoneInformation?.otp?.phoneStatusCode)
        } ?: false

    /**
     * True when the e-mail status matches statusFlag and the phone number is empty.
     */
    fun isMobileOnlyVerified(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            matchesStatusFlag(profile.customerInformation.communication?.emailInformation?.personal?.statusCode) &&
                    profile.customerInformation.communication?.phoneInformation?.otp?.phoneNumber.isNullOrEmpty()
        } ?: false

    /**
     * Either status matching statusFlag is enough; no profile gives false.
     */
    fun hasAnyStatusActive(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            matchesStatusFlag(profile.customerInformation.communication?.phoneInformation?.otp?.phoneStatusCode) ||
                    matchesStatusFlag( profile.customerInformation.communication?.emailInformation?.personal?.statusCode)
        } ?: false

    /**
     * Either contact field being empty is enough: the OR counterpart of hasNoMissingContact.
     */
    fun hasMissingContact(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            profile.customerInformation.communication?.emailInformation?.personal?.address.isNullOrEmpty() ||
                    profile.customerInformation.communication?.phoneInformation?.otp?.phoneNumber.isNullOrEmpty()
        } ?: false

    /**
     * Both statuses must match statusFlag.
     */
    fun isBothStatusesActive(): Boolean =
        customerInfoProvider.getSggCustomerProfileOrNull()?.let { profile ->
            matchesStatusFlag(profile.customerInformation.communication?.phoneInformation?.otp?.phoneStatusCode) &&
                    matchesStatusFlag( profile.customerInformation.communication?.emailInformation?.personal?.statusCode)
        } ?: false

    /**
     * The flag check runs first and short-circuits, so when it is false no profile reads happen.
     * Otherwise any one of the four profile conditions is enough.
     */
    fun requiresProfileUpdate(): Boolean =
        SyviroUtils.isStringFlagTrue() && ( isBothStatusesActive() || isEmailOnlyVerified() || isMobileOnlyVerified() || hasNoMissingContact())

    /**
     * Gated the same way by the optional-prompt flag: true when a contact is missing or either
     * status matches.
     */
    fun requiresPendingFlagUpdate(): Boolean =
        SyviroUtils.isSrfOptionalPromptEnabled() && (hasMissingContact() || hasAnyStatusActive())

    /* -------------------------------------------------------------
     * Rx-based API calls
     * -------------------------------------------------------------*/
    fun registerDevice(
        onSuccess: ResponseConsumer<DeviceRegistrationResponse>,
        onError: ErrorConsumer,
        preLoginDeviceId: String
    ): Flowable<DeviceRegistrationResponse> = baseRepository.deviceRegistration(
        DeviceRegistrationRequest().apply {
            // The public key is looked up under the PreLogin alias, and the headers come from the
            // pre-login device id rather than the access token. This method does not subscribe.
            // onSuccess runs after each item is passed downstream, and onError runs before the
            // error goes on downstream.
            devicePublicKey = DeviceKeyUtils.getPublicKey("PreLogin")
        },
        HeaderUtils.getHeaders(preLoginDeviceId)
    )
        .doAfterNext(onSuccess)
        .doOnError(onError)




    /**
     * Sends to the companion lastLoginUrl; the caller subscribes, and the callbacks fire as in
     * registerDevice.
     */
    fun fetchLastLogin(
        onSuccess: BaseResponseConsumer<LastLoginResponse>,
        onError: ErrorConsumer,
        request: Map<String, String>
    ): Flowable<LastLoginResponse> = baseRepository.invokeLastLogin(request, lastLoginUrl)
        .doAfterNext(onSuccess)
        .doOnError(onError)

    /**
     * Same shape as fetchLastLogin, but uses pendingFlagsUrl.
     */
    fun fetchPendingFlags(
        onSuccess: BaseResponseConsumer<PendingFlagsResponse>,
        onError: ErrorConsumer,
        request: Map<String, String>
    ): Flowable<PendingFlagsResponse> = baseRepository.invokePendingFlags(request, pendingFlagsUrl)
        .doAfterNext(onSuccess)
        .doOnError(onError)

    fun fetchPreDashboard(
        onSuccess: ResponseConsumer<Response<PreDashboardAggregatorResponse>>,
        onError: ErrorConsumer,
        requestHeader: Map<String, String>
    ): Flowable<Response<PreDashboardAggregatorResponse>> {
        // Asks the aggregator for three sub-results. Only lastLogin carries a parameter, a
        // channelId equal to the one in buildSyviroHeaders; the other two use default
        // ServiceRequest values.
        val request = PreDashboardAggregatorRequest().apply {
            lastLogin = PreDashboardAggregatorRequest.ServiceRequest(hashMapOf("channelId" to "SG_MB_SYVIRO"))
            customerProfile = PreDashboardAggregatorRequest.ServiceRequest()
            pendingFlags = PreDashboardAggregatorRequest.ServiceRequest()
        }
        return baseRepository
            .invokePreDashboardAggregator(requestHeader, preDashboardUrl, request)
            .doAfterNext(onSuccess)
            .doOnError(onError)
    }

    /**
     * Emits the whole Retrofit Response, so a non-2xx reply arrives at onSuccess rather than
     * onError, and that consumer must check the status and body itself.
     */
    fun fetchCustomerProfile(
        onSuccess: ResponseConsumer<Response<SggCustomerProfileResponse>>,
        onError: ErrorConsumer,
        request: Map<String, String>
    ): Flowable<Response<SggCustomerProfileResponse>> = baseRepository
        .invokeCustomerProfile(request, customerProfileUrl)
        .doAfterNext(onSuccess)
        .doOnError(onError)

    fun elevateLogin(
        onSuccess: BaseResponseConsumer<BaseResponse>,
        onError: ErrorConsumer
    ) {
        // Subscribes immediately with access-token headers and keeps the Disposable in
        // disposables. No scheduler is set here, so threading depends on what submitWithHeaders
        // returns.
        disposables.add(
            baseRepository.submitWithHeaders(buildSyviroHeaders(), loginElevateUrl)
                .subscribe(onSuccess, onError)
        )
    }

    /**
     * Asks the server to force the two-factor set-up; like elevateLogin, it subscribes itself.
     */
    fun invokeForce2FA(
        onSuccess: BaseResponseConsumer<BaseResponse>,
        onError: ErrorConsumer
    ) {
        // Builds a fresh header map, so each attempt gets its own correlation id.
        disposables.add(
            baseRepository.invokeForce2FA(buildSyviroHeaders(), force2FAUrl)
                .subscribe(onSuccess, onError)
        )
    }

    /* -------------------------------------------------------------
     * Model storage
     * -------------------------------------------------------------*/
    fun saveLoginResponse(response: LoginResponse, context: Context) {
        // Stored under appDataLoginResponse in shared app data. applyLoginResponse then resets
        // state and writes preferences, and the brand theme is applied last, after the brand
        // preference has been written.
        MBApplication.getAppData()["appDataLoginResponse"] = response

        applyLoginResponse(response, context)
        SyviroUtils.applyBrandTheme()
    }

}
