package notificationfilter;

import com.lorsatix.sg.solvaza.models.more.garsara.response.FilterOption;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Filters;

import java.util.List;

/**
 * Finds a filter of the alert list by its id (the service type), in the FYI filters for type "I"
 * and in the FYA filters otherwise.
 */
public final class NotificationFilterIndexHelper {

    private NotificationFilterIndexHelper() {
    }

    /**
     * The position of the filter whose id is serviceType (case ignored), or -1 when the list has
     * none.
     */
    public static int getFilterIndex(String serviceType, Filters filters, String filterType) {
        List<FilterOption> options = "I".equalsIgnoreCase(filterType) ? filters.getFyi() : filters.getFya();
        if (options == null) {
            return -1;
        }
        for (int index = 0; index < options.size(); index++) {
            FilterOption option = options.get(index);
            if (option != null && option.getId() != null && option.getId().equalsIgnoreCase(serviceType)) {
                return index;
            }
        }
        return -1;
    }
}
