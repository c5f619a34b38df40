/*
 * Carries the card-detail screen settings sent under the metadata key of CardDetailDaasDataModel:
 * the selected card, card type, whether to show that card alone, contact modes, customer ID,
 * deposit accounts, a coachmark flag and an untyped cfoData value. Constructor arguments are
 * copied into private fields. Only casaAccountsForDeposits and cfoData can change afterwards,
 * through their setters. Value equality and hashing cover all eight fields.
 */
package app.carddetail.daas

import app.model3.ContactModes
import app.util.lists.CollectionUtils
import api.model.CasaAccount

class CardDetailProps(
    selectedCardNumber: String?,
    cardType: String?,
    showSelectedCardAlone: Boolean?,
    contactModes: ContactModes,
    customerID: String?,
    casaAccountsForDeposits: List<CasaAccount?>? = CollectionUtils.emptyList(),
    isCoachmarkDisplay: Boolean?,
    cfoData: Any? = null
) {
    private val selectedCardNumber: String? = selectedCardNumber
    private val cardType: String? = cardType
    private val showSelectedCardAlone: Boolean? = showSelectedCardAlone
    private val contactModes: ContactModes = contactModes
    private val customerID: String? = customerID
    private var casaAccountsForDeposits: List<CasaAccount?>? = casaAccountsForDeposits
    private val isCoachmarkDisplay: Boolean? = isCoachmarkDisplay
    private var cfoData: Any? = cfoData

    /**
     * Accepts a list with non-null elements, although the field allows null elements; passing null
     * clears it. equals and hashCode read this field, so calling this changes the hash. Don't
     * mutate an instance while it sits in a hash-based set or map.
     */
    fun setCasaAccountsForDeposits(casaAccountsForDeposits: List<CasaAccount>?) {
        this.casaAccountsForDeposits = casaAccountsForDeposits
    }

    fun setCfoData(cfoData: Any?) {
        this.cfoData = cfoData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is CardDetailProps)) {
            return false
        }
        if (this.selectedCardNumber != other.selectedCardNumber) {
            return false
        }
        if (this.cardType != other.cardType) {
            return false
        }
        if (this.showSelectedCardAlone != other.showSelectedCardAlone) {
            return false
        }
        if (this.contactModes != other.contactModes) {
            return false
        }
        if (this.customerID != other.customerID) {
            return false
        }
        if (this.casaAccountsForDeposits != other.casaAccountsForDeposits) {
            return false
        }
        if (this.isCoachmarkDisplay != other.isCoachmarkDisplay) {
            return false
        }
        return this.cfoData == other.cfoData
    }

    /**
     * Uses the same 31-based fold in declaration order, with null fields counting as 0. cfoData is
     * added last without a multiply.
     */
    override fun hashCode(): Int {
        var iHashCode = this.selectedCardNumber?.hashCode() ?: 0
        val iHashCode2 = this.cardType?.hashCode() ?: 0
        val iHashCode3 = this.showSelectedCardAlone?.hashCode() ?: 0
        val hashCode = this.contactModes.hashCode()
        val iHashCode4 = this.customerID?.hashCode() ?: 0
        val iHashCode5 = this.casaAccountsForDeposits?.hashCode() ?: 0
        val hashCode2 = this.isCoachmarkDisplay?.hashCode() ?: 0
        return ((((((((((((iHashCode * 31) + iHashCode2) * 31) + iHashCode3) * 31) + hashCode) * 31) + iHashCode4) * 31) + iHashCode5) * 31) + hashCode2) * 31 + (this.cfoData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CardDetailProps(selectedCardNumber=" + this.selectedCardNumber + ", cardType=" + this.cardType + ", showSelectedCardAlone=" + this.showSelectedCardAlone + ", contactModes=" + this.contactModes + ", customerID=" + this.customerID + ", casaAccountsForDeposits=" + this.casaAccountsForDeposits + ", isCoachmarkDisplay=" + this.isCoachmarkDisplay + ", cfoData=" + this.cfoData + ")"
    }
}
