/*
 * Carries the MyInfo personal details screen's arguments through a Bundle. toBundle writes the
 * four values under fixed keys, and fromBundle reads them back. Only missing details make
 * fromBundle fail; it fills defaults for the rest.
 */
package personaldetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lorsatix.update_particulars.models.MyINfoPersonalDetails

/**
 * Arguments of the MyInfo personal details screen, in the navigation args' form.
 */
data class MyInfoPersonalDetailsArgs(
    val personalDetails: MyINfoPersonalDetails,
    val journeyCode: String,
    val isForeigner: Boolean,
    val countryCode: String
) : NavArgs {

    /**
     * These keys must match the ones fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("personalDetails", personalDetails)
        putString("journeyCode", journeyCode)
        putBoolean("isForeigner", isForeigner)
        putString("countryCode", countryCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyInfoPersonalDetailsArgs {
            // Setting the class loader lets the bundle resolve the MyINfoPersonalDetails
            // Parcelable when it is read.
            bundle.classLoader = MyInfoPersonalDetailsArgs::class.java.classLoader
            val details = bundle.getParcelable<MyINfoPersonalDetails>("personalDetails")
                ?: throw IllegalArgumentException("Required argument \"personalDetails\" is missing")
            // A missing journeyCode becomes "", a missing countryCode becomes "sg_pr", and a
            // missing isForeigner reads as false.
            return MyInfoPersonalDetailsArgs(
                details,
                bundle.getString("journeyCode") ?: "",
                bundle.getBoolean("isForeigner"),
                bundle.getString("countryCode") ?: "sg_pr"
            )
        }
    }
}
