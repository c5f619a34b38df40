/*
 * A Gson request body that only carries a person ID and an application reference number, sent
 * under the JSON keys "personID" and "appRefNumber".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationRequest {
	@Expose
	@SerializedName("personID")
	private String personId;
	@Expose
	@SerializedName("appRefNumber")
	private String appRefNumber;

	public void setAppRefNumber(String appRefNumber) {
		this.appRefNumber = appRefNumber;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
