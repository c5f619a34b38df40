package navigation;

import android.app.Activity;
import android.content.Context;
import com.lorsatix.sg.syviro.provider.EnumManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;

import java.util.Map;

/**
 * Sets up the screens' navigation bars and builds their detail and rate views.
 */
public final class NavigationBarHelper {

    private NavigationBarHelper() {
    }

    /**
     * The back button goes back: to the previous fragment when there is one, otherwise out of the
     * activity.
     */
    public static void setupNavigationBar(NavigationBar navigationBar, FragmentManager fragmentManager,
                                          Activity activity) {
        navigationBar.addBackButtonListener(v -> {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                activity.finish();
            }
        });
    }

    public static void setTitle(NavigationBar navigationBar, String title) {
        navigationBar.setTitleText(title);
    }

    /**
     * The back button runs the listener only; buttonName names it for accessibility and
     * analytics. The button is returned so its icon can be changed.
     */
    public static ImageView setUpBackButton(NavigationBar navigationBar, FragmentManager fragmentManager,
                                            Activity activity, View.OnClickListener listener, String buttonName) {
        navigationBar.addBackButtonListener(listener);
        ImageView backButton = navigationBar.getBackNavBtn();
        backButton.setContentDescription(buttonName);
        return backButton;
    }

    /**
     * For a plain toolbar layout whose back button is its image_top_nav_left: the button runs the
     * listener (e.g. to track the tap), then goes back to the previous fragment when there is one,
     * otherwise out of the activity.
     */
    public static ImageView setUpBackButton(View navigationBar, FragmentManager fragmentManager,
                                            Activity activity, View.OnClickListener listener, String buttonName) {
        if (navigationBar instanceof NavigationBar) {
            return setUpBackButton((NavigationBar) navigationBar, fragmentManager, activity, listener, buttonName);
        }
        ImageView backButton = navigationBar.findViewById(com.lorsatix.sg.syviro.R.id.image_top_nav_left);
        backButton.setOnClickListener(v -> {
            listener.onClick(v);
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                activity.finish();
            }
        });
        backButton.setContentDescription(buttonName);
        return backButton;
    }

    public static ImageView setUp(View navigationBar, FragmentManager fragmentManager,
                                  Activity activity, View.OnClickListener listener, String buttonName) {
        return setUpBackButton(navigationBar, fragmentManager, activity, listener, buttonName);
    }

    public static ImageView setup(View navigationBar, FragmentManager fragmentManager,
                                  Activity activity, View.OnClickListener listener, String buttonName) {
        return setUpBackButton(navigationBar, fragmentManager, activity, listener, buttonName);
    }

    public static ImageView setup(NavigationBar navigationBar, FragmentManager fragmentManager,
                                  Activity activity, View.OnClickListener listener, String buttonName) {
        return setUpBackButton(navigationBar, fragmentManager, activity, listener, buttonName);
    }

    public static ImageView setUp(NavigationBar navigationBar, FragmentManager fragmentManager,
                                  Activity activity, View.OnClickListener listener, String buttonName) {
        return setUpBackButton(navigationBar, fragmentManager, activity, listener, buttonName);
    }

    /**
     * Shows the exchange rate and the amount it gives.
     */
    public static void setFxRateText(Context context, TextView rateView, TextView equivalentView,
                                     String fxRateDisplay, String equivalentAmount) {
        rateView.setText(fxRateDisplay);
        equivalentView.setText(equivalentAmount);
    }

    /**
     * A vertical list of each detail's title over its body, in order; null details are skipped.
     * The transfer category is the payment's kind; every kind shows its details the same way.
     */
    public static LinearLayout buildPreviewView(Context context, PurposeTitleBodyModel[] details,
                                                EnumManager.TransferCategory transferCategory) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        if (details == null) {
            return container;
        }
        for (PurposeTitleBodyModel detail : details) {
            if (detail == null) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(detail.getTitle());
            container.addView(title);
            TextView body = new TextView(context);
            body.setText(detail.getBody());
            container.addView(body);
        }
        return container;
    }

    /**
     * The details, title over body, as the content of a review card.
     */
    public static LinearLayout buildContainer(Context context, PurposeTitleBodyModel[] details) {
        return buildPreviewView(context, details, null);
    }

    /**
     * True when the payment is a Be Better contribution (its data holds "isBeBetterFlow" true).
     */
    public static boolean isContribution(Map<String, ?> data) {
        return data != null && Boolean.TRUE.equals(data.get("isBeBetterFlow"));
    }

    /** A form's secondary button: its label as written, in the link colour. */
    public static void styleButton(widget.SGMBButton button, android.content.res.Resources resources) {
        button.setAllCaps(false);
        button.setTextColor(resources.getColor(res.ColorRes.colorB5, null));
    }
}
