package phone

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the phone's dialer on a number; the customer places the call. */
object PhoneDialer {
    @JvmStatic
    fun dial(context: Context, number: String?) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.orEmpty())))
}
