package org.lorsatix.android.mfe.research.response.filtertags;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags research articles can be filtered by: the search service's answer to the master-list
 * query, whose first hit holds the lists asked for.
 */
public class GetFilterTagsResponse {

    @SerializedName("hits")
    private Hit hit;

    public Hit getHit() {
        return hit;
    }

    /** The hits of the master-list query. */
    public static class Hit {
        private List<HitItem> hits;

        public List<HitItem> getHits() {
            return hits;
        }
    }

    /** One master-list document. */
    public static class HitItem {
        @SerializedName("_source")
        private Source source;

        public Source getSource() {
            return source;
        }
    }

    public static class Source {
        @SerializedName("others_data")
        private OthersData othersData;

        public OthersData getOthersData() {
            return othersData;
        }
    }

    public static class OthersData {
        @SerializedName("MasterList")
        private MasterList masterList;

        public MasterList getMasterList() {
            return masterList;
        }
    }

    /** The master lists; only the regions are read. */
    public static class MasterList {
        @SerializedName("regions")
        private ArrayList<CodeLabel> regionsList;

        public ArrayList<CodeLabel> getRegionsList() {
            return regionsList;
        }
    }
}
