package flow;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Carries a multi-screen add-payee flow's arguments from one screen to the next, and steps back.
 */
public final class FlowNavigator {

    /**
     * Key under which each screen's arguments record its step in the flow.
     */
    public static final String KEY_FLOW_STEP = "flowStep";

    private FlowNavigator() {
    }

    /**
     * Copies the flow's arguments (source) into the next screen's (target), keeping the values the
     * next screen set itself, and records that screen's step.
     */
    public static void copyArguments(Bundle target, Bundle source, byte step) {
        if (target == null) {
            return;
        }
        if (source != null) {
            for (String key : source.keySet()) {
                if (!target.containsKey(key)) {
                    target.putAll(copyOf(source, key));
                }
            }
        }
        target.putByte(KEY_FLOW_STEP, step);
    }

    private static Bundle copyOf(Bundle source, String key) {
        Bundle single = new Bundle(source);
        for (String other : source.keySet()) {
            if (!other.equals(key)) {
                single.remove(other);
            }
        }
        return single;
    }

    /**
     * Returns to the previous screen of the flow, or leaves the flow from its first screen.
     */
    public static void goBack(Bundle arguments, Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
                return;
            }
        }
        activity.finish();
    }
}
