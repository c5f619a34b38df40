package app.edp

import app.daas.react.DaasCallback
import contact.AccountDetails2
import daas.bridge.DaasClient

/**
 * Hands the contact picked for the EDP page back to it through the handler, with the country
 * code the page asked for.
 */
class ContactPickerCallback(
    private val handler: EdpActionHandler,
    private val countryCode: String,
    private val daas: DaasClient
) : DaasCallback<AccountDetails2> {
    override fun onCallback(json: AccountDetails2) =
        EdpActionHandler.forwardContactList(handler, countryCode, daas, json)
}
