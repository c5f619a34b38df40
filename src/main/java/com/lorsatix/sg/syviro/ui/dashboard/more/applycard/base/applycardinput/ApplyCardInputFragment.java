package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.javaui.cul.commomrecycler.commonmodel.CommomRecyclerModel;
import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulConstants;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;

import java.util.List;

import app.ui2.IncomeDocRadio;

import applyhost.ApplyCardHost;

import res.LayoutIds;

/**
 * Base input step of a card application: the applicant's details form. Subclasses lay out their
 * form and lead on to the review step.
 */
public class ApplyCardInputFragment<P extends AppBaseView> extends AppBaseFragment<P> implements AppView {

    /** The step's title; none by default. */
    public String getTitle() {
        return "";
    }

    /** Whether the form may go on without its fields being checked; never by default. */
    public boolean shouldSkipValidation() {
        return false;
    }

    /** Goes back to the step before. */
    public void onBackNavigation() {
        getActivity().onBackPressed();
    }

    public void handleBackButton() {
        onBackNavigation();
    }

    /** The same model as getApplyModelItem. */
    public ApplyModelItem getModelItem() {
        return getApplyModelItem();
    }

    /** Keeps the changed model with the host (and in the stored application). */
    public void saveModelItem(ApplyModelItem model) {
        if (getActivity() instanceof ApplyCardHost) {
            ((ApplyCardHost) getActivity()).updateApplyModelItem(model);
        }
        CulUtility.saveModelItem(model, getActivity());
    }

    /** The name of the card applied for (the first chosen card's); "" when none is chosen. */
    public String getCardTypeName() {
        ApplyModelItem item = getApplyModelItem();
        if (item == null || item.getSelCard() == null || item.getSelCard().isEmpty()
                || item.getSelCard().get(0).getCardName() == null) {
            return "";
        }
        return item.getSelCard().get(0).getCardName();
    }

    /** The application's shared model, from the host; null when the host keeps none. */
    public ApplyModelItem getApplyModelItem() {
        if (getActivity() instanceof ApplyCardHost) {
            return ((ApplyCardHost) getActivity()).getApplyModelItem();
        }
        return null;
    }

    @Override
    public int layoutId() {
        return LayoutIds.fragment_alralix_input;
    }

    /** Told of the row picked from a selection list. */
    public interface SelectionListener {
        void onSelected(int position, CommomRecyclerModel model, boolean hasFocus);
    }

    public ApplyModelItem getApplyItem() {
        return getApplyModelItem();
    }

    public void updateApplyItem(ApplyModelItem model) {
        saveModelItem(model);
    }

    public String safeText(String text) {
        return text == null ? "" : text;
    }

    /** An application held to the salary crediting account has that option chosen. */
    public void setupProofOfIncome(ProofOfIncomeRadioGrpList proofOfIncome, ApplyModelItem item) {
        if (item.getStrickPoi() == CulConstants.PoiOption.SALARY && item.getProofOption().isSalary()) {
            proofOfIncome.select(IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT);
        }
    }

    /** The proof of income chosen, as the application keeps it (none chosen: no option). */
    public ProofIncomeOption toProofIncomeOption(IncomeDocRadio docRadio) {
        ProofIncomeOption option = new ProofIncomeOption();
        option.setSalary(docRadio == IncomeDocRadio.RADIO_SALARY_CREDITING_ACCOUNT);
        option.setCpf(docRadio == IncomeDocRadio.RADIO_CPF_STMT_ONLINE);
        option.setUploadDocument(docRadio == IncomeDocRadio.RADIO_UPLOAD_INCOME_DOCS);
        return option;
    }

    /**
     * A list to pick one row from, titled, the row tagged as chosen marked; the listener is told
     * of the row picked.
     */
    public void showSelectionList(String title, String type, String tag, String hint, List<CommomRecyclerModel> rows,
                                  SelectionListener listener, int maxLength, int mode) {
        String[] texts = new String[rows.size()];
        int checked = -1;
        for (int i = 0; i < texts.length; i++) {
            texts[i] = rows.get(i).getDesc();
            if (tag != null && !tag.isEmpty() && tag.equals(rows.get(i).getAccountNumber())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getActivity()).setTitle(title).setSingleChoiceItems(texts, checked, (dialog, which) -> {
            dialog.dismiss();
            listener.onSelected(which, rows.get(which), true);
        }).show();
    }
}
