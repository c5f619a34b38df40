/*
 * Callbacks the add-payee presenter drives. It sends a preview list from the summary, an error
 * carrying the reply and its status message, or the confirmation with previews, the new payee and
 * the host transaction id.
 */
package app.addpayee;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.widget.model.PreviewModel;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface AddPayeeView extends AppView {
	void showPreview(List<PreviewModel> preview);

	void showSubmitError(BaseResponse baseResponse, String result);

	void navigateToConfirmation(List<PreviewModel> previews, Payee newPayee, String hostTransactionId);
}
