package request;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

/**
 * What a card application's requests go through: the bank's services and the JSON mapper.
 */
public class ApplyCardRequestHelper {

    public final ApiDelegate baseRepository;
    public final Gson gson;

    public ApplyCardRequestHelper(ApiDelegate baseRepository, Gson gson) {
        this.baseRepository = baseRepository;
        this.gson = gson;
    }
}
