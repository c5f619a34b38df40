package com.lorsatix.sg.torvorix_nxtgen.ui.landing;

import java.io.Serializable;

/**
 * The e-advice entries of the landing list.
 */
public class LandingItems {

    /**
     * One e-advice: the document's generation date, the order it refers to, its file name and
     * title.
     */
    public static class Item implements Serializable {
        public String generationDate;
        public String orderReference;
        public String modifiedFileName;
        public String adviceTitle;
    }
}
