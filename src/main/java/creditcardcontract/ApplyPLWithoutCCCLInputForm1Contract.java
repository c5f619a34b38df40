package creditcardcontract;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The presenter of the credit card application form screen.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends AppView> extends AppBaseView<V> {
}
