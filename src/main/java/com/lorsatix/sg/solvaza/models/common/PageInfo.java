package com.lorsatix.sg.solvaza.models.common;

import com.google.gson.annotations.SerializedName;

/**
 * Where a paged answer stands: the cursor that asks for the next page and whether there is one
 * ("true"/"false" as sent).
 */
public class PageInfo {

    @SerializedName("cursor")
    private String cursor;

    @SerializedName("hasNext")
    private String hasNext;

    /** How many records the whole answer holds. */
    @SerializedName("remainingRecordCount")
    private String remainingRecordCount;

    public String getCursor() {
        return cursor;
    }

    public String getHasNext() {
        return hasNext;
    }

    public String getRemainingRecordCount() {
        return remainingRecordCount;
    }
}
