/*
 * Gson builds this tree from JSON: a list of tabs plus a nested dropdown record whose wealth and
 * retail branches each hold a list of asset classes. Reading the retail classes means calling
 * getFundDropdownRec().getDropdownList().getRetail().getAssetClass(). Each step returns null when
 * its key was absent, so callers must check every level.
 */
package com.lorsatix.sg.solvaza.models.iwfunds.fundsearch;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.solvaza.models.iwfunds.AssetClass;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's funds accounts as the funds search opens with them: the tabs to show and the
 * asset classes (of wealth and of retail funds) to filter by.
 */
public class RetrieveFundAccounts implements Serializable {

    @SerializedName("fundTabList")
    private List<FundTabList> fundTabList;

    @SerializedName("fundDropdownRec")
    private FundDropdownRec fundDropdownRec;

    public List<FundTabList> getFundTabList() {
        return fundTabList;
    }

    public FundDropdownRec getFundDropdownRec() {
        return fundDropdownRec;
    }

    /**
     * Only a wrapper level that mirrors the JSON nesting; it holds nothing but the dropdown list.
     */
    public static class FundDropdownRec implements Serializable {
        @SerializedName("dropdownList")
        private DropdownList dropdownList;

        public DropdownList getDropdownList() {
            return dropdownList;
        }
    }

    public static class DropdownList implements Serializable {
        @SerializedName("wealth")
        private AssetClasses wealth;

        @SerializedName("retail")
        private AssetClasses retail;

        public AssetClasses getWealth() {
            return wealth;
        }

        public AssetClasses getRetail() {
            return retail;
        }
    }

    /**
     * Every nested type implements Serializable, AssetClass included, which Java serialization of
     * the whole tree requires.
     */
    public static class AssetClasses implements Serializable {
        @SerializedName("assetClass")
        private List<AssetClass> assetClass;

        public List<AssetClass> getAssetClass() {
            return assetClass;
        }
    }
}
