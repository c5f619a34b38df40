package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.fragments;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The investment profile questionnaire, taken again from the profile result. The app
 * holds only this reference to it (no questions, layout or submission), so it stays minimal.
 */
public class SuitabilityQuestionnaireBottomSheetFragment extends BottomSheetDialogFragment {

    public final boolean isRetake;

    public SuitabilityQuestionnaireBottomSheetFragment() {
        this(false);
    }

    public SuitabilityQuestionnaireBottomSheetFragment(boolean isRetake) {
        this.isRetake = isRetake;
    }
}
