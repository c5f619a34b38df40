package app.mironia

import contact.AccountDetails2

/**
 * Called back by the contacts screen with the contact chosen.
 */
fun interface ContactSelectedListener {
    fun onContactSelected(contact: AccountDetails2)
}
