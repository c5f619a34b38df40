/*
 * Gson-mapped pair of AccountInfo lists for wealth and related portfolios; each setter stores the
 * given list itself, so caller and object share it.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PortfolioGroups {
    @SerializedName("wealthPortfolio")
    public ArrayList<AccountInfo> wealthPortfolio;

    @SerializedName("relatedPortfolio")
    public ArrayList<AccountInfo> relatedPortfolio;

    public void setRelatedPortfolio(ArrayList<AccountInfo> relatedPortfolio) { this.relatedPortfolio = relatedPortfolio;}

    public void setWealthPortfolio(ArrayList<AccountInfo> wealthPortfolio) {this.wealthPortfolio = wealthPortfolio;}

}
