package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applicationstatus.models;

import java.util.ArrayList;
import java.util.List;

/**
 * What the upload documents step of an application's status needs: the application it is for and
 * the documents the bank still asks for.
 */
public class UDBundleHolder {

    private final String applicationId;
    private final List<String> requiredDocuments;

    public UDBundleHolder(String applicationId, List<String> requiredDocuments) {
        this.applicationId = applicationId;
        this.requiredDocuments = requiredDocuments == null ? new ArrayList<>() : requiredDocuments;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public List<String> getRequiredDocuments() {
        return requiredDocuments;
    }
}
