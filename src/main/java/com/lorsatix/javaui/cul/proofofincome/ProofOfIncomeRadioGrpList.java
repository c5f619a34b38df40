package com.lorsatix.javaui.cul.proofofincome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.List;

import app.ui2.IncomeDocRadio;

import res.StringRes;

/**
 * How a card applicant proves their income: the account their salary is credited to (picked from
 * their accounts), their CPF statement fetched online, or income documents they upload.
 */
public class ProofOfIncomeRadioGrpList extends LinearLayout {

    /** Told of the option chosen, the salary account picked and the CPF and upload links. */
    public interface ProofOfIncomeListener {
        void onOptionChanged(int pos);

        void onAccountSelected(String strSelectAccnt);

        void onCpfClicked(String url);

        void onUploadClicked(String url);

        /** Whether the chosen document option may stand; when it may not, the choice is cleared. */
        boolean onIncomeDocSelected(IncomeDocRadio docRadio);
    }

    private final RadioGroup group;
    private final RadioButton salaryOption;
    private final RadioButton cpfOption;
    private final RadioButton uploadOption;
    private final Spinner accounts;
    private ProofOfIncomeListener listener;

    public ProofOfIncomeRadioGrpList(Context context) {
        this(context, null);
    }

    public ProofOfIncomeRadioGrpList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        group = new RadioGroup(context);
        salaryOption = addOption(context.getString(StringRes.cul_poi_salary_account_option));
        cpfOption = addOption(context.getString(StringRes.cul_poi_cpf_statement_option));
        uploadOption = addOption(context.getString(StringRes.cul_poi_upload_documents_option));
        addView(group);
        accounts = new Spinner(context);
        accounts.setVisibility(GONE);
        addView(accounts);
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> onOptionChecked(checkedId));
    }

    private RadioButton addOption(String label) {
        RadioButton option = new RadioButton(getContext());
        option.setId(generateViewId());
        option.setText(label);
        group.addView(option);
        return option;
    }

    private void onOptionChecked(int checkedId) {
        if (listener == null || checkedId == View.NO_ID) {
            return;
        }
        IncomeDocRadio docRadio;
        if (checkedId == salaryOption.getId()) {
            docRadio = IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT;
        } else if (checkedId == cpfOption.getId()) {
            docRadio = IncomeDocRadio.RADIO_CPF_STMT_ONLINE;
        } else {
            docRadio = IncomeDocRadio.RADIO_UPLOAD_INCOME_DOCS;
        }
        if (!listener.onIncomeDocSelected(docRadio)) {
            group.clearCheck();
            return;
        }
        accounts.setVisibility(docRadio == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT
                && accounts.getAdapter() != null ? VISIBLE : GONE);
        listener.onOptionChanged(docRadio.ordinal());
    }

    /** Shows only the options the application offers. */
    public void setSectionVisibilities(boolean salary, boolean cpf, boolean upload) {
        salaryOption.setVisibility(salary ? VISIBLE : GONE);
        cpfOption.setVisibility(cpf ? VISIBLE : GONE);
        uploadOption.setVisibility(upload ? VISIBLE : GONE);
    }

    /**
     * The listener, and the accounts the salary may be credited to (null when there are none to
     * pick from).
     */
    public void setOnListener(ProofOfIncomeListener listener, List<String> salaryAccounts) {
        this.listener = listener;
        if (salaryAccounts == null || salaryAccounts.isEmpty()) {
            accounts.setAdapter(null);
            accounts.setOnItemSelectedListener(null);
            return;
        }
        accounts.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, salaryAccounts));
        accounts.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                listener.onAccountSelected(salaryAccounts.get(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }
}
