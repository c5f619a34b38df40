package evravan.document;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanSettlementDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;

import java.util.List;

/**
 * Presenter for the Evravan document step: works out the required documents, copies picked files
 * into local storage, confirms the details and uploads settlement documents.
 */
public interface EvravanDocumentPresenter<V extends EvravanDocumentView> extends AppBaseView<V> {

    void setResidency(String residency);

    void confirmDetails(EvravanAccountModel model,
                        List<UploadDocumentModel> uploadDocumentModels,
                        boolean isTnCChecked);

    List<UploadDocumentModel> getRequiredDocuments(EvravanAccountModel evravanAccountModel);

    List<UploadDocumentModel> copyDocumentsToLocal(List<UploadDocumentModel> uploadDocumentModels);

    void setNationality(String nationality);

    void uploadSettlementDocuments(EvravanSettlementDetailsResponse response, List<UploadDocumentModel> uploadDocumentModels);

    /**
     * Returns one of four terms links, chosen by both flags together.
     */
    String getTermsUrl(boolean isSettlement, boolean hasCdpLinkage);
}
