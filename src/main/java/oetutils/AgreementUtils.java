package oetutils;

import analytics.AnalyticsFormatter;

import com.lorsatix.sg.solvaza.models.oet.activation.models.Agreements;

import java.util.List;

/**
 * Lookups over the customer's trading agreements.
 */
public final class AgreementUtils {

    private AgreementUtils() {
    }

    /** The agreement whose id is id (ignoring case); null when the list holds none. */
    public static Agreements findAgreement(String id, List<Agreements> agreements) {
        if (id == null || agreements == null) {
            return null;
        }
        for (Agreements agreement : agreements) {
            if (agreement != null && id.equalsIgnoreCase(agreement.getId())) {
                return agreement;
            }
        }
        return null;
    }

    /** The customer segment named in analytics: "ai" for an accredited investor, else "non_ai". */
    public static String getAiCustomerText(boolean isAICustomer) {
        return AnalyticsFormatter.customerSegment(isAICustomer);
    }
}
