package remit.puparams;

import android.app.Activity;
import android.content.Intent;

import com.lorsatix.sg.syviro.ui.addpayee.common.AddRemitActivity;

/**
 * Opens the overseas payee (PU) journey with its parameters.
 */
public class JourneyNavigator {

    public static final String EXTRA_PU_PARAMS = "puParams";

    /**
     * Starts the journey with the parameters as JSON; the calling screen is closed when
     * finishCaller is true.
     */
    public void launch(Activity activity, String puParamsJson, boolean finishCaller) {
        Intent intent = new Intent(activity, AddRemitActivity.class);
        intent.putExtra(EXTRA_PU_PARAMS, puParamsJson);
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }

    /**
     * Starts the next-gen remit journey with the parameters as JSON.
     */
    public void startJourney(Activity activity, String puParamsJson, boolean finishCaller) {
        launch(activity, puParamsJson, finishCaller);
    }
}
