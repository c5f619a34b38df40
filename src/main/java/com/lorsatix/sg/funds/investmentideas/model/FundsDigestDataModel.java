package com.lorsatix.sg.funds.investmentideas.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The fund digest: the articles on funds that the investment insights publish, in their order.
 */
public class FundsDigestDataModel {

    private final List<FundDigest> fundDigestList = new ArrayList<>();

    public List<FundDigest> getFundDigestList() {
        return fundDigestList;
    }

    /**
     * One article of the digest: its title, its summary and the page that holds it.
     */
    public static class FundDigest {
        private final String title;
        private final String description;
        private final String link;

        public FundDigest(String title, String description, String link) {
            this.title = title;
            this.description = description;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }
    }
}
