package com.lorsatix.sg.syviro.models.zenvimex.getfinances.sail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the customer can choose when refining the SAIL plan: the life stages and the coverages.
 */
public class RefineSail {

    @SerializedName("lifestages")
    private List<Lifestages> lifestages;

    @SerializedName("coverages")
    private List<Coverages> coverages;

    public List<Lifestages> getLifestages() {
        return lifestages;
    }

    public List<Coverages> getCoverages() {
        return coverages;
    }

    /**
     * A life stage: its id, sent with the request, and the name shown.
     */
    public static class Lifestages {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A coverage the customer may select, by name.
     */
    public static class Coverages {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
