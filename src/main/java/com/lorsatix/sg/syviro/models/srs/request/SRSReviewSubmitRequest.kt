/*
 * Carries 38 nullable string fields as the parameters of one service request and lets the whole
 * object travel between Android components as a Parcelable. Each property carries a RequestParam
 * annotation holding its key string, and each starts as an empty string. setServiceID returns a
 * fixed service identifier for every instance. writeToParcel and the Parcel constructor move the
 * same properties in the same fixed order, and the CREATOR companion rebuilds instances through
 * that constructor.
 */
package com.lorsatix.sg.syviro.models.srs.request

import android.os.Parcel
import android.os.Parcelable

import core.RequestParam as ParamName
import app.service.ServiceRequest

/**
 * Extends ServiceRequest through its constructor-less supertype form while also implementing
 * Parcelable, so both the service machinery and Android's parcel mechanism can handle the same
 * instance.
 */
class SRSReviewSubmitRequest : ServiceRequest, Parcelable {
    /**
     * Each annotation's paramName repeats the property name exactly, so renaming a property does
     * not change the key string in its annotation, and the two would then differ.
     */
    @ParamName(paramName = "customerIdentificationNumber")
    var customerIdentificationNumber: String? = ""
    /**
     * Both the property name and its annotation key are spelled capLimlit; any code that looks up
     * this key must use that exact spelling.
     */
    @ParamName(paramName = "capLimlit")
    var capLimlit: String? = ""
    @ParamName(paramName = "citizenship")
    var citizenship: String? = ""
    /**
     * The ref_ and src_ prefixes split the fields into two groups that are handled identically:
     * each is written and read in sequence like the rest.
     */
    @ParamName(paramName = "ref_subProductCode")
    var ref_subProductCode: String? = ""
    @ParamName(paramName = "ref_formattedAccountNumber")
    var ref_formattedAccountNumber: String? = ""
    @ParamName(paramName = "ref_schemeCodeDescription")
    var ref_schemeCodeDescription: String? = ""
    @ParamName(paramName = "ref_accountNumber")
    var ref_accountNumber: String? = ""
    @ParamName(paramName = "ref_returnCode")
    var ref_returnCode: String? = ""
    @ParamName(paramName = "ref_productCode")
    var ref_productCode: String? = ""
    @ParamName(paramName = "ref_requestId")
    var ref_requestId: String? = ""
    @ParamName(paramName = "ref_addressLine1")
    var ref_addressLine1: String? = ""
    @ParamName(paramName = "ref_addressLine2")
    var ref_addressLine2: String? = ""
    @ParamName(paramName = "ref_addressLine3")
    var ref_addressLine3: String? = ""
    @ParamName(paramName = "ref_addressLine4")
    var ref_addressLine4: String? = ""
    @ParamName(paramName = "ref_addressLine5")
    var ref_addressLine5: String? = ""
    @ParamName(paramName = "ref_addressLine6")
    var ref_addressLine6: String? = ""
    @ParamName(paramName = "ref_addressLine7")
    var ref_addressLine7: String? = ""
    @ParamName(paramName = "ref_addressLine8")
    var ref_addressLine8: String? = ""
    @ParamName(paramName = "src_schemeCode")
    var src_schemeCode: String? = ""
    @ParamName(paramName = "src_subProductCode")
    var src_subProductCode: String? = ""
    /**
     * Balances, amounts and codes are all held as text; nothing in this class parses or validates
     * them as numbers.
     */
    @ParamName(paramName = "src_depositAvailableBalance")
    var src_depositAvailableBalance: String? = ""
    @ParamName(paramName = "src_schemeCodeDescription")
    var src_schemeCodeDescription: String? = ""
    @ParamName(paramName = "src_accountType")
    var src_accountType: String? = ""
    @ParamName(paramName = "src_accountNumber")
    var src_accountNumber: String? = ""
    @ParamName(paramName = "src_jointAccountIndicator")
    var src_jointAccountIndicator: String? = ""
    @ParamName(paramName = "src_accountStatus")
    var src_accountStatus: String? = ""
    @ParamName(paramName = "src_returnCode")
    var src_returnCode: String? = ""
    @ParamName(paramName = "src_productCode")
    var src_productCode: String? = ""
    @ParamName(paramName = "src_ledgerBalance")
    var src_ledgerBalance: String? = ""
    @ParamName(paramName = "src_formattedSourceAccountNumber")
    var src_formattedSourceAccountNumber: String? = ""
    @ParamName(paramName = "src_prodBrand")
    var src_prodBrand: String? = ""
    @ParamName(paramName = "src_accountBalance")
    var src_accountBalance: String? = ""
    @ParamName(paramName = "src_goldAmount")
    var src_goldAmount: String? = ""
    @ParamName(paramName = "src_productType")
    var src_productType: String? = ""
    @ParamName(paramName = "prodType")
    var prodType: String? = ""
    @ParamName(paramName = "finFlag")
    var finFlag: String? = ""
    @ParamName(paramName = "fin")
    var fin: String? = ""
    @ParamName(paramName = "amount")
    var amount: String? = ""

