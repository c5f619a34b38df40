package com.lorsatix.sg.solvaza.models.article;

import java.io.Serializable;

/**
 * One research asset (an equity with the bank's view on it): its type and its details. It
 * travels to the investment view screen as a serializable extra.
 */
public class Assets implements Serializable {

    private String type;
    private Details details;

    public String getType() {
        return type;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * The asset's ids (its own, its Bloomberg code and its recommendation's key), how it is shown
     * (icon, title or name), the bank's target price and recommendation, market capitalisation,
     * publication date, up to four groups of tags (comma-separated labels with their values) and
     * the path of the full report's PDF.
     */
    public static class Details implements Serializable {
        private String id;
        private String bloombergCode;
        private String recommendationKey;
        private String iconPath;
        private String title;
        private String name;
        private String currency;
        private String targetPrice;
        private String recommendation;
        private String marketCap;
        private String publicationDate;
        private String firstTagLabels;
        private String firstTagValues;
        private String secondTagLabels;
        private String secondTagValues;
        private String thirdTagLabels;
        private String thirdTagValues;
        private String fourthTagLabels;
        private String fourthTagValues;
        private String pdfPath;

        public String getId() {
            return id;
        }

        public String getBloombergCode() {
            return bloombergCode;
        }

        public String getRecommendationKey() {
            return recommendationKey;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTargetPrice() {
            return targetPrice;
        }

        public String getRecommendation() {
            return recommendation;
        }

        public String getMarketCap() {
            return marketCap;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public String getFirstTagLabels() {
            return firstTagLabels;
        }

        public String getFirstTagValues() {
            return firstTagValues;
        }

        public String getSecondTagLabels() {
            return secondTagLabels;
        }

        public String getSecondTagValues() {
            return secondTagValues;
        }

        public String getThirdTagLabels() {
            return thirdTagLabels;
        }

        public String getThirdTagValues() {
            return thirdTagValues;
        }

        public String getFourthTagLabels() {
            return fourthTagLabels;
        }

        public String getFourthTagValues() {
            return fourthTagValues;
        }

        public String getPdfPath() {
            return pdfPath;
        }
    }
}
