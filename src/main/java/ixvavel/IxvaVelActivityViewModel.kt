package ixvavel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel

/**
 * Shared by the screens of the update-particulars activity: the personal details rows the customer
 * accepted from MyInfo.
 */
class IxvaVelActivityViewModel : ViewModel() {

    private val personalData = MutableLiveData<ArrayList<PurposeTitleBodyModel>>()

    fun setPersonalData(data: ArrayList<PurposeTitleBodyModel>) {
        personalData.value = data
    }

    fun personalData(): LiveData<ArrayList<PurposeTitleBodyModel>> = personalData
}
