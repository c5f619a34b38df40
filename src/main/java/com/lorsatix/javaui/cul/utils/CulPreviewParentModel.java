package com.lorsatix.javaui.cul.utils;

import java.util.List;

/**
 * One section of a card application's preview: its title and rows, or, for the uploaded
 * documents, its title and the documents' names shown as links.
 */
public class CulPreviewParentModel {

    private String sectionTitle;
    private List<CulPreviewChildModel> listOfChildModels;
    private List<String> listOfLinks;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public List<CulPreviewChildModel> getListOfChildModels() {
        return listOfChildModels;
    }

    public void setListOfChildModels(List<CulPreviewChildModel> listOfChildModels) {
        this.listOfChildModels = listOfChildModels;
    }

    public List<String> getListOfLinks() {
        return listOfLinks;
    }

    public void setListOfLinks(List<String> listOfLinks) {
        this.listOfLinks = listOfLinks;
    }
}
