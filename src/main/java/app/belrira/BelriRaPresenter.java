/*
 * Contract for the BelriRa presenter: it turns CcListDetItem and ClListDetItem lists into display
 * rows and starts the submission whose result reaches BelriRaView.
 */
package app.belrira;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview.CcListDetItem;
import com.lorsatix.sg.syviro.models.dashboard.more.cardcarecashcare.preview.ClListDetItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

public interface BelriRaPresenter<V extends BelriRaView> extends AppBaseView<V> {

    List<ApplyTypeData> buildCcItems(List<CcListDetItem> ccList);

    List<ApplyTypeData> buildClItems(List<ClListDetItem> clList);

    void submitBelriRa();
}
