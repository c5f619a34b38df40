package com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research;

import java.io.Serializable;

/**
 * One research article as the article search returns it: its document id and its metadata. It
 * travels to the details screen as a serializable extra.
 */
public class Assets implements Serializable {

    private String documentId;
    private Metadata metadata;

    public String getDocumentId() {
        return documentId;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * The article's id, title, type, label, creation date, tags, link path and disclaimer.
     */
    public static class Metadata implements Serializable {
        private String articleId;
        private String title;
        private String type;
        private String label;
        private String createdDate;
        private String tags;
        private String linkPath;
        private String disclaimer;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getTags() {
            return tags;
        }

        public String getLinkPath() {
            return linkPath;
        }

        public String getDisclaimer() {
            return disclaimer;
        }
    }
}
