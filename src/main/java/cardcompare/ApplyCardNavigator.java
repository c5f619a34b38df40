package cardcompare;

import android.os.Bundle;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardscompare.ApplyCreditCardCompareFragment;

import applyhost.ApplyCardHost;

/**
 * Where the credit card compare step leads.
 */
public final class ApplyCardNavigator {

    private ApplyCardNavigator() {
    }

    /** With no particular step chosen, the application goes on to its host's next step. */
    public static void navigateDefault(ApplyCreditCardCompareFragment fragment, Bundle args) {
        ((ApplyCardHost) fragment.getActivity()).navigateToNextStep(args);
    }
}
