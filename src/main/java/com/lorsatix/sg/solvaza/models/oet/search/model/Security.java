package com.lorsatix.sg.solvaza.models.oet.search.model;

/**
 * One listed security as a search returns it: its code, its name and a description.
 */
public class Security {

    private String assetCode;
    private String assetName;
    private String description;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
