/*
 * Carries the four navigation arguments of a completion screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and throws IllegalArgumentException when a required key is
 * missing or holds null. When the noteText key is absent, it uses a fixed message instead. equals,
 * hashCode and toString all cover the same four values, so two instances built from the same
 * arguments compare equal and hash alike.
 */
package upp.completion.args

import android.os.Bundle
import android.os.Parcelable
import app.navargs.NavArgs
import com.lorsatix.update_particulars.models.ReviewScreenData
import java.io.Serializable

class CompletionFragmentArgs(
    private val reviewScreenData: ReviewScreenData,
    private val userType: String,
    private val completeScreenTitle : String,
    private val noteText : String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletionFragmentArgs {
            // Uses this class's loader so a parcelable or serializable ReviewScreenData can be
            // restored from the bundle.
            bundle.classLoader = CompletionFragmentArgs::class.java.classLoader
            val reviewScreenData: ReviewScreenData
            if (bundle.containsKey("reviewScreenData")) {
                // This tests the ReviewScreenData class, not the stored value. If the class
                // implements neither interface, any bundle holding the key fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ReviewScreenData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReviewScreenData::class.java)) {
                    // A present key holding null reaches the exception. A missing key is handled
                    // by the outer else.
                    reviewScreenData = bundle.get("reviewScreenData") as ReviewScreenData?
                        ?: throw IllegalArgumentException(
                            "Argument \"reviewScreenData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        ReviewScreenData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewScreenData\" is missing and does not have an android:defaultValue")
            }
            val userType : String
            if (bundle.containsKey("userType")) {
                userType = bundle.getString("userType") ?:
                        throw IllegalArgumentException(
                            "Argument \"userType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }

            val completeScreenTitle : String
            if(bundle.containsKey("completeScreenTitle")){
                completeScreenTitle = bundle.getString("completeScreenTitle")?:
                throw java.lang.IllegalArgumentException("Argument \"completeScreenTitle\" is marked as non-null but was passed a null value.")
            }else{
                throw IllegalArgumentException("Required argument \"completeScreenTitle\" is missing and does not have an android:defaultValue")
            }

            val noteText : String
            // noteText is the only optional argument: an absent key takes the default below, but a
            // key present with null still throws.
            if (bundle.containsKey("noteText")) {
                noteText = bundle.getString("noteText")?: throw IllegalArgumentException(
                    "Argument \"noteText\" is marked as non-null but was passed a null value.")
            } else {
                noteText = "Your document will be checked within 5 working days. We'll notify you once your request is approved."
            }

            return CompletionFragmentArgs( reviewScreenData, userType, completeScreenTitle,
            noteText)
        }
    }

    fun getCompleteScreenTitle(): String = completeScreenTitle

    fun getNoteText(): String = noteText

    fun getReviewScreenData(): ReviewScreenData = reviewScreenData
    fun getUserType(): String = userType

    /**
     * Compares all four fields with ==, matching the fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletionFragmentArgs) return false

        if (reviewScreenData != other.reviewScreenData) return false
        if (userType != other.userType) return false
        if (completeScreenTitle != other.completeScreenTitle) return false
        if (noteText != other.noteText) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters and Int overflow simply wraps.
        var result =  reviewScreenData.hashCode()
        result = 31 * result + userType.hashCode()
        result = 31 * result + completeScreenTitle.hashCode()
        result = 31 * result + noteText.hashCode()
        return result
    }

    override fun toString(): String {
        return "UppMfePersonalDetailsCompletionFragmentArgs(" +
                "reviewScreenData=$reviewScreenData, " +
                "userType=$userType, " +
                "completeScreenTitle=$completeScreenTitle, " +
                "noteText=$noteText)"
    }
}
