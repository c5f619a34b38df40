package model;

import accountmodel.AccountItem;

/**
 * A product row of an account list: its title, colour code and sub text, and either its market
 * value or, for a new product, a banner.
 */
public class ProductItem extends AccountItem {

    private String title;
    private String subText;
    private String marketValue;
    private int colorRes;
    private boolean isNew;

    public String getTitle() {
        return title;
    }

    public String getSubText() {
        return subText;
    }

    public String getMarketValue() {
        return marketValue;
    }

    /**
     * The colour resource of the row's colour code.
     */
    public int getColorRes() {
        return colorRes;
    }

    public boolean isNew() {
        return isNew;
    }
}
