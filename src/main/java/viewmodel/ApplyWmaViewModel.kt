package viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.CustomerProfileResponse
import com.lorsatix.sg.syviro.R
import oip.OipRepository

/**
 * View model of the wealth management account application's first steps: fetches what the
 * application is made with (the customer's profile), and leaves the application when the
 * customer goes to update their e-mail or residential address.
 */
class ApplyWmaViewModel(private val oipRepository: OipRepository) : SessionTimeoutViewModel() {

    private val customerProfile = MutableLiveData<CustomerProfileResponse>()

    fun getCustomerProfileLiveData(): MutableLiveData<CustomerProfileResponse> = customerProfile

    /**
     * The customer's profile is posted to [getCustomerProfileLiveData]; a failure is shown on the
     * current screen.
     */
    fun fetchCustomerProfile() {
        addDisposable(oipRepository.getCustomerProfile().subscribe({ response ->
            val body = response.body()
            if (response.isSuccessful && body != null) {
                customerProfile.value = body
            } else {
                currentActivity?.showError(R.string.oip_sna_error_body)
            }
        }, { throwable -> currentActivity?.showError(throwable) }))
    }

    /** Leaves the application, so that the customer updates their e-mail address. */
    fun leaveToUpdateEmail() {
        (currentActivity as? Activity)?.finish()
    }

    /** Leaves the application, so that the customer updates their residential address. */
    fun leaveToUpdateResidentialAddress() {
        (currentActivity as? Activity)?.finish()
    }
}
