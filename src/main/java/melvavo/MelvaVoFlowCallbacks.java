package melvavo;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lorsatix.sg.syviro.ui.login.stintermediate.MelvaVoIntermediateActivity;

/**
 * Shared handling of the soft-token (MelvaVo) flow for screens that have nothing of their own to
 * do.
 */
public final class MelvaVoFlowCallbacks {

    public static final String TAG = "MelvaVoFlow";

    private MelvaVoFlowCallbacks() {
    }

    /**
     * Records that the flow did not start for the given screen; the screen stays as it is.
     */
    public static void notifyFlowNotStarted(MelvaVoCallback callback) {
        Log.d(TAG, "MelvaVo flow did not start: " + callback.getClass().getSimpleName());
    }

    /**
     * Opens the soft-token intermediate screen from the given fragment.
     */
    public static void startMelvaVoFlow(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), MelvaVoIntermediateActivity.class));
    }
}
