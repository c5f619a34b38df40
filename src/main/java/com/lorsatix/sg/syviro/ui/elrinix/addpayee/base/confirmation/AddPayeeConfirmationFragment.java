package com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.models.widget.model.PreviewModel;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.AddPayeeSummaryUtility;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.completion.AddPayeeCompletionFragment;

import app.addpayee.AddPayeePresenterImpl;
import app.addpayee.AddPayeeView;
import app.support.AlertDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary of a payee about to be added (one row of title and value per detail), for the
 * add-payee flow it was opened from. Confirming submits the payee the bank holds from the preview;
 * once it is added the completion page opens.
 */
public class AddPayeeConfirmationFragment extends AppBaseFragment<AddPayeePresenterImpl> implements AddPayeeView {

    private static final String ARG_DETAILS = "details";
    private static final String ARG_FLOW = "summary_flow";
    private static final String ARG_FROM_BILL_PAY_MORE = "from_bill_pay_more";

    public static AddPayeeConfirmationFragment newInstance(List<SummaryDetail> details,
            AddPayeeSummaryUtility.summaryFlow flow, boolean fromBillPayMore) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DETAILS, details == null ? new ArrayList<>() : new ArrayList<>(details));
        bundle.putSerializable(ARG_FLOW, flow);
        bundle.putBoolean(ARG_FROM_BILL_PAY_MORE, fromBillPayMore);
        AddPayeeConfirmationFragment fragment = new AddPayeeConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_add_payee_confirmation;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        NavigationBar navigationBar = view.findViewById(R.id.navigationBar);
        navigationBar.setTitleText(getString(R.string.lc_add_payee_preview_title));
        navigationBar.addBackButtonListener(v -> getActivity().onBackPressed());
        List<SummaryDetail> details = (List<SummaryDetail>) requireArguments().getSerializable(ARG_DETAILS);
        presenter.showSummary(details != null ? details : new ArrayList<>());
        AddPayeeSummaryUtility.summaryFlow flow = (AddPayeeSummaryUtility.summaryFlow) requireArguments().getSerializable(ARG_FLOW);
        boolean fromBillPayMore = requireArguments().getBoolean(ARG_FROM_BILL_PAY_MORE, false);
        view.findViewById(R.id.btn_add_payee).setOnClickListener(v -> presenter.submitSummary(flow, fromBillPayMore));
    }

    @Override
    public void showPreview(List<PreviewModel> preview) {
        showRows((LinearLayout) mRootView.findViewById(R.id.preview_rows), preview);
    }

    /**
     * One row of title and value for each preview.
     */
    public static void showRows(LinearLayout rows, List<PreviewModel> previews) {
        rows.removeAllViews();
        int padding = (int) (16 * rows.getResources().getDisplayMetrics().density);
        if (previews == null) {
            return;
        }
        for (PreviewModel preview : previews) {
            TextView title = new TextView(rows.getContext());
            title.setText(preview.getTitle());
            rows.addView(title);
            TextView value = new TextView(rows.getContext());
            value.setText(preview.getValue());
            value.setPadding(0, 0, 0, padding);
            rows.addView(value);
        }
    }

    @Override
    public void showSubmitError(BaseResponse baseResponse, String result) {
        AlertDialogs.showTitledAlert(requireContext(), getString(R.string.syviro_alert), result);
    }

    @Override
    public void navigateToConfirmation(List<PreviewModel> previews, Payee newPayee, String hostTransactionId) {
        replaceFragment(R.id.launcheractivity_container, AddPayeeCompletionFragment.newInstance(previews,
                hostTransactionId), true);
    }
}
