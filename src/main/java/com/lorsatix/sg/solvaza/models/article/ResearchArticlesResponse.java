package com.lorsatix.sg.solvaza.models.article;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The research articles shown on the invest screens.
 */
public class ResearchArticlesResponse extends BaseResponse {

    private ResearchData researchData;

    public ResearchData getResearchData() {
        return researchData;
    }

    /** The articles of the tag asked for. */
    public static class ResearchData {
        private List<Article> articles;

        public List<Article> getArticles() {
            return articles;
        }
    }

    /** One article: its title and publication date. */
    public static class Article {
        private String title;
        private String publishedDate;

        public String getTitle() {
            return title;
        }

        public String getPublishedDate() {
            return publishedDate;
        }
    }
}
