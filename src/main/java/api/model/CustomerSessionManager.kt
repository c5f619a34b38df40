/*
 * Keeps the customer's profile and CFO responses for the session and copies their fields into the
 * shared login response held in MBApplication app data. updateFromCfo is the main entry: it stores
 * the CFO response, passes its profile to updateFromProfile, which stores it and runs
 * syncCustomerInfo, and then sets the simple-mode flag. Pending email and mobile changes are
 * stored by setPendingFlags and written out only when applyPendingFlags runs, which then clears
 * them. The mobile helpers turn a raw number into normalized, masked or display forms.
 */
package api.model

import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.AdditionalInfo
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferences
import com.lorsatix.sg.syviro.ui.prelogin.PendingFlagsResponse
import com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse
import com.lorsatix.sg.syviro.utils.Constants
import preferences.PreferenceStore

class CustomerSessionManager{

    /**
     * Read when the object is built, so FrameworkApplication.baseAppContext must already be set
     * before this class is created.
     */
    private val preferenceStore: PreferenceStore = FrameworkApplication.baseAppContext.preferenceInterface

    // Data Holders
    private var sggCustomerProfileResponse: SggCustomerProfileResponse? = null
    private var cfoResponse: CFOResponse? = null
    private var pendingFlags: PendingFlagsResponse? = null

    /**
     * Both getters throw until the matching setter has run; callers that may run earlier use the
     * OrNull variants.
     */
    fun getCfoResponse(): CFOResponse = cfoResponse ?: throw UninitializedPropertyAccessException("lateinit property cfoResponse has not been initialized")
    fun getSggCustomerProfileResponse(): SggCustomerProfileResponse = sggCustomerProfileResponse ?: throw UninitializedPropertyAccessException("lateinit property sggCustomerProfileResponse has not been initialized")

    /**
     * Builds on any login response already in app data, or on new CustomerInfo and AdditionalInfo
     * objects when there is none, then writes customer info, additional info and the login
     * response back under their keys.
     */
    fun syncCustomerInfo(customerProfile: SggCustomerProfileResponse) {
        val loginResponse = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse
        val customerInfo = loginResponse?.customerInfo ?: CustomerInfo()
        val additionalInfo = loginResponse?.additionalInfo ?: AdditionalInfo()

        // Category codes "01" to "03" give the DBS_GOLD brand and the segments below; for example
        // "02" gives DBS_GOLD and TREASURES, while "04" or any unknown code gives DEFAULT and
        // MASS.
        val dbsGoldSegments = listOf("01", "02", "03")
        customerInfo.setCustomerId(customerProfile.customerInformation.general.customerId)
        customerInfo.setCinSuffix(customerProfile.customerInformation.general.systemCustomerSuffix)
        customerInfo.setProdBrand(if (customerProfile.customerInformation.general.customerCategoryCode in dbsGoldSegments) "DBS_GOLD" else "DEFAULT")
        customerInfo.setCustSegment(when (customerProfile.customerInformation.general.customerCategoryCode) {
            "01" -> "TPC"
            "02" -> "TREASURES"
            "03" -> "PB"
            "04" -> "MASS"
            else -> "MASS"
        })
        customerInfo.setDob(customerProfile.customerInformation.general.birthDate)
        customerInfo.setCustomerName(customerProfile.customerInformation.general.preferredName)
        customerInfo.setNationality(customerProfile.customerInformation.general.nationality)
        customerInfo.setStaffIndicator(customerProfile.customerInformation.employmentDetails?.staffIndicator.toString())
        MBApplication.getAppData()["staffIndicator"]=customerInfo.staffIndicator
        preferenceStore.putString("CustomerName",customerInfo.customerName)
        MBApplication.getAppData()["CUTOMER_INFO"]=customerInfo


        additionalInfo.setCisemail(customerProfile.customerInformation.communication?.emailInformation?.personal?.emailAddress)
        additionalInfo.setCisMaskedmobile(customerProfile.customerInformation.communication?.phoneInformation?.mobile?.phoneNumber)
        MBApplication.getAppData()["ADDITIONAL_INFO"] = additionalInfo
        // With no login response these calls are skipped and null is stored back under
        // appDataLoginResponse.
        loginResponse?.setCustomerInfo(customerInfo)
        loginResponse?.setAdditionalInfo(additionalInfo)
        MBApplication.getAppData()["appDataLoginResponse"] = loginResponse
    }

