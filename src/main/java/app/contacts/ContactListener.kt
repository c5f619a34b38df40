package app.contacts

import app.model.AccountDetails2

interface ContactListener {
    /**
     * Receives the AccountDetails2 of the contact that was picked.
     */
    fun onContactSelected(contactData: AccountDetails2)
}
