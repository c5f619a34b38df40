/*
 * Builds one landing entry by filling a LandingItems.Item through chained setters, each returning
 * the builder, and build hands back that item.
 */
package com.lorsatix.sg.torvorix_nxtgen.ui.landing;

/**
 * An e-advice entry of the given view type, built from the advice's values.
 */
public class TorvoRixItem {

    public static class Builder {
        /**
         * Kept on the builder only, since the built item does not carry it.
         */
        public final int viewType;
        /**
         * Created once per builder, so every build call returns this same instance and later
         * setter calls change an item already returned.
         */
        public final LandingItems.Item item = new LandingItems.Item();

        public Builder(int viewType) {
            this.viewType = viewType;
        }

        public Builder setGenerationDate(String generationDate) {
            item.generationDate = generationDate;
            return this;
        }

        public Builder setOrderRefVal(String orderRefVal) {
            item.orderReference = orderRefVal;
            return this;
        }

        public Builder setModifiedPdfFileName(String modifiedPdfFileName) {
            item.modifiedFileName = modifiedPdfFileName;
            return this;
        }

        public Builder setAdviceTitle(String adviceTitle) {
            item.adviceTitle = adviceTitle;
            return this;
        }

        public LandingItems.Item build() {
            return item;
        }
    }
}
