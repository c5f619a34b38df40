/*
 * Builds the login response like the default handler, then replaces its accounts with ones
 * converted by IwUtils from the payload's "nextGenAccounts" list. Both build paths give the same
 * result, and the fragment is not used. Each converted deposit then receives the wallet currency
 * list from the raw "accounts.deposits" entry at the same position, so the two lists must line up
 * in order.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts
import com.lorsatix.sg.syviro.models.dashboard.base.models.IWAccount
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import api.model.NativeStoreUpsert
import daas2.JsonUtils
import app.support.IwUtils

class NextGenLoginResponseHandler : BaseLoginResponseHandler() {
    override fun buildLoginResponse(response: NativeStoreUpsert): LoginResponse =
        applyNextGenAccounts(response, parseLoginResponse(response))

    override fun buildFragmentLoginResponse(
        response: NativeStoreUpsert,
        fragment: HomeReactFragment,
    ): LoginResponse {
        val newLoginResponse = parseLoginResponse(response)
        return applyNextGenAccounts(response, newLoginResponse)
    }

    /**
     * Unlike parseLoginResponse, Jackson errors while reading either list are not caught here and
     * propagate to the caller.
     */
    fun applyNextGenAccounts(
        response: NativeStoreUpsert,
        newLoginResponse: LoginResponse,
    ): LoginResponse {
        val iwAccountMapper = JsonMapperProvider.getObjectMapper()
        val data = response.data as? Map<*, *>
        val iwAccountList: List<IWAccount> = iwAccountMapper.readValue(
            data?.get("nextGenAccounts")?.let { JsonUtils.toJson(it) },
            object : TypeReference<List<IWAccount>>() {}
        )
        val convertedIwAccounts = IwUtils.buildAccounts(iwAccountList)
        newLoginResponse.accounts = mergeWalletCcy(data, convertedIwAccounts, iwAccountMapper)
        return newLoginResponse
    }

    // Copies each deposit's wallet currencies from the raw "accounts" payload by position
    @Throws(JsonProcessingException::class)
    fun mergeWalletCcy(
        upsertData: Map<*, *>?,
        convertedIwAccounts: Accounts,
        objectMapper: ObjectMapper,
    ): Accounts {
        @Suppress("UNCHECKED_CAST")
        val accountsData =
            upsertData?.get("accounts") as? Map<String, Any>
        val accountDetails: List<AccountDetails> = objectMapper.readValue(
            accountsData?.get("deposits")?.let {
                JsonUtils.toJson(it)
            },
            object : TypeReference<List<AccountDetails>>() {}
        )
        // Pairing is by index only. With 2 converted deposits and 3 raw ones, indices 0 and 1 are
        // copied and the third is ignored. Fewer raw entries raise IndexOutOfBoundsException.
        for (i in 0 until convertedIwAccounts.deposits.size) {
            convertedIwAccounts.deposits[i].walletCcyList =
                accountDetails[i].walletCcyList
        }
        return convertedIwAccounts
    }
}
