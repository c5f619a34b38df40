/*
 * Static helper whose configure method takes an ACKBottomSheetTypeTwo config and leaves it
 * unchanged.
 */
package app.bottomsheet;

import com.lorsatix.sg.solvaza.bottomsheet.ACKBottomSheetTypeTwo;

public final class BottomSheetTypeTwoHelper {
    public static void configure(ACKBottomSheetTypeTwo.Config config) {
    }
}
