package paynow.scanpay;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * A screen that shows the result of saving the paid recipient as a payee.
 */
public interface AddPayeeResultView extends AppView {
}
