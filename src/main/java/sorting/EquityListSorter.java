package sorting;

import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Orders equity picks by the day they were picked (the file's "dd/MM/yyyy" entry dates, as DateUtils.getTodayDate writes them).
 */
public final class EquityListSorter {

    private EquityListSorter() {
    }

    /** Newest first when descending, oldest first otherwise. */
    public static void sort(List<EquitiesExcelDatum> equities, boolean descending) {
        Comparator<EquitiesExcelDatum> byDate = (first, second) -> Long.compare(time(first), time(second));
        Collections.sort(equities, descending ? Collections.reverseOrder(byDate) : byDate);
    }

    private static long time(EquitiesExcelDatum equity) {
        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(equity.getEntryDate());
            return date == null ? Long.MIN_VALUE : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MIN_VALUE;
        }
    }
}
