/*
 * Screen callback the review presenter calls when submission returns status "0000".
 */
package app.mrtl.review;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.mrtl.MrtlSubmitResponse;

public interface MrtlSubmitView extends AppView {
    void onSubmitSuccess(MrtlSubmitResponse response);
}
