/*
 * Lists phone numbers from the device contacts for picking a recipient. newInstance stores the
 * permission flag in the arguments, so it survives recreation. onCreateDialog queries the contacts
 * provider only when the flag is true. A tap wraps the number in ContactData for the listener. The
 * listener is a plain field set through setContactListener; when none is set, a tap only closes
 * the dialog.
 */
package com.lorsatix.paynow_upi.ui.transfer.contact

import android.app.Dialog
import android.os.Bundle
import android.provider.ContactsContract
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.contacts.ContactListener
import phonebook.ContactData

/**
 * The phone's contacts to pick a recipient from (read only when the permission is held); the
 * number tapped goes to the listener.
 */
class ContactListDialogFragment : DialogFragment() {

    private var contactListener: ContactListener? = null

    fun setContactListener(listener: ContactListener) {
        contactListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the flag false the list is empty and the dialog shows no rows.
        val numbers = if (requireArguments().getBoolean(KEY_PERMITTED)) readNumbers() else emptyList()
        return AlertDialog.Builder(requireContext())
            .setItems(numbers.toTypedArray()) { _, which ->
                contactListener?.onContactSelected(ContactData(numbers[which]))
            }
            .create()
    }

    private fun readNumbers(): List<String> {
        val numbers = ArrayList<String>()
        // The query has no filter and no sort order, so a contact with two numbers appears twice
        // and repeated numbers are kept. use closes the cursor, and a null cursor leaves the list
        // empty.
        requireContext().contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is the number, the only column projected.
                numbers.add(cursor.getString(0))
            }
        }
        return numbers
    }

    companion object {
        private const val KEY_PERMITTED = "permitted"

        @JvmStatic
        fun newInstance(permitted: Boolean): ContactListDialogFragment =
            ContactListDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_PERMITTED, permitted) }
            }
    }
}
