package com.lorsatix.sg.solvaza.models.pweb;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * A research page's detail (an article, a disclaimer or a security's key statistics).
 */
public class DetailResponse extends BaseResponse {

    private KeyStatistics keyStatistics;
    private EquityArticle equityArticle;
    private CategoryMapping categoryMapping;

    public KeyStatistics getKeyStatistics() {
        return keyStatistics;
    }

    public EquityArticle getEquityArticle() {
        return equityArticle;
    }

    public CategoryMapping getCategoryMapping() {
        return categoryMapping;
    }

    /**
     * A security's key figures: the financial-year, currency and multiplier labels of the table,
     * and one label (row) per figure with its value for each year.
     */
    public static class KeyStatistics {
        private String fyEndLabel;
        private String reportingCurrencyLabel;
        private String multiplierLabel;
        private List<Label> labels;

        public String getFyEndLabel() {
            return fyEndLabel;
        }

        public String getReportingCurrencyLabel() {
            return reportingCurrencyLabel;
        }

        public String getMultiplierLabel() {
            return multiplierLabel;
        }

        public List<Label> getLabels() {
            return labels;
        }
    }

    /**
     * One figure of the key statistics and its yearly values.
     */
    public static class Label {
        private String name;
        private List<Year> years;

        public String getName() {
            return name;
        }

        public List<Year> getYears() {
            return years;
        }
    }

    /**
     * One year's column: the year (value) and the figure shown for it (text).
     */
    public static class Year {
        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * The bank's article on an equity: its profile, the rationale of its view, risks and
     * valuation (each simple HTML).
     */
    public static class EquityArticle {
        private String profile;
        private String rationale;
        private String risk;
        private String valuation;

        public String getProfile() {
            return profile;
        }

        public String getRationale() {
            return rationale;
        }

        public String getRisk() {
            return risk;
        }

        public String getValuation() {
            return valuation;
        }
    }

    /**
     * The disclaimer of the research category, with its heading.
     */
    public static class CategoryMapping {
        private String disclaimerHeading;
        private String disclaimer;

        public String getDisclaimerHeading() {
            return disclaimerHeading;
        }

        public String getDisclaimer() {
            return disclaimer;
        }
    }
}
