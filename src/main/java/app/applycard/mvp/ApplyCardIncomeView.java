/*
 * Defines the screen the income presenter drives: it shows uploaded documents, proof-of-income
 * choices, updated form items, a company-name confirmation and postal addresses. It also gives
 * back the form item the presenter reads when it tracks pages and builds the CPF model.
 */
package app.applycard.mvp;

import app.applycard4.BaseApplyCardView;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.response.PostalAddressFetchTxnResponse;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ProofIncomeOption;

import java.util.List;

public interface ApplyCardIncomeView extends BaseApplyCardView {

    void showUploadedDocuments(List<UploadDocumentModel> documents);

    void showNextStep();

    void showProofOption(ProofIncomeOption proofOption);

    void showUpdatedItem(ApplyModelItem item);

    /**
     * Read by trackPageView and buildCpfModel, so it must return the current form state.
     */
    ApplyModelItem getApplyModelItem();

    void showCompanyNameConfirmation(String companyName);

    @Override
    void showPostalAddress(PostalAddressFetchTxnResponse response);

}
