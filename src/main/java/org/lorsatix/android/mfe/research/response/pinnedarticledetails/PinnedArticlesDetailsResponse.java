package org.lorsatix.android.mfe.research.response.pinnedarticledetails;

import com.google.gson.annotations.SerializedName;

import org.lorsatix.android.mfe.research.response.filtertags.CodeLabel;

import java.util.List;

/**
 * Research articles with their details: the pinned ones, or those of a filter, category or search.
 * This is the search service's answer: the total number of matches and the page of articles asked
 * for.
 */
public class PinnedArticlesDetailsResponse {

    @SerializedName("hits")
    private Hit hit;

    public Hit getHit() {
        return hit;
    }

    public static class Hit {
        private Total total;
        private List<HitItem> hits;

        public Total getTotal() {
            return total;
        }

        public List<HitItem> getHits() {
            return hits;
        }
    }

    /** How many articles match in all, over every page. */
    public static class Total {
        private Integer value;

        public Integer getValue() {
            return value;
        }
    }

    /** One article: its id and its details. */
    public static class HitItem {
        @SerializedName("_id")
        private String id;
        @SerializedName("_source")
        private Article source;

        public String getId() {
            return id;
        }

        public Article getSource() {
            return source;
        }
    }

    public static class Article {
        private String title;
        private String summary;
        private String publishedDate;
        @SerializedName("Geography1")
        private List<CodeLabel> geography;
        @SerializedName("Publication")
        private List<CodeLabel> publication;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getPublishedDate() {
            return publishedDate;
        }

        public List<CodeLabel> getGeography() {
            return geography;
        }

        public List<CodeLabel> getPublication() {
            return publication;
        }
    }
}
