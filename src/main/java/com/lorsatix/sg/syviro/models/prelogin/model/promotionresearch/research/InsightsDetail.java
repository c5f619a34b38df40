package com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research;

import java.util.List;

/**
 * One research insight as InsightsXmlParser reads it from the article XML: title, summary, body,
 * paragraph, author, dates, categories, disclaimer, image and the key summaries.
 */
public class InsightsDetail {

    private String imageSource;
    private String image;
    private String disclaimer;
    private String disclaimerHeading;
    private boolean inReadingList;
    private String subCategoryDisplay;
    private String categoryDisplay;
    private String publicationDate;
    private String title;
    private String summary;
    private String body;
    private String paragraph;
    private String authorName;
    private List<String> keySummaries;

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDisclaimerHeading(String disclaimerHeading) {
        this.disclaimerHeading = disclaimerHeading;
    }

    public void setInReadingList(boolean inReadingList) {
        this.inReadingList = inReadingList;
    }

    public void setSubCategoryDisplay(String subCategoryDisplay) {
        this.subCategoryDisplay = subCategoryDisplay;
    }

    public void setCategoryDisplay(String categoryDisplay) {
        this.categoryDisplay = categoryDisplay;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setKeySummaries(List<String> keySummaries) {
        this.keySummaries = keySummaries;
    }

    public boolean isInReadingList() {
        return inReadingList;
    }

    public String getSummary() {
        return summary;
    }

    /** The article body (HTML; a video article's body holds an iframe). */
    public String getContent() {
        return body;
    }

    /** The image's path on the bank's site, from the image element's source attribute. */
    public String getImagePath() {
        return imageSource;
    }

    /** The image's caption, the text of the image element. */
    public String getImageDescription() {
        return image;
    }

    public List<String> getKeyPoints() {
        return keySummaries;
    }
}
