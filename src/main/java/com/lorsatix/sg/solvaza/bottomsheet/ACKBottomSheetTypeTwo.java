package com.lorsatix.sg.solvaza.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The acknowledgement bottom sheet of the second type; how it looks is set by its {@link Config}.
 */
public class ACKBottomSheetTypeTwo extends BottomSheetDialogFragment {

    /**
     * The settings a caller hands to the sheet before it is shown.
     */
    public static class Config {
    }
}
