package paynow.scanpay;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the scan-and-pay transfer success screen.
 */
public interface ScanPayTransferView<V extends AppView> extends AppBaseView<V> {
}
