package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The page content of the subscription country response.
 */
public class PageData {

    @SerializedName("articleCategories")
    @Expose
    private List<ArticleCategoriesItem> articleCategories;

    /**
     * The article categories (topics) offered; null when the page has none.
     */
    public List<ArticleCategoriesItem> getArticleCategories() {
        return articleCategories;
    }
}
