package app.contacts

import phonebook.ContactData

interface ContactListener {
    /**
     * Receives the ContactData of the contact that was picked.
     */
    fun onContactSelected(contactData: ContactData)
}
