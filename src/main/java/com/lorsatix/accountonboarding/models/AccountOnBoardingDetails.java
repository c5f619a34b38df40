/*
 * Holds the first page's product text as seven strings, each null until its setter runs. The class
 * has setters only, so none of the values can be read back through its own methods.
 */
package com.lorsatix.accountonboarding.models;

/**
 * The product shown on the account-opening journey's first page: its three benefits and a link to more.
 */
public class AccountOnBoardingDetails {
    private String seeMoreLink;
    /**
     * The benefits fill three numbered slots, and the header and description with the same number
     * belong together: for example, benefit2Header goes with benefit2Description.
     */
    private String benefit1Header;
    private String benefit2Header;
    private String benefit3Header;
    private String benefit1Description;
    private String benefit2Description;
    private String benefit3Description;

    public void setSeeMoreLink(String seeMoreLink) {
        this.seeMoreLink = seeMoreLink;
    }

    public void setBenefit1Header(String benefit1Header) {
        this.benefit1Header = benefit1Header;
    }

    public void setBenefit2Header(String benefit2Header) {
        this.benefit2Header = benefit2Header;
    }

    public void setBenefit3Header(String benefit3Header) {
        this.benefit3Header = benefit3Header;
    }

    public void setBenefit1Description(String benefit1Description) {
        this.benefit1Description = benefit1Description;
    }

    public void setBenefit2Description(String benefit2Description) {
        this.benefit2Description = benefit2Description;
    }

    public void setBenefit3Description(String benefit3Description) {
        this.benefit3Description = benefit3Description;
    }
}
