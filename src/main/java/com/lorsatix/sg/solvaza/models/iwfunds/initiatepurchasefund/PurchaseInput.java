package com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund;

/**
 * What the customer chose to buy: the fund and its details.
 */
public class PurchaseInput {

    private FundInfo fundInfo;

    public PurchaseInput(FundInfo fundInfo) {
        this.fundInfo = fundInfo;
    }

    public FundInfo getFundInfo() {
        return fundInfo;
    }

    /**
     * The fund being bought.
     */
    public static class FundInfo {
        private FundDetails fundDetails;

        public FundInfo(FundDetails fundDetails) {
            this.fundDetails = fundDetails;
        }

        public FundDetails getFundDetails() {
            return fundDetails;
        }
    }

    /**
     * The fund's ISIN and name (the name ends in " - Unit" or " - Cash" for those share classes).
     */
    public static class FundDetails {
        private String isin;
        private String fundName;

        public FundDetails(String isin, String fundName) {
            this.isin = isin;
            this.fundName = fundName;
        }

        public String getIsin() {
            return isin;
        }

        public String getFundName() {
            return fundName;
        }
    }
}
