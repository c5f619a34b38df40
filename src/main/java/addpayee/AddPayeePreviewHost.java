package addpayee;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;

/**
 * An activity that shows the preview of a payee about to be saved.
 */
public interface AddPayeePreviewHost {

    void showAddPayeePreview(PurposeTitleBodyModel[] previewData, AddPayeePreviewRequest request,
            String fromSaveRecipient);
}
