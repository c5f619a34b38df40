package corridor;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Loads what a corridor needs once it is chosen, for the remittance summary (RemitPresenter); its answers reach the view V.
 */
public interface CorridorPresenter<V> extends AppBaseView<V> {

    void onCorridorSelected(String corridor);
}
