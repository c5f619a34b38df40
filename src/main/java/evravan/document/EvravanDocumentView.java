/*
 * Screen contract for the document step. It gives the presenter a Context and receives
 * confirmation results and upload outcomes.
 */
package evravan.document;

import android.content.Context;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface EvravanDocumentView extends AppView {

    void showConfirmResult(EvravanDetailsConfirmResponse response);

    void showUploadedDocuments(String responseData, List<UploadDocumentModel> uploadDocumentModels);

    Context getViewContext();

    void showUploadFailure(List<UploadDocumentModel> uploadDocumentModels);
}
