/*
 * Gson model whose fields map singular JSON keys such as "accountType" to lists of strings;
 * @Expose marks them for serializers set to honour it. A key absent from the JSON leaves its field
 * null, so each getter can return null.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EligibilityCodes {

	@SerializedName("accountType")
	@Expose
	private List<String> accountTypes;

	@SerializedName("productCode")
	@Expose
	private List<String> productCodes;

	@SerializedName("subProductCode")
	@Expose
	private List<String> subProductCodes;

	@SerializedName("blockCode")
	@Expose
	private List<String> blockCodes;

	@SerializedName("schemeCode")
	@Expose
	private List<String> schemeCodes;

	public List<String> getAccountTypes() {
		return accountTypes;
	}

	public List<String> getProductCodes() {
		return productCodes;
	}

	public List<String> getSubProductCodes() {
		return subProductCodes;
	}

	public List<String> getSchemeCodes() {
		return schemeCodes;
	}
}
