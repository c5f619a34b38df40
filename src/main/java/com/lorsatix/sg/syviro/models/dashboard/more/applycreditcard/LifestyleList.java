/*
 * Holds one offer as Gson maps it. Every field is public and read directly, because the class has
 * no accessors.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One lifestyle offer: its title, picture, information page, price, description lines and the
 * campaign offer and product it stands for.
 */
public class LifestyleList {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("imageURL")
    public String imageURL;

    @Expose
    @SerializedName("informationPageURL")
    public String informationPageURL;

    /**
     * The price comes as text and is kept apart from its currency, so the two are combined
     * wherever the price is shown.
     */
    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("priceCurrency")
    public String priceCurrency;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * The list starts empty, and Gson keeps it empty when the key is missing, because it builds
     * the object with its no-argument constructor. An explicit JSON null still overwrites it.
     */
    @Expose
    @SerializedName("lifeStyleDescriptionList")
    public List<LifeStyleDescriptionText> lifeStyleDescriptionList = new ArrayList<>();

    @Expose
    @SerializedName("CMPofferId")
    public String CMPofferId;

    @Expose
    @SerializedName("productCode")
    public String productCode;

    @Expose
    @SerializedName("productCategory")
    public String productCategory;
}
