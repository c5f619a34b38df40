/*
 * Models a message exchanged with the React layer in pay-transfer flows. It names a function,
 * action, module and country code, and carries a PayloadData and an untyped data value. It extends
 * NavigationAction. Outside code can read its public properties, but their setters are private, so
 * they are set only inside the class or by reflection such as Gson's. equals, hashCode and
 * toString are written by hand over these six fields only.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

import app.model3.NavigationAction

class PayTransferReactData : NavigationAction() {
    @SerializedName("functionName") var functionName: String? = null
        private set
    /**
     * Because data is typed Any?, equality depends on whatever object Gson produced for it, such
     * as a map for a JSON object.
     */
    @SerializedName("data") private var data: Any? = null
    @SerializedName("action") var action: String? = null
        private set
    @SerializedName("payload") var payload: PayloadData? = null
        private set
    @SerializedName("module") var module: String? = null
        private set
    @SerializedName("countryCode") var countryCode: String? = null
        private set

    /**
     * State inherited from NavigationAction takes no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayTransferReactData) return false
        return functionName == other.functionName &&
            data == other.data &&
            action == other.action &&
            payload == other.payload &&
            module == other.module &&
            countryCode == other.countryCode
    }

    /**
     * Each null counts as 0. For example, with only functionName "a" set, the result is 97
     * multiplied by 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = functionName?.hashCode() ?: 0
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (payload?.hashCode() ?: 0)
        result = result * 31 + (module?.hashCode() ?: 0)
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PayTransferReactData(functionName=$functionName, data=$data, action=$action, payload=$payload, " +
            "module=$module, countryCode=$countryCode)"
}
