package picks;

import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The order the equity picks show in: open picks newest first (by the date they were picked),
 * closed ones oldest first.
 */
public final class DaasMessage {

    private DaasMessage() {
    }

    public static void sortPicks(List<EquitiesExcelDatum> picks, boolean newestFirst) {
        Comparator<EquitiesExcelDatum> byEntry = Comparator.comparing(pick -> pick.getEntryDate() == null ? "" : pick.getEntryDate());
        Collections.sort(picks, newestFirst ? byEntry.reversed() : byEntry);
    }

    /** The picks as the list shows them (a copy, in the order given). */
    public static List<EquitiesExcelDatum> orderForDisplay(List<EquitiesExcelDatum> picks) {
        return new ArrayList<>(picks);
    }
}
