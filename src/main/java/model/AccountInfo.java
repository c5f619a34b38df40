/*
 * Gson-mapped account record whose fields use the JSON keys given in @SerializedName. Every field
 * has a setter and none has a getter; isAICustomer is the only private field, so outside code
 * reads it only through serialization.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo{

	@SerializedName("accountSysgenId")
	public String accountSysgenId;

	@SerializedName("actualPortfolioId")
	public String actualPortfolioId;

	@SerializedName("isCorporate")
	public String isCorporate;

	@SerializedName("accountSysgenIdEapi")
	public String accountSysgenIdEapi;

	@SerializedName("evravanAccountNumber")
	public String evravanAccountNumber;

	@Expose
	@SerializedName("isAICustomer")
	private String isAICustomer;

	public void setAccountSysgenIdEapi(String accountSysgenIdEapi) {
		this.accountSysgenIdEapi = accountSysgenIdEapi;
	}

	public void setAccountSysgenId(String accountSysgenId) {
		this.accountSysgenId = accountSysgenId;
	}

	public void setActualPortfolioId(String actualPortfolioId) {
		this.actualPortfolioId = actualPortfolioId;
	}

	public void setIsAICustomer(String isAICustomer) { this.isAICustomer = isAICustomer; }

	public void setIsCorporate(String isCorporate) { this.isCorporate = isCorporate; }

	public void setEvravanAccountNumber(String evravanAccountNumber) {this.evravanAccountNumber = evravanAccountNumber; }
}
