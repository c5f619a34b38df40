package paycontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.CarouselCardsMfeModel;
import com.lorsatix.cards_seltedex.ui.activity.CardsPayControlMfeActivity;

import mode.FlowMode;

/**
 * Starts and stops the card payment controls screens for PelnoTra: the carousel opens
 * CardsPayControlMfeActivity with the cards as its "intent_enquiry_card_carousel".
 */
public class PayControlController {

    public static PayControlController instance;

    public Context context;
    public FlowMode mode;

    public static synchronized PayControlController getInstance() {
        if (instance == null) {
            instance = new PayControlController();
        }
        return instance;
    }

    public void init(Context context, FlowMode mode, Object... params) {
        this.context = context;
        this.mode = mode;
    }

    public Context getContext() {
        return context;
    }

    public void launchCarousel(CarouselCardsMfeModel data) {
        context.startActivity(new Intent(context, CardsPayControlMfeActivity.class)
                .putExtra("intent_enquiry_card_carousel", (android.os.Parcelable) data));
    }

    /** Closes the flow's screen in front, if any. */
    public void stop() {
        Activity activity = mfe.SessionManager.getInstance().getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
