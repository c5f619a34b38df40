/*
 * Shows the chosen product's name and its three benefit headers and descriptions from the
 * arguments, then lists the accounts that can fund it as radio buttons. The account list comes
 * from a SelectProductAccountOpeningResponse that is either passed to newInstance or requested
 * from the presenter by product category. Apply now asks the presenter for a preview with the
 * transaction id, the product code and the chosen account's sysgen id. The preview answer is
 * bundled for ApplyAccAdvisoryFragment, which replaces this screen in launcheractivity_container.
 * productResponse is the shared state here: applyNow and showPreviewResponse both need it.
 */
package com.lorsatix.sg.syviro.ui.dashboard.apply.benefit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.dashboard.apply.account.ApplyAccAdvisoryFragment;

import java.util.List;

import applyaccount.ApplyAccountPresenter;
import applyaccount.ApplyAccountView;

/**
 * The chosen product's benefits, and the account that will fund it. Applying previews the
 * application and goes on to the important notes (ApplyAccAdvisoryFragment).
 */
public class AccountBenefitFragment extends AppBaseFragment<ApplyAccountPresenter> implements ApplyAccountView {

    /**
     * Both are read again from the arguments in setUpFragmentUI, so the arguments, not these
     * fields, are where they live.
     */
    public AccountOpeningResponse.Product product;
    public AccountOpeningResponse openingResponse;
    public SelectProductAccountOpeningResponse productResponse;

    /**
     * productResponse may be null: the application is then started when the screen shows.
     */
    public static AccountBenefitFragment newInstance(AccountOpeningResponse.Product product, AccountOpeningResponse openingResponse,
                                                     SelectProductAccountOpeningResponse productResponse) {
        AccountBenefitFragment fragment = new AccountBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Product_select12", product);
        bundle.putParcelable("ADD_ACCOUNT", openingResponse);
        fragment.setArguments(bundle);
        // This is a plain field, not an argument, so a fragment Android recreates from saved state
        // starts with it null and fetches the product details again.
        fragment.productResponse = productResponse;
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account_benefit;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        product = getArguments().getParcelable("Product_select12");
        openingResponse = getArguments().getParcelable("ADD_ACCOUNT");
        ((TextView) view.findViewById(R.id.benefit_title)).setText(product.getProductName());
        ((TextView) view.findViewById(R.id.benefit1_header)).setText(product.getBenefit1Header());
        ((TextView) view.findViewById(R.id.benefit1_description)).setText(product.getBenefit1Description());
        ((TextView) view.findViewById(R.id.benefit2_header)).setText(product.getBenefit2Header());
        ((TextView) view.findViewById(R.id.benefit2_description)).setText(product.getBenefit2Description());
        ((TextView) view.findViewById(R.id.benefit3_header)).setText(product.getBenefit3Header());
        ((TextView) view.findViewById(R.id.benefit3_description)).setText(product.getBenefit3Description());
        view.findViewById(R.id.btn_apply_now).setOnClickListener(v -> applyNow());
        // With no response passed in, the presenter is asked for the product category's details;
        // with one, the accounts are listed at once.
        if (productResponse == null) {
            presenter.selectProductCategory(product.getProductCategory());
        } else {
            showProductResponse(productResponse);
        }
    }

    /**
     * Lists the accounts that may fund the new one, the first chosen.
     */
    @Override
    public void showProductResponse(SelectProductAccountOpeningResponse response) {
        // Kept so applyNow and showPreviewResponse can read its transaction id.
        productResponse = response;
        RadioGroup group = getView().findViewById(R.id.source_accounts);
        // Clearing first keeps a second response from adding its accounts after the old ones.
        group.removeAllViews();
        List<SourceAccount> accounts = response.getTransactionDetails().getSourceAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs a unique id for group.check and getCheckedRadioButtonId to find
            // it.
            button.setId(View.generateViewId());
            // The tag holds the account's sysgen id, which applyNow sends as the funding account.
            button.setTag(accounts.get(i).getAccountSysgenId());
            button.setText(accounts.get(i).getAccountDescription() + " " + accounts.get(i).getFormattedAccountNumber());
            group.addView(button);
            // The first account is checked so Apply works without a choice; an empty list checks
            // nothing, and applyNow then stops at the missing selection.
            if (i == 0) {
                group.check(button.getId());
            }
        }
    }

    public final void applyNow() {
        // A tap before the product details arrive does nothing.
        if (productResponse == null) {
            return;
        }
        RadioGroup group = getView().findViewById(R.id.source_accounts);
        // With nothing checked the id is View.NO_ID, and findViewById then returns null, so the
        // tap is ignored.
        View source = group.findViewById(group.getCheckedRadioButtonId());
        if (source == null) {
            return;
        }
        presenter.previewAccountOpening(productResponse.getTransactionDetails().getTransactionId(), product.getProductCode(),
                (String) source.getTag());
    }

    /**
     * The previewed application goes to the important notes, which lead on to the confirmation.
     */
    @Override
    public void showPreviewResponse(AccountOpeningPreviewResponse response) {
        Bundle bundle = new Bundle();
        // These keys match what the confirmation screen reads: the preview list, the transaction
        // id and the product under "Product_select12".
        bundle.putParcelableArrayList("AccountOpeningPreview", response.getPreviewDetails());
        bundle.putString("product_category", product.getProductCategory());
        bundle.putString("account_type", product.getProductName());
        bundle.putParcelable("Product_select12", product);
        bundle.putString("transactionid", productResponse.getTransactionDetails().getTransactionId());
        // The flag is passed on unchanged, and is false when the caller set none.
        bundle.putBoolean("isFromFx", getArguments().getBoolean("isFromFx", false));
        replaceFragment(R.id.launcheractivity_container, ApplyAccAdvisoryFragment.newInstance(bundle), true);
    }

    /**
     * Back leaves the flow when nothing is stacked above this screen.
     */
    @Override
    public boolean onBackButtonPressed() {
        // Back pops the top entry when the fragment back stack has one and otherwise finishes the
        // activity; either way it returns true.
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }
}
