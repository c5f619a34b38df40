/*
 * Describes one promotional banner, received as JSON through Gson and handed between Android
 * components as a Parcelable. Eighteen String fields hold the offer, targeting and display data.
 * The Parcel constructor and writeToParcel copy them in one fixed order, and CREATOR lets the
 * framework rebuild instances and arrays from a Parcel. The public no-argument constructor and the
 * setters also let a banner be built in code.
 */
package com.lorsatix.sg.syviro.models.login.model.response.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerList implements Parcelable {


	/**
	 * Like every other field, the status is a raw String that this class never checks or converts.
	 */
	@Expose
	@SerializedName("bannerOfferStatus")
	private String bannerOfferStatus;

	/**
	 * The display count and ranking arrive as text, so a caller that compares or decrements them
	 * has to parse them first and handle null or non-numeric values.
	 */
	@Expose
	@SerializedName("bannerOfferRemDispCount")
	private String bannerOfferRemDispCount;

	@Expose
	@SerializedName("bannerOfferRanking")
	private String bannerOfferRanking;

	@Expose
	@SerializedName("bannerOfferRuleId")
	private String bannerOfferRuleId;

	@Expose
	@SerializedName("bannerId")
	private String bannerId;

	@Expose
	@SerializedName("bannerOfferId")
	private String bannerOfferId;

	@Expose
	@SerializedName("bannerChannelId")
	private String bannerChannelId;

	@Expose
	@SerializedName("bannerTargetType")
	private String bannerTargetType;

	@Expose
	@SerializedName("bannerText")
	private String bannerText;

	@Expose
	@SerializedName("bannerOfferCampaignId")
	private String bannerOfferCampaignId;

	@Expose
	@SerializedName("bannerAddr")
	private String bannerAddr;

	/**
	 * Kept as a single String; any splitting into separate page IDs happens outside this class.
	 */
	@Expose
	@SerializedName("bannerPageIds")
	private String bannerPageIds;

	@Expose
	@SerializedName("bannerBtnText")
	private String bannerBtnText;

	@Expose
	@SerializedName("bannerDesc")
	private String bannerDesc;

	@Expose
	@SerializedName("bannerMbSkin")
	private String bannerMbSkin;

	/**
	 * Address and URL fields are stored as received, with no parsing or validation in this class.
	 */
	@Expose
	@SerializedName("bannerPwebURL")
	private String bannerPwebURL;

	@Expose
	@SerializedName("bannerMbServiceName")
	private String bannerMbServiceName;

	/**
	 * oxsId is the last field both written and read, so a new field added after it must also go at
	 * the end of both parcel methods.
	 */
	@Expose
	@SerializedName("oxsId")
	private String oxsId;

	/**
	 * Lets code create an empty banner and fill it through the setters; every field then starts as
	 * null.
	 */
	public BannerList() {}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
	 * names, so reordering or adding a field on one side only would shift every later value into
	 * the wrong field. A string written as null is read back as null.
	 */
	private BannerList(Parcel in) {
		bannerOfferStatus = in.readString();
		bannerOfferRemDispCount = in.readString();
		bannerOfferRanking = in.readString();
		bannerOfferRuleId = in.readString();
		bannerId = in.readString();
		bannerOfferId = in.readString();
		bannerChannelId = in.readString();
		bannerTargetType = in.readString();
		bannerText = in.readString();
		bannerOfferCampaignId = in.readString();
		bannerAddr = in.readString();
		bannerPageIds = in.readString();
		bannerBtnText = in.readString();
		bannerDesc = in.readString();
		bannerMbSkin = in.readString();
		bannerPwebURL = in.readString();
		bannerMbServiceName = in.readString();
		oxsId = in.readString();
	}

	/**
	 * Required by the Parcelable contract: the framework calls createFromParcel to rebuild a
	 * banner and newArray to size typed arrays, whose slots start as null.
	 */
	public static final Creator<BannerList> CREATOR = new Creator<BannerList>() {
		@Override
		public BannerList createFromParcel(Parcel in) {
			return new BannerList(in);
		}

		@Override
		public BannerList[] newArray(int size) {
			return new BannerList[size];
		}
	};

	public String getBannerAddr() {
		return bannerAddr;
	}

	public String getBannerBtnText() {
		return bannerBtnText;
	}

	public String getBannerChannelId() {
		return bannerChannelId;
	}

	public String getBannerDesc() {
		return bannerDesc;
	}

	public String getBannerId() {
		return bannerId;
	}

	public String getBannerMbServiceName() {
		return bannerMbServiceName;
	}

	public String getBannerMbSkin() {
		return bannerMbSkin;
	}

	public String getBannerOfferCampaignId() {
		return bannerOfferCampaignId;
	}

	public String getBannerOfferId() {
		return bannerOfferId;
	}

	public String getBannerOfferRanking() {
		return bannerOfferRanking;
	}

	public String getBannerOfferRemDispCount() {
		return bannerOfferRemDispCount;
	}

	public String getBannerOfferRuleId() {
		return bannerOfferRuleId;
	}

	public String getBannerOfferStatus() {
		return bannerOfferStatus;
	}

	public String getBannerPageIds() {
		return bannerPageIds;
	}

	public String getBannerPwebURL() {
		return bannerPwebURL;
	}

	public String getBannerTargetType() {
		return bannerTargetType;
	}

	public String getBannerText() {
		return bannerText;
	}

	public String getOxsId() {
		return oxsId;
	}

	/**
	 * Each setter overwrites a single field and accepts null, which then parcels and prints as
	 * null.
	 */
	public void setBannerAddr(String bannerAddr) {
		this.bannerAddr = bannerAddr;
	}

	public void setBannerBtnText(String bannerBtnText) {
		this.bannerBtnText = bannerBtnText;
	}

	public void setBannerChannelId(String bannerChannelId) {
		this.bannerChannelId = bannerChannelId;
	}

	public void setBannerDesc(String bannerDesc) {
		this.bannerDesc = bannerDesc;
	}

	public void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	public void setBannerMbServiceName(String bannerMbServiceName) {
		this.bannerMbServiceName = bannerMbServiceName;
	}

	public void setBannerMbSkin(String bannerMbSkin) {
		this.bannerMbSkin = bannerMbSkin;
	}

	public void setBannerOfferCampaignId(String bannerOfferCampaignId) {
		this.bannerOfferCampaignId = bannerOfferCampaignId;
	}

	public void setBannerOfferId(String bannerOfferId) {
		this.bannerOfferId = bannerOfferId;
	}

	public void setBannerOfferRanking(String bannerOfferRanking) {
		this.bannerOfferRanking = bannerOfferRanking;
	}

	public void setBannerOfferRemDispCount(String bannerOfferRemDispCount) {
		this.bannerOfferRemDispCount = bannerOfferRemDispCount;
	}

	public void setBannerOfferRuleId(String bannerOfferRuleId) {
		this.bannerOfferRuleId = bannerOfferRuleId;
	}

	public void setBannerOfferStatus(String bannerOfferStatus) {
		this.bannerOfferStatus = bannerOfferStatus;
	}

	public void setBannerPageIds(String bannerPageIds) {
		this.bannerPageIds = bannerPageIds;
	}

	public void setBannerPwebURL(String bannerPwebURL) {
		this.bannerPwebURL = bannerPwebURL;
	}

	public void setBannerTargetType(String bannerTargetType) {
		this.bannerTargetType = bannerTargetType;
	}

	public void setBannerText(String bannerText) {
		this.bannerText = bannerText;
	}

	public void setOxsId(String oxsId) {
		this.oxsId = oxsId;
	}

	/**
	 * Prints all eighteen fields in declaration order, with a null field showing as 'null'.
	 */
	@Override
	public String toString() {
		return "BannerList{" +
				"bannerOfferStatus='" + bannerOfferStatus + '\'' +
				", bannerOfferRemDispCount='" + bannerOfferRemDispCount + '\'' +
				", bannerOfferRanking='" + bannerOfferRanking + '\'' +
				", bannerOfferRuleId='" + bannerOfferRuleId + '\'' +
				", bannerId='" + bannerId + '\'' +
				", bannerOfferId='" + bannerOfferId + '\'' +
				", bannerChannelId='" + bannerChannelId + '\'' +
				", bannerTargetType='" + bannerTargetType + '\'' +
				", bannerText='" + bannerText + '\'' +
				", bannerOfferCampaignId='" + bannerOfferCampaignId + '\'' +
				", bannerAddr='" + bannerAddr + '\'' +
				", bannerPageIds='" + bannerPageIds + '\'' +
				", bannerBtnText='" + bannerBtnText + '\'' +
				", bannerDesc='" + bannerDesc + '\'' +
				", bannerMbSkin='" + bannerMbSkin + '\'' +
				", bannerPwebURL='" + bannerPwebURL + '\'' +
				", bannerMbServiceName='" + bannerMbServiceName + '\'' +
				", oxsId='" + oxsId + '\'' +
				'}';
	}

	/**
	 * Returns 0 because the parcel holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the eighteen fields in declaration order, which the private Parcel constructor
	 * mirrors. The flags argument is not consulted, since every value is a plain String.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(bannerOfferStatus);
		dest.writeString(bannerOfferRemDispCount);
		dest.writeString(bannerOfferRanking);
		dest.writeString(bannerOfferRuleId);
		dest.writeString(bannerId);
		dest.writeString(bannerOfferId);
		dest.writeString(bannerChannelId);
		dest.writeString(bannerTargetType);
		dest.writeString(bannerText);
		dest.writeString(bannerOfferCampaignId);
		dest.writeString(bannerAddr);
		dest.writeString(bannerPageIds);
		dest.writeString(bannerBtnText);
		dest.writeString(bannerDesc);
		dest.writeString(bannerMbSkin);
		dest.writeString(bannerPwebURL);
		dest.writeString(bannerMbServiceName);
		dest.writeString(oxsId);
	}
}
