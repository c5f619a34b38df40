package bankearn;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.multiplier_bankearn.models.thismonth.ThisMonthResponse;

/**
 * One shared entry into the Multiplier bank-earn screens. It holds the data source the screens
 * read their past-month and history data from, and the this-month standing they open with.
 */
public class MultiplierBeNavigator {

    /**
     * The bank-earn screen, opened by name because it lives in its own module.
     */
    public static final String MULTIPLIER_BE_ACTIVITY =
            "com.lorsatix.multiplier_bankearn.sg.syviro.ui.activities.MultiplierBEActivity";

    public static final MultiplierBeNavigator instance = new MultiplierBeNavigator();

    public MultiplierBeDataSource navigator;
    public Application application;
    public ThisMonthResponse thisMonthResponse;
    public boolean isLoggedIn;

    public static MultiplierBeNavigator getInstance() {
        return instance;
    }

    public MultiplierBeDataSource getNavigator() {
        return navigator;
    }

    public void setNavigator(MultiplierBeDataSource navigator) {
        this.navigator = navigator;
    }

    public void init(Application application) {
        this.application = application;
    }

    public ThisMonthResponse getThisMonthResponse() {
        return thisMonthResponse;
    }

    /**
     * Keeps the standing for the screen and opens it. Without an activity context the screen
     * starts in a new task.
     */
    public void openMultiplierBe(Context context, ThisMonthResponse thisMonthResponse, boolean isLoggedIn) {
        this.thisMonthResponse = thisMonthResponse;
        this.isLoggedIn = isLoggedIn;
        Context from = context != null ? context : application;
        Intent intent = new Intent().setClassName(from, MULTIPLIER_BE_ACTIVITY);
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
