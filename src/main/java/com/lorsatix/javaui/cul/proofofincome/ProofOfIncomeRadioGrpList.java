package com.lorsatix.javaui.cul.proofofincome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentList;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;

import java.util.ArrayList;
import java.util.List;

import app.ui2.IncomeDocRadio;

import res.StringRes;

/**
 * How a card applicant proves their income: the account their salary is credited to (picked from
 * their accounts), their CPF statement fetched online, or income documents they upload.
 */
public class ProofOfIncomeRadioGrpList extends LinearLayout {

    /** Told of the option chosen, the salary account field tapped and the CPF and upload links. */
    public interface ProofOfIncomeListener {
        default void onOptionChanged(int pos) {
        }

        default void onAccountSelected(String strSelectAccnt) {
        }

        default void onCpfClicked(String url) {
        }

        default void onUploadClicked(String url) {
        }

        /** Whether the chosen document option may stand; when it may not, the choice is cleared. */
        default boolean onIncomeDocSelected(IncomeDocRadio docRadio) {
            return true;
        }

        default void onOptionChecked(int pos) {
        }

        default void onUploadDocumentInfoClicked(String url) {
        }

        /** The CPF statement option was chosen: the applicant is asked to submit it. */
        default void onSubmitCpfClicked(String url) {
        }

        /** The salary crediting account field was tapped (to pick the account). */
        default void onSalaryAccountClicked(String url) {
        }
    }

    private final RadioGroup group;
    private final RadioButton salaryOption;
    private final RadioButton cpfOption;
    private final RadioButton uploadOption;
    private final TextView salary;
    private ProofOfIncomeListener listener;
    private Runnable salaryAccountsLoader;
    private List<UploadDocumentModel> documents = new ArrayList<>();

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
        salary = new TextView(context);
        salary.setVisibility(GONE);
        salary.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSalaryAccountClicked(null);
            }
        });
        addView(salary);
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
        IncomeDocRadio docRadio = getTheSelectedProofOfIncomeOption();
        salary.setVisibility(docRadio == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT ? VISIBLE : GONE);
        if (listener == null || docRadio == null) {
            return;
        }
        if (!listener.onIncomeDocSelected(docRadio)) {
            group.clearCheck();
            return;
        }
        listener.onOptionChanged(docRadio.ordinal());
        listener.onOptionChecked(docRadio.ordinal());
        if (docRadio == IncomeDocRadio.RADIO_CPF_STMT_ONLINE) {
            listener.onSubmitCpfClicked(null);
        } else if (docRadio == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT && salary.getTag() == null
                && salaryAccountsLoader != null) {
            salaryAccountsLoader.run();
        }
    }

    /** The option checked; null while none is. */
    public IncomeDocRadio getTheSelectedProofOfIncomeOption() {
        int checkedId = group.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        return checkedId == salaryOption.getId() ? IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT
                : checkedId == cpfOption.getId() ? IncomeDocRadio.RADIO_CPF_STMT_ONLINE : IncomeDocRadio.RADIO_UPLOAD_INCOME_DOCS;
    }

    /** Checks the option given (none for null), as the application's, loading no accounts. */
    public void select(IncomeDocRadio docRadio) {
        Runnable loader = salaryAccountsLoader;
        salaryAccountsLoader = null;
        RadioButton option = docRadio == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT ? salaryOption
                : docRadio == IncomeDocRadio.RADIO_CPF_STMT_ONLINE ? cpfOption : docRadio == null ? null : uploadOption;
        if (option == null) {
            clearSelection();
        } else {
            option.setChecked(true);
        }
        salaryAccountsLoader = loader;
    }

    public void clearSelection() {
        group.clearCheck();
    }

    /** Shows only the options the application offers. */
    public void setSectionVisibilities(boolean salary, boolean cpf, boolean upload) {
        salaryOption.setVisibility(salary ? VISIBLE : GONE);
        cpfOption.setVisibility(cpf ? VISIBLE : GONE);
        uploadOption.setVisibility(upload ? VISIBLE : GONE);
    }

    /**
     * The listener, and what loads the accounts the salary may be credited to when the salary
     * option is chosen with no account yet (null: nothing is loaded).
     */
    public void setOnListener(ProofOfIncomeListener listener, Runnable salaryAccountsLoader) {
        this.listener = listener;
        this.salaryAccountsLoader = salaryAccountsLoader;
    }

    /** The salary crediting account shown (its number, description and the tag it is kept by). */
    public void setSalary(String accountNumber, String description, String tag) {
        salary.setText(description + "\n" + accountNumber);
        salary.setTag(tag);
    }

    /** The salary crediting account shown; "" while none is. */
    public String getSalary() {
        return salary.getTag() == null ? "" : salary.getTag().toString();
    }

    public void setSalaryEnable(boolean enable) {
        salary.setEnabled(enable);
    }

    /** The documents uploaded as the proof of income. */
    public List<UploadDocumentModel> getDocuments() {
        return documents;
    }

    public void setDocumentList(List<UploadDocumentModel> documents, FragmentManager fragmentManager) {
        setDocumentList(documents, fragmentManager, null);
    }

    /**
     * Keeps the documents the proof of income takes. No rows are drawn for them here, so the
     * listener (for the rows' files) is not called.
     */
    public void setDocumentList(List<UploadDocumentModel> documents, FragmentManager fragmentManager,
                                UploadDocumentList.UploadDocumentListener listener) {
        this.documents = documents == null ? new ArrayList<>() : documents;
    }
}
