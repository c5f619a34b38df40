/*
 * Interface with no methods of its own; it types TransferAgainPresenterImpl through AppBaseView.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface TransferAgainPresenter<V> extends AppBaseView<V> {
}
