package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body written by Gson. Fields never set stay null, and Gson omits nulls by default.
 */
public class ApplicationRequest {
	@Expose
	@SerializedName("personID")
	private String a;
	@Expose
	@SerializedName("appRefNumber")
	private String b;

	public void setAppRefNumber(String appRefNumber) {
		b = appRefNumber;
	}

	public void setPersonId(String personId) {
		a = personId;
	}
}
