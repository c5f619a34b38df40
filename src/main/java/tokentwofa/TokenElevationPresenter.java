package tokentwofa;

import com.lorsatix.android.framework.ui.common.ElevationCallback;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface TokenElevationPresenter<V extends TokenElevationView> extends AppBaseView<V> {

    /**
     * Submits the physical token's code with the elevation type ("TOKEN" or "TOKENONLY"); on
     * success the response goes to the callback, a refused code to the view.
     */
    void verifyToken(String tokenCode, String elevationType, ElevationCallback callback);
}
