package presenter;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of a transfer entry screen.
 */
public interface TransferView<V extends TransferDetailView> extends AppBaseView<V> {
}
