package request;

import java.util.List;

/**
 * The master-list query: the dotted paths of the lists to read (the search service's
 * "_source" filter).
 */
public class FilterTagsRequest {

    @com.google.gson.annotations.SerializedName("_source")
    private List<String> fields;

    public void setFields(List<String> fields) {
        this.fields = fields;
    }
}
