/*
 * A plain serializable holder for an insurance product's category and three disclaimer texts. Each
 * field is set and read only through its own setter and getter pair. Because it is Serializable, a
 * whole product can be put into a Bundle or an Intent extra, as ShelfPageDetails does with its
 * list.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview;

import java.io.Serializable;

/**
 * An insurance product on the banca shelf, with the disclaimers shown before it is bought.
 */
public class InsuranceProduct implements Serializable {

    /**
     * A fixed stream version. Java serialization checks it when reading, so a stored or sent copy
     * whose value differs fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String category;
    /**
     * The three disclaimers are independent strings. Nothing here orders, requires or checks them,
     * so any of them may be null.
     */
    private String disclaimerOne;
    private String disclaimerTwo;
    private String disclaimerThree;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDisclaimerOne() {
        return disclaimerOne;
    }

    public void setDisclaimerOne(String disclaimerOne) {
        this.disclaimerOne = disclaimerOne;
    }

    public String getDisclaimerTwo() {
        return disclaimerTwo;
    }

    public void setDisclaimerTwo(String disclaimerTwo) {
        this.disclaimerTwo = disclaimerTwo;
    }

    public String getDisclaimerThree() {
        return disclaimerThree;
    }

    public void setDisclaimerThree(String disclaimerThree) {
        this.disclaimerThree = disclaimerThree;
    }
}
