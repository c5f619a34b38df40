package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatix.sg.syviro.R;

import core.AppContext;

/**
 * Starts the wealth SDK's screens from the app, with the slide the caller asks for.
 */
public final class IWSDKNavigator {

    /**
     * How the started screen comes in: the system's own animation, or sliding up from the bottom.
     */
    public enum Transition {
        DEFAULT,
        BOTTOM_UP
    }

    private static final IWSDKNavigator INSTANCE = new IWSDKNavigator();

    private IWSDKNavigator() {
    }

    public static IWSDKNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * Ready once the app has a screen in front to start from.
     */
    public boolean isReady() {
        return AppContext.getCurrentActivity() != null;
    }

    /**
     * Starts intent from context; a context that is not a screen starts it as a new task.
     */
    public static void startActivity(Context context, Intent intent, Transition transition) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        applyTransition(activity, transition);
    }

    /**
     * Starts intent for a result when context is a screen; from any other context the screen is
     * started without a result.
     */
    public static void startActivityForResult(Context context, Intent intent, int requestCode, Transition transition) {
        if (!(context instanceof Activity)) {
            startActivity(context, intent, transition);
            return;
        }
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, requestCode);
        applyTransition(activity, transition);
    }

    private static void applyTransition(Activity activity, Transition transition) {
        if (transition == Transition.BOTTOM_UP) {
            activity.overridePendingTransition(R.anim.slide_down_to_up, R.anim.no_anim);
        }
    }
}
