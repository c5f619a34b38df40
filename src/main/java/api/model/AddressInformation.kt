/*
 * Holds one address record that Gson fills from JSON through the @SerializedName keys, with
 * equality by value over all five nullable strings. Only address can be read from outside, and no
 * field can be set from outside, so the values normally come from deserialization.
 */
package api.model

import com.google.gson.annotations.SerializedName

class AddressInformation {
    @SerializedName("addressType")
    private var addressType: String? = null

    @SerializedName("postalCode")
    private var postalCode: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("address")
    var address: String? = null
        /**
         * The setter is private, so outside code sees address as read-only, and Gson writes the
         * field by reflection.
         */
        private set

    @SerializedName("addressStartDate")
    private var addressStartDate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressInformation) {
            return false
        }

        val that: AddressInformation = other

        if (addressType != that.addressType) {
            return false
        }
        if (postalCode != that.postalCode) {
            return false
        }
        if (country != that.country) {
            return false
        }
        if (address != that.address) {
            return false
        }
        if (addressStartDate != that.addressStartDate) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with every field null hashes to 0. Each step
        // multiplies by 31, and the Int can wrap past Int.MAX_VALUE without any error.
        var result = addressType?.hashCode() ?: 0
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (addressStartDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressInformation(addressType=$addressType, postalCode=$postalCode, country=$country, address=$address, addressStartDate=$addressStartDate)"
    }

}
