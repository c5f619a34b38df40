/*
 * Serializable holder of four string lists and a user email, with Expose marking every field for
 * Gson. Each list starts as an empty ArrayList, so a getter returns a non-null list unless a
 * setter has stored null.
 */
package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscribedItem implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized forms match across builds as long as the fields
     * stay compatible.
     */
    private final static long serialVersionUID = 1L;
    @Expose
    private List<String> articleCategories = new ArrayList<>();
    @Expose
    private List<String> countries = new ArrayList<>();
    @Expose
    private List<String> industries = new ArrayList<>();
    @Expose
    private List<String> analysts = new ArrayList<>();
    @Expose
    private String userEmail;

    /**
     * Getters return the live list and setters keep the caller's reference, so an edit made on
     * either side changes this object.
     */
    public List<String> getAnalysts() {
        return analysts;
    }

    public List<String> getArticleCategories() {
        return articleCategories;
    }

    public List<String> getCountries() {
        return countries;
    }

    public List<String> getIndustries() {
        return industries;
    }

    public void setAnalysts(List<String> analysts) {
        this.analysts = analysts;
    }

    public void setArticleCategories(List<String> articleCategories) {
        this.articleCategories = articleCategories;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public void setIndustries(List<String> industries) {
        this.industries = industries;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
