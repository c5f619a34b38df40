package com.lorsatix.sg.syviro.ui.dashboard.investment.eps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.LinkageDetailsList;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetAllContractsResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.GetEpsLinkageDetailsResponse;
import com.lorsatix.sg.syviro.models.dashboard.investment.eps.response.IndividualContractsList;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.eps.EpsPresenter;
import app.eps.EpsView;

/**
 * Paying for shares by EPS from the linked bank account: the linkage (the first of the
 * "GetEpsLinkageDetailsResponse" extra), a choice between paying all outstanding contracts and
 * paying chosen individual contracts, the amount, and the payment's preview.
 */
public class EPSActivity extends AppBaseActivity<EpsPresenter> implements EpsView {

    private static final String ALL_CONTRACTS = "All Contracts";

    public LinkageDetailsList linkageDetails;
    public List<IndividualContractsList> contracts = new ArrayList<>();

    private RadioButton allContractsButton;
    private RadioButton individualContractsButton;
    private LinearLayout contractsList;

    @Override
    public int layoutId() {
        return R.layout.activity_eps;
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitleText(getString(R.string.eps_title));
        navigationBar.addBackButtonListener(v -> finish());

        GetEpsLinkageDetailsResponse response = (GetEpsLinkageDetailsResponse) intent.getSerializableExtra("GetEpsLinkageDetailsResponse");
        linkageDetails = response.getLinkageDetailsList()[0];
        ((TextView) findViewById(R.id.eps_linkage)).setText(linkageDetails.getBrokerName() + "\n"
                + linkageDetails.getTradingAccNumber() + "\n" + linkageDetails.getAccountDesc() + " "
                + linkageDetails.getAccountIdDisplay());

        allContractsButton = findViewById(R.id.eps_type_all);
        individualContractsButton = findViewById(R.id.eps_type_individual);
        contractsList = findViewById(R.id.eps_contracts);
        allContractsButton.setText(ALL_CONTRACTS);
        individualContractsButton.setText(presenter.getContractsLabel(contracts));
        allContractsButton.setOnClickListener(v -> {
            contractsList.setVisibility(View.GONE);
            presenter.loadAllContracts();
        });
        individualContractsButton.setOnClickListener(v -> {
            contractsList.setVisibility(View.VISIBLE);
            presenter.loadIndividualContracts(linkageDetails.getTradingAccNumber());
        });
        findViewById(R.id.eps_submit).setOnClickListener(v ->
                presenter.submitPayment(new AmountInfo(((EditText) findViewById(R.id.eps_amount)).getText().toString())));
        allContractsButton.setChecked(true);
        presenter.loadAllContracts();
    }

    @Override
    public List<IndividualContractsList> getContracts() {
        return contracts;
    }

    @Override
    public String getContractType() {
        return individualContractsButton.isChecked() ? individualContractsButton.getText().toString() : ALL_CONTRACTS;
    }

    @Override
    public LinkageDetailsList getLinkageDetails() {
        return linkageDetails;
    }

    @Override
    public void showAllContracts(GetAllContractsResponse getAllContractsResponse) {
        ((TextView) findViewById(R.id.eps_preview_title)).setText("");
        ((LinearLayout) findViewById(R.id.eps_preview)).removeAllViews();
    }

    /**
     * One check box a contract (number, date and amount outstanding); each tick updates the
     * contract and the choice's label.
     */
    @Override
    public void showIndividualContracts(List<IndividualContractsList> individualContractsLists) {
        contracts = individualContractsLists;
        contractsList.removeAllViews();
        for (IndividualContractsList contract : individualContractsLists) {
            CheckBox box = new CheckBox(this);
            box.setText(contract.getContractNumber() + "  " + contract.getContractDate() + "  "
                    + contract.getOutStandingPaymentAmt());
            box.setChecked(contract.isSelected());
            box.setOnCheckedChangeListener((button, checked) -> {
                contract.setSelected(checked);
                individualContractsButton.setText(presenter.getContractsLabel(contracts));
            });
            contractsList.addView(box);
        }
        individualContractsButton.setText(presenter.getContractsLabel(contracts));
    }

    @Override
    public void showPaymentPreview(List<ApplyTypeData> list, AmountInfo amountInfo) {
        ((TextView) findViewById(R.id.eps_preview_title)).setText(getString(R.string.eps_preview_title, amountInfo.getAmount()));
        LinearLayout preview = findViewById(R.id.eps_preview);
        preview.removeAllViews();
        for (ApplyTypeData item : list) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_estatement, preview, false);
            StringBuilder text = new StringBuilder();
            for (String label : new String[]{item.getLable1(), item.getLable2(), item.getLable3()}) {
                if (label != null && !label.isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(label);
                }
            }
            row.setText(text);
            preview.addView(row);
        }
    }
}
