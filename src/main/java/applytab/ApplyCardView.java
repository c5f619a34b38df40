package applytab;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The Apply tab as its presenter drives it: the screen and context that the card applications
 * it starts open from.
 */
public interface ApplyCardView extends AppView {

    AppBaseActivity<? extends AppBaseView<?>> getActivity2();

    Context getContext2();
}