    /**
     * Does nothing unless setPendingFlags has stored flags, and clears them at the end, so each
     * stored response is applied once.
     */
    fun applyPendingFlags() {
        val flags = pendingFlags ?: return
        val loginResponse = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse ?: LoginResponse()
        val customerInfo = loginResponse.customerInfo ?: CustomerInfo()
        val additionalInfo = loginResponse.additionalInfo ?: AdditionalInfo()

        additionalInfo.setPendingEmail(flags.emailAddress)
        // The indicator is "Y" only for a non-empty value; a null value counts as length 0 and
        // gives "N".
        additionalInfo.setPendingEmailIndicator(if(flags.emailAddress?.length ?: 0 > 0) "Y" else "N")
        additionalInfo.setPendingMobile(flags.mobileNumber?.let { normalizeMobileNumber(it) })
        additionalInfo.setPendingMobileIndicator(if(flags.mobileNumber?.length ?: 0 > 0) "Y" else "N")
        // Both checks read pendingFlags, so they must run before the flags are cleared below.
        additionalInfo.setCanEditEmail(getCanEditEmail())
        additionalInfo.setCanEditMobile(getCanEditMobile())

        customerInfo.setCachedEmail(flags.emailAddress?.takeIf { it.isNotEmpty() } ?: customerInfo.cachedEmail)
        // Falls back to the mobile already cached on the customer when there is no new one; if
        // both are missing, normalizing gives "" and masking keeps it "".
        val mobileToShow = flags.mobileNumber?.takeIf { it.isNotEmpty() } ?: customerInfo.formattedPendingMobile
        customerInfo.setFormattedPendingMobile(maskMobileNumber(normalizeMobileNumber(mobileToShow)))

        customerInfo.setShowPendingPage(
            when {
                !flags.emailAddress.isNullOrEmpty() -> "true"
                !flags.mobileNumber.isNullOrEmpty() -> "true"
                else -> "false"
            }
        )

        loginResponse.setCustomerInfo(customerInfo)
        loginResponse.setAdditionalInfo(additionalInfo)
        MBApplication.getAppData()["appDataLoginResponse"] = loginResponse
        pendingFlags = null
    }

    /**
     * Mask mobile number with X's, keeping the last 4 digits.
     */
    fun maskMobileNumber(mobileNumber: String): String {
        // Each character that still has at least four characters after it becomes X, for example
        // "6512345678" gives "XXXXXX5678"; strings of four characters or fewer are returned
        // unchanged.
        return mobileNumber.replace(Regex(".(?=.{4})"), "X")
    }

    /**
     * For example "006512345678" normalizes to "6512345678", giving country code "65", last four
     * "5678" and 10 - 6 = 4 masked digits, so "+65XXXX5678".
     */
    fun formatMobileForDisplay(unmaskedMobile: String): String {
        val normalizedMobile = normalizeMobileNumber(unmaskedMobile)
        if (normalizedMobile.isEmpty()) return ""

        val countryCode = normalizedMobile.take(2)
        val lastFourDigits = normalizedMobile.takeLast(4)
        val maskedSectionLength = normalizedMobile.length - 6

        return if (maskedSectionLength > 0) {
            "+$countryCode" + "X".repeat(maskedSectionLength) + lastFourDigits
        } else {
            "+$countryCode$lastFourDigits"
        }
    }

    /**
     * Strips the leading zeros from the first two four-character blocks of the number.
     */
    fun normalizeMobileNumber(fullMobileNumber: String?): String {
        // Null, empty or shorter-than-eight input gives "", which formatMobileForDisplay returns
        // as is.
        if (fullMobileNumber.isNullOrEmpty() || fullMobileNumber.length < 8) return ""
        // For example "006512345678" gives part1 "65", part2 "1234" and part3 "5678", so
        // "6512345678".
        val part1 = fullMobileNumber.substring(0, 4).trimStart('0')
        val part2 = fullMobileNumber.substring(4, 8).trimStart('0')
        val part3 = fullMobileNumber.substring(8)
        return "$part1$part2$part3"
    }

    fun getCfoResponseOrNull() = if (cfoResponse != null) getCfoResponse() else null

    /** The same, as a property. */
    val cfoResponseOrNull: CFOResponse?
        @JvmName("cfoResponseOrNullProperty") get() = cfoResponse

