/*
 * Lists the previewed application from its arguments as one "label: value" row per detail, and
 * Confirm submits it through the presenter under the stored transaction id. When the submit
 * response arrives, the screen switches to its result state: Confirm is hidden, the title changes,
 * and the opened account and Done are shown. Its arguments must carry "AccountOpeningPreview",
 * "transactionid" and "Product_select12", the keys the benefit screen fills.
 */
package com.lorsatix.sg.syviro.ui.dashboard.apply.account.conformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.SubmitAccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningPreviewResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse;
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.SelectProductAccountOpeningResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;

import java.util.ArrayList;

import applyaccount.ApplyAccountPresenter;
import applyaccount.ApplyAccountView;
import features.FeatureFlags;

/**
 * The application as it will be submitted, row by row. Confirming submits it; the new account is
 * then shown, and Done returns to the dashboard, which lists it.
 */
public class AccountOpenConfirmationFragment extends AppBaseFragment<ApplyAccountPresenter> implements ApplyAccountView {

    /**
     * Its arguments are empty, for the caller to fill before it is shown.
     */
    public static AccountOpenConfirmationFragment newInstance() {
        AccountOpenConfirmationFragment fragment = new AccountOpenConfirmationFragment();
        // An empty bundle is set so getArguments() is non-null here even before the caller adds
        // its keys.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account_open_confirmation;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle bundle, @NonNull View view) {
        LinearLayout rows = view.findViewById(R.id.preview_rows);
        // Without a preview list the rows stay empty rather than failing.
        ArrayList<AccountOpeningPreviewResponse.PreviewDetail> preview = getArguments().getParcelableArrayList("AccountOpeningPreview");
        if (preview != null) {
            for (AccountOpeningPreviewResponse.PreviewDetail detail : preview) {
                TextView row = new TextView(getContext());
                row.setText(detail.getLabel() + ": " + detail.getValue());
                rows.addView(row);
            }
        }
        // The transaction id is read when the button is tapped, so it is whatever the arguments
        // hold at that moment.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> presenter.submitAccountOpening(getArguments().getString("transactionid")));
        view.findViewById(R.id.btn_done).setOnClickListener(v -> backToDashboard());
    }

    /**
     * Choosing a product belongs to an earlier step, so this screen ignores that response.
     */
    @Override
    public void showProductResponse(SelectProductAccountOpeningResponse response) {
    }

    @Override
    public void showSubmitResponse(SubmitAccountOpeningResponse response) {
        View view = getView();
        view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.confirmation_title)).setText(R.string.apply_account_opened_title);
        TextView result = view.findViewById(R.id.opened_account);
        // The product from the arguments gives the name; with the response's account number both
        // fill the apply_account_opened string.
        AccountOpeningResponse.Product product = getArguments().getParcelable("Product_select12");
        result.setText(getString(R.string.apply_account_opened, product.getProductName(), response.getAccountNumber()));
        result.setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_done).setVisibility(View.VISIBLE);
    }

    /**
     * Opens the dashboard over this flow, on its Home tab.
     */
    public final void backToDashboard() {
        Intent intent = FeatureFlags.getDashboardIntent(getActivity());
        // CLEAR_TOP with SINGLE_TOP removes the activities above a dashboard already in the task
        // and hands it this intent instead of starting a new one; finish then closes the activity
        // holding this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
