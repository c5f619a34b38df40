package applytab;

import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity;

import app.api2.ApiDelegate;

/**
 * The presenter of the dashboard's Apply tab: the applications its page hands back to the app
 * that are started natively (the supplementary card).
 */
public class ApplyPresenter<V extends ApplyCardView> extends AppBasePresenter<V> {

    public ApplyPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * Opens the supplementary card application page, which checks the customer's eligible cards
     * itself (as the card application's selection opens it with no response yet).
     */
    public void launchSuppCard() {
        V view = getView();
        if (view == null) {
            return;
        }
        Intent intent = new Intent(view.getContext2(), SuppCardWebViewActivity.class);
        intent.putExtra("supp_card_bundle", new Bundle());
        view.getActivity2().startActivity(intent);
    }
}