    /**
     * Leaves every field at its empty-string default; the Parcel constructor calls this first,
     * then overwrites each field.
     */
    constructor()

    /**
     * Despite the setter-like name, this only returns a constant, so every request of this type
     * targets the same service identifier.
     */
    override fun setServiceID(): String = "ValidateSRSAccountOpeningTxn"

    /**
     * Writes all 38 fields in declaration order; the Parcel constructor must read them back in
     * exactly this order, because a parcel stores values by position, not by name. Adding,
     * removing or reordering a field means changing both methods together, or later fields come
     * back shifted into the wrong properties. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerIdentificationNumber)
        parcel.writeString(capLimlit)
        parcel.writeString(citizenship)
        parcel.writeString(ref_subProductCode)
        parcel.writeString(ref_formattedAccountNumber)
        parcel.writeString(ref_schemeCodeDescription)
        parcel.writeString(ref_accountNumber)
        parcel.writeString(ref_returnCode)
        parcel.writeString(ref_productCode)
        parcel.writeString(ref_requestId)
        parcel.writeString(ref_addressLine1)
        parcel.writeString(ref_addressLine2)
        parcel.writeString(ref_addressLine3)
        parcel.writeString(ref_addressLine4)
        parcel.writeString(ref_addressLine5)
        parcel.writeString(ref_addressLine6)
        parcel.writeString(ref_addressLine7)
        parcel.writeString(ref_addressLine8)
        parcel.writeString(src_schemeCode)
        parcel.writeString(src_subProductCode)
        parcel.writeString(src_depositAvailableBalance)
        parcel.writeString(src_schemeCodeDescription)
        parcel.writeString(src_accountType)
        parcel.writeString(src_accountNumber)
        parcel.writeString(src_jointAccountIndicator)
        parcel.writeString(src_accountStatus)
        parcel.writeString(src_returnCode)
        parcel.writeString(src_productCode)
        parcel.writeString(src_ledgerBalance)
        parcel.writeString(src_formattedSourceAccountNumber)
        parcel.writeString(src_prodBrand)
        parcel.writeString(src_accountBalance)
        parcel.writeString(src_goldAmount)
        parcel.writeString(src_productType)
        parcel.writeString(prodType)
        parcel.writeString(finFlag)
        parcel.writeString(fin)
        parcel.writeString(amount)

    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * readString can return null, so a field that was null when written comes back null instead of
     * its empty-string default. For example, if fin was null before writeToParcel, the rebuilt
     * object also has fin == null. This is why every property is declared String? rather than
     * String.
     */
    constructor(parcel: Parcel) : this() {
        customerIdentificationNumber = parcel.readString()
        capLimlit = parcel.readString()
        citizenship = parcel.readString()
        ref_subProductCode = parcel.readString()
        ref_formattedAccountNumber = parcel.readString()
        ref_schemeCodeDescription = parcel.readString()
        ref_accountNumber = parcel.readString()
        ref_returnCode = parcel.readString()
        ref_productCode = parcel.readString()
        ref_requestId = parcel.readString()
        ref_addressLine1 = parcel.readString()
        ref_addressLine2 = parcel.readString()
        ref_addressLine3 = parcel.readString()
        ref_addressLine4 = parcel.readString()
        ref_addressLine5 = parcel.readString()
        ref_addressLine6 = parcel.readString()
        ref_addressLine7 = parcel.readString()
        ref_addressLine8 = parcel.readString()
        src_schemeCode = parcel.readString()
        src_subProductCode = parcel.readString()
        src_depositAvailableBalance = parcel.readString()
        src_schemeCodeDescription = parcel.readString()
        src_accountType = parcel.readString()
        src_accountNumber = parcel.readString()
        src_jointAccountIndicator = parcel.readString()
        src_accountStatus = parcel.readString()
        src_returnCode = parcel.readString()
        src_productCode = parcel.readString()
        src_ledgerBalance = parcel.readString()
        src_formattedSourceAccountNumber = parcel.readString()
        src_prodBrand = parcel.readString()
        src_accountBalance = parcel.readString()
        src_goldAmount = parcel.readString()
        src_productType = parcel.readString()
        prodType = parcel.readString()
        finFlag = parcel.readString()
        fin = parcel.readString()
        amount = parcel.readString()
    }


    /**
     * Android finds this companion through the CREATOR name and uses it to turn parcel data back
     * into instances.
     */
    companion object CREATOR : Parcelable.Creator<SRSReviewSubmitRequest> {
        override fun createFromParcel(parcel: Parcel): SRSReviewSubmitRequest {
            return SRSReviewSubmitRequest(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; for example, a size of 3
         * gives three null entries, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<SRSReviewSubmitRequest?> {
            return arrayOfNulls(size)
        }
    }

}
