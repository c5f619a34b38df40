package presenter;

import android.app.Activity;
import android.os.Bundle;

/**
 * The insights list's actions on offers.
 */
public interface InsightPresenter {
    void handleOfferAction(Activity activity, Bundle bundle);
}
