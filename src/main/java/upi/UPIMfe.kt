package upi

import android.app.Activity
import android.widget.EditText

/**
 * The host of the UPI micro-front-end, as the input step calls it: it is given the step's input
 * fields, told when the step continues or opens a picker, and says whether limits may be changed.
 */
interface UPIMfe {
    fun registerInputs(sourceAmount: EditText, destinationAmount: EditText, upiId: EditText)

    fun onContinue(activity: Activity)

    fun onNavigate(activity: Activity)

    fun isChangeLimitEnabled(): Boolean
}
