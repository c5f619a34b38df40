/*
 * Carries one research filter category and its options between screens as a Parcelable. The
 * landing screen builds one for the master-list regions and passes the list to the filter screen
 * as an intent extra. writeToParcel writes the category name and then the options as a typed list.
 * The Parcel constructor reads them back in that same order, rebuilding each option through
 * FilterOptionUIModel's own CREATOR.
 */
package org.lorsatix.android.mfe.research.filter.uimodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A research filter category (e.g. "GEOGRAPHY") with the options the customer may pick in it.
 */
public class FilterCategoryUIModel implements Parcelable {

    private String filterCategory;
    private List<FilterOptionUIModel> filterOptions;

    public FilterCategoryUIModel(String filterCategory, List<FilterOptionUIModel> filterOptions) {
        this.filterCategory = filterCategory;
        this.filterOptions = filterOptions;
    }

    /**
     * Reads in the order writeToParcel writes, the category string first and then the options,
     * into a fresh ArrayList that readTypedList fills.
     */
    protected FilterCategoryUIModel(Parcel in) {
        filterCategory = in.readString();
        filterOptions = new ArrayList<>();
        in.readTypedList(filterOptions, FilterOptionUIModel.CREATOR);
    }

    /**
     * Android uses this to rebuild categories from a Parcel, for example when the filter screen
     * reads the FILTER_OPTIONS extra.
     */
    public static final Creator<FilterCategoryUIModel> CREATOR = new Creator<FilterCategoryUIModel>() {
        @Override
        public FilterCategoryUIModel createFromParcel(Parcel in) {
            return new FilterCategoryUIModel(in);
        }

        @Override
        public FilterCategoryUIModel[] newArray(int size) {
            return new FilterCategoryUIModel[size];
        }
    };

    public String getFilterCategory() {
        return filterCategory;
    }

    public List<FilterOptionUIModel> getFilterOptions() {
        return filterOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterCategory);
        dest.writeTypedList(filterOptions);
    }
}
