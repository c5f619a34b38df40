package contact

/**
 * A contact picked from the phone's contacts: the name and the number as the phone holds them.
 */
data class AccountDetails2(val name: String, val mobileNumber: String) {
    /** The number, as the contacts' callbacks name it. */
    val phonenumber: String get() = mobileNumber
}
