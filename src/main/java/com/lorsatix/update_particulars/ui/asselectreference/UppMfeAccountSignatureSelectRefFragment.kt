/*
 * An account-selection screen: when the view is created it sets up an account selector with one
 * preselected account, multi-select and all-accounts mode on, and fills a RecyclerView adapter
 * with five fixed groups of two accounts each. initUI wires the back button to navigateUp and the
 * save button to a navigation action toward the review screen. The adapter is a field that lives
 * as long as the fragment, not the view, so it is attached in setupAccountList and detached in
 * onDestroyView.
 */
package com.lorsatix.update_particulars.ui.asselectreference

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorsatix.update_particulars.base.AppBaseFragment
import accountsignature.AccountItem
import accountsignature.AccountType
import accountsignature.ApplyPLWithoutCCCLInputForm1Contract
import accountsignature.SignatureAccountAdapter
import databinding.FragmentUppMfeSelectAccountUpdatedSignatureBinding
import extensions.clickWithDebounce
import ixvavel.R
import viewmodel.AccountSignatureSelectRefViewModel

class UppMfeAccountSignatureSelectRefFragment :
    AppBaseFragment<AccountSignatureSelectRefViewModel, FragmentUppMfeSelectAccountUpdatedSignatureBinding>(){

    /**
     * Created once per fragment instance, so the same adapter is reattached each time the view is
     * recreated and refilled by submitGroups.
     */
    private val accountAdapter = SignatureAccountAdapter()

    override fun layoutId(): Int = R.layout.fragment_upp_mfe_select_account_updated_signature

    override fun createViewModel(): AccountSignatureSelectRefViewModel = AccountSignatureSelectRefViewModel()

    override fun initUI() {
        binding.navBar.backNavBtn.clickWithDebounce { onBackClick() }
        binding.saveButton.clickWithDebounce { navigateToReview() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAccountList()
    }

    override fun onDestroyView() {
        // Detaching here, before super.onDestroyView(), leaves the RecyclerView of the destroyed
        // view holding no reference to the fragment-owned adapter.
        binding.accountRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupAccountList() {
        // Setup RecyclerView
        binding.accountRecyclerView.adapter = accountAdapter

        // The selector setup does not depend on the adapter, so it can run before or after the
        // groups are submitted.
        binding.accountSelector.apply {
            // Every account in this screen, selected or listed, uses the same number string, so
            // the preselected item matches on number with every listed account.
            setSelectedAccount(AccountItem(AccountType.DBS_MULTIPLIER_ACCOUNT, "123-12345-2"))
            setMultiSelect(true)
            setShowAllAccounts(true)
        }

        // Create example groups
        val items = arrayListOf<ApplyPLWithoutCCCLInputForm1Contract>(
            ApplyPLWithoutCCCLInputForm1Contract.DepositGroup().apply {
                setAccounts(
                    mutableListOf(
                        AccountItem(AccountType.DBS_CURRENT_ACCOUNT, "123-12345-2"),
                        AccountItem(AccountType.FIXED_DEPOSIT_ACCOUNT, "123-12345-2")
                    )
                )
            },
            ApplyPLWithoutCCCLInputForm1Contract.PelvetiaGroup().apply {
                setAccounts(
                    mutableListOf(
                        AccountItem(AccountType.PELVETIA, "123-12345-2"),
                        AccountItem(AccountType.PELVETIA_TERM_LOAN, "123-12345-2")
                    )
                )
            },
            ApplyPLWithoutCCCLInputForm1Contract.InvestmentGroup().apply {
                setAccounts(
                    mutableListOf(
                        AccountItem(AccountType.ASPF_INVESTMENT_ACCOUNT, "123-12345-2"),
                        AccountItem(AccountType.SINGAPORE_GOVERNMENT_SECURITIES, "123-12345-2")
                    )
                )
            },

            ApplyPLWithoutCCCLInputForm1Contract.RetirementGroup().apply {
                setAccounts(
                    mutableListOf(
                        AccountItem(AccountType.CPF_INVESTMENT, "123-12345-2"),
                        AccountItem(AccountType.SUPPLEMENTARY_RETIREMENT_SCHEME, "123-12345-2")
                    )
                )
            },

            ApplyPLWithoutCCCLInputForm1Contract.PrivateBankingGroup().apply {
                setAccounts(
                    mutableListOf(
                        AccountItem(AccountType.PRIVATE_BANKING_PRODUCT, "123-12345-2"),
                        AccountItem(AccountType.SAFE_DEPOSIT_BOX, "123-12345-2")
                    )
                )
            }
        )

        // Submit the groups to adapter
        accountAdapter.submitGroups(items)


    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun navigateToReview() {
        // The action must exist in the navigation graph from the current destination; otherwise
        // navigate throws IllegalArgumentException.
        val direction = R.id.action_uppMfeAccountSignatureSelectRefFragment_to_uppMfeAccountSignatureReviewFragment
        findNavController().navigate(direction)
    }
}
