package utils;

import com.lorsatix.cards_seltedex.models.cardspaycontrol.MFECardControl;

import java.util.List;

public final class CardUtils {
    private CardUtils() { }

    /** 1 when the card holds the control of this type and it is on, else 0. */
    public static int getControlStatus(List<MFECardControl> controls, String controlType) {
        for (MFECardControl control : controls) {
            if (controlType.equalsIgnoreCase(control.getControlType())) {
                return control.isEnabled() ? 1 : 0;
            }
        }
        return 0;
    }
}
