package personalize;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;

/**
 * Saves the customer's display settings (display mode and quick links) with the bank.
 */
public class PersonalizeDisplayPresenter extends AppBasePresenter<PersonalizeDisplayView> {

    public PersonalizeDisplayPresenter(ApiDelegate apiDelegate) {
        super();
        this.baseRepository = apiDelegate;
    }

    /**
     * Sends the display mode and the comma-separated quick link ids; once the bank has stored
     * them the view saves and leaves, and a refusal shows the sort-out dialog.
     */
    public void saveDisplaySettings(String displayMode, String quickLinkIds, String simpleMode) {
        Map<String, Object> request = new HashMap<>();
        request.put("displayMode", displayMode);
        request.put("quickLinkIds", quickLinkIds);
        request.put("simpleMode", simpleMode);
        addDisposable(baseRepository.saveDisplaySettings(request)
                .subscribe(new BaseResponseConsumer<BaseResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) throws Exception {
                        getView().saveAndExit();
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        getView().showSortOutDialog();
                    }
                }));
    }
}
