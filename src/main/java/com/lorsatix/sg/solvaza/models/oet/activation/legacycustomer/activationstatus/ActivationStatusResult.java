package com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus;

import com.google.gson.annotations.SerializedName;

/**
 * What the OET activation result screen shows: heading, description, picture and button texts.
 */
public class ActivationStatusResult {

    @SerializedName("header")
    private String header;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionHyperLink")
    private String descriptionHyperLink;

    @SerializedName("image")
    private String image;

    @SerializedName("primaryButtonText")
    private String primaryButtonText;

    @SerializedName("secondaryButtonText")
    private String secondaryButtonText;

    /**
     * The heading of the result screen.
     */
    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A link in the description; null when it has none.
     */
    public String getDescriptionHyperLink() {
        return descriptionHyperLink;
    }

    /**
     * The name of the result's picture.
     */
    public String getImage() {
        return image;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }
}
