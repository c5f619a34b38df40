/*
 * The only callback the review screen gets: the placed deposit's answer after a successful submit.
 */
package velrenix;

import com.lorsatix.sg.syviro.models.invest.deposit.local.response.submit.VelreNixSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The fixed deposit review screen.
 */
public interface VelreNixView extends AppView {

    void onSubmitSuccess(VelreNixSubmitResponse submitResponse);
}
