/*
 * Holds either a holdings group or one holding inside it, and parcels a group together with its
 * nested holdings. groupsOf turns a flat list of holdings into groups: each group gets a row per
 * holding and a formatted total of their market values. writeToParcel and the Parcel constructor
 * write and read the same fields in the same order, and nested holdings recurse through CREATOR.
 */
package com.lorsatix.sg.solvaza.pm.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.sg.solvaza.models.pm.accountdetails.response.Holding;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One group of a portfolio's holdings (an asset class with its holdings and their total market
 * value), or one holding of a group (name set, no holdings of its own).
 */
public class GroupViewModel implements Parcelable {

    private String groupType;
    private String name;
    private String code;
    private String quantity;
    private String marketValue;
    private String ccyCode;
    /**
     * Starts empty so that holdings and groups built in groupsOf always have a list to add to.
     * Reading from a parcel replaces it.
     */
    private List<GroupViewModel> holdings = new ArrayList<>();

    public static final Creator<GroupViewModel> CREATOR = new Creator<GroupViewModel>() {
        @Override
        public GroupViewModel createFromParcel(Parcel in) {
            return new GroupViewModel(in);
        }

        @Override
        public GroupViewModel[] newArray(int size) {
            return new GroupViewModel[size];
        }
    };

    public GroupViewModel() {
    }

    /**
     * The fields must be read in the order writeToParcel writes them.
     */
    protected GroupViewModel(Parcel in) {
        groupType = in.readString();
        name = in.readString();
        code = in.readString();
        quantity = in.readString();
        marketValue = in.readString();
        ccyCode = in.readString();
        holdings = in.createTypedArrayList(CREATOR);
    }

    /**
     * The groups of the holdings, in the order their groups first appear, each with its holdings
     * and their total market value.
     */
    public static List<GroupViewModel> groupsOf(List<Holding> holdings) {
        // LinkedHashMap keeps the groups in the order their type is first seen. Holdings with
        // equal group types share one group, and a null type is also one key.
        Map<String, GroupViewModel> groups = new LinkedHashMap<>();
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (Holding holding : holdings) {
            GroupViewModel group = groups.get(holding.getGroupType());
            if (group == null) {
                group = new GroupViewModel();
                group.groupType = holding.getGroupType();
                // A group takes the currency of its first holding. Later holdings are added to the
                // total as plain numbers, whatever their currency.
                group.ccyCode = holding.getCcyCode();
                groups.put(group.groupType, group);
                totals.put(group.groupType, BigDecimal.ZERO);
            }
            GroupViewModel row = new GroupViewModel();
            row.groupType = holding.getGroupType();
            row.name = holding.getAssetName();
            row.code = holding.getAssetCode();
            row.quantity = holding.getQuantity();
            row.marketValue = holding.getMarketValue();
            row.ccyCode = holding.getCcyCode();
            group.holdings.add(row);
            // Commas are removed before parsing: "1,000.00" and "250.5" add up to 1250.50. A null
            // or non-numeric market value throws.
            totals.put(group.groupType, totals.get(group.groupType).add(new BigDecimal(holding.getMarketValue().replace(",", ""))));
        }
        for (GroupViewModel group : groups.values()) {
            // The pattern gives grouping and two decimals, so 1250.50 becomes "1,250.50" and zero
            // becomes "0.00". The default locale supplies the separator symbols.
            group.marketValue = new DecimalFormat("#,##0.00").format(totals.get(group.groupType));
        }
        // An empty input list gives an empty list.
        return new ArrayList<>(groups.values());
    }

    /** The asset class's group type (see PortfolioGroupTypes). */
    public String getGroupType() {
        return groupType;
    }

    /** The holding's name; null for a group. */
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    /** The group's holdings; empty for a holding. */
    public List<GroupViewModel> getHoldings() {
        return holdings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor.
        dest.writeString(groupType);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(quantity);
        dest.writeString(marketValue);
        dest.writeString(ccyCode);
        dest.writeTypedList(holdings);
    }
}