    /**
     * Uses the first CFO preference named customerNickName, with name case ignored; if it is
     * missing or its value is null, it falls back to the profile's preferred name, then its first
     * name, then "".
     */
    fun getCustomerNickName(): String =
        getCfoResponseOrNull()?.customerPreferences?.customerPreferences
            ?.find { it.name.equals("customerNickName", true) }?.value
            ?: getSggCustomerProfileOrNull()?.customerInformation?.general?.preferredName
            ?: getSggCustomerProfileOrNull()?.customerInformation?.general?.firstName ?: ""

    fun getSggCustomerProfileOrNull() = if (sggCustomerProfileResponse != null) getSggCustomerProfileResponse() else null

    /**
     * Only updates an existing customer info; the login response is written back either way, as
     * null when app data has none.
     */
    fun setCustomerSysGenId(customerSysGenId: String){
        val loginResponse = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse
        val customerInfo = loginResponse?.customerInfo


        if (customerInfo != null) {
            customerInfo.setCustSysgenId(customerSysGenId)
        }




        MBApplication.getAppData()["appDataLoginResponse"] = loginResponse
    }


    fun setPendingFlags(response: PendingFlagsResponse) {
        pendingFlags = response
    }

    /**
     * The simple-mode flag is set last, so it works on the login response that syncCustomerInfo
     * has just stored.
     */
    fun updateFromCfo(cfoResponse: CFOResponse) {
        setCfoResponse(cfoResponse)
        updateFromProfile(cfoResponse.customerProfile)

        updateSimpleModeFlag(cfoResponse)
    }

    fun setCfoResponse(cfoResponse: CFOResponse) {
        this.cfoResponse = cfoResponse
    }

    fun updateFromProfile(sggCustomerProfileResponse: SggCustomerProfileResponse) {
        setSggCustomerProfileResponse(sggCustomerProfileResponse)
        this.syncCustomerInfo(sggCustomerProfileResponse)

    }

    fun setSggCustomerProfileResponse(sggCustomerProfileResponse: SggCustomerProfileResponse){
        this.sggCustomerProfileResponse = sggCustomerProfileResponse
    }

    /**
     * Returns "false" when no profile is stored or when the pending email equals the profile's
     * personal email; otherwise, including when there are no pending flags, it returns "true".
     */
    fun getCanEditEmail(): String {
        return if (this.sggCustomerProfileResponse == null) "false"
        else if (this.pendingFlags?.emailAddress?.equals(getSggCustomerProfileResponse().customerInformation.communication?.emailInformation?.personal?.emailAddress) == true) "false" else "true"
    }

    /**
     * The same rule as getCanEditEmail, using the pending mobile and the profile's mobile phone
     * number.
     */
    fun getCanEditMobile(): String {
        return if (this.sggCustomerProfileResponse == null) "false"
        else if (this.pendingFlags?.mobileNumber?.equals(getSggCustomerProfileResponse().customerInformation.communication?.phoneInformation?.mobile?.phoneNumber) == true) "false" else "true"
    }

    /**
     * Changes the preference list inside the stored CFO response in place: it updates an existing
     * customerNickName entry or appends a new one, and changes nothing when there is no CFO
     * response or no preference list.
     */
    fun setCustomerNickName(nickName: String) {
        val customerPreference = getCfoResponseOrNull()?.customerPreferences?.customerPreferences
        val nickNamePreference = customerPreference?.find { it.name.equals("customerNickName", true) }
        if(nickNamePreference == null){
            if(customerPreference != null){
                val newNickName = CustomerPreferences().apply {
                    this.setName("customerNickName")
                    this.setValue(nickName)
                }
                customerPreference.add(newNickName)
            }
        } else {
            nickNamePreference.setValue(nickName)
        }
    }

    fun updateSimpleModeFlag(cfoResponse: CFOResponse) {
        val loginResponse = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse

        val isSimpleModeCustomer = if(cfoResponse.webviewData.isSimpleMode)
                Constants.SIMPLE_MODE
        else
            Constants.NORMAL_MODE

        // The customer info gets "true" or "false", while the preference store gets the mode
        // constant itself under APP_MODE_KEY, even when there is no login response.
        loginResponse?.customerInfo?.setIsSimpleModeCustomer(isSimpleModeCustomer.equals(Constants.SIMPLE_MODE, true).toString())
        MBApplication.getAppData()["appDataLoginResponse"] = loginResponse
        preferenceStore.putString(Constants.APP_MODE_KEY, isSimpleModeCustomer)
    }
}
