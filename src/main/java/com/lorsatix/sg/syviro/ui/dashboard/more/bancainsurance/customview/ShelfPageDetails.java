/*
 * Serializable wrapper around a shelf page's list of InsuranceProduct. Each element is itself
 * Serializable, so the whole page can be serialized.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview;

import java.io.Serializable;
import java.util.List;

/**
 * What a banca shelf page shows: its insurance products.
 */
public class ShelfPageDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<InsuranceProduct> products;

    public List<InsuranceProduct> getProducts() {
        return products;
    }

    /**
     * Keeps the given list reference as it is, including null.
     */
    public void setProducts(List<InsuranceProduct> products) {
        this.products = products;
    }
}
