package completion;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The screen that shows a completed credit card activation.
 */
public interface CreditCardActivationCompleteView extends AppView {
}
