/*
 * Reads a raw response body whose top-level members are arrays of key/value objects, flattens
 * those pairs into one JSON object and maps it with Gson to the subclass's response type. accept
 * hides progress and calls parseResponse, which parses, flattens and hands the result to
 * validateResponse. Only a non-null, valid response reaches onValidResponse. Every failure along
 * the way is logged rather than shown to the user.
 */
package com.lorsatix.android.framework.data.network.rx;

import androidx.annotation.NonNull;

import utils.Analytics;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Set;

import logging.Logger;

import okhttp3.ResponseBody;

/*
 * Consumes a {@link ResponseBody} whose JSON holds arrays of key/value objects,
 * flattens them and maps the result to the response type.
 */


public abstract class JsonResponseConsumer<T extends BaseResponse> implements Consumer<ResponseBody> {

    public boolean showProgress;
    public BaseActivity2 view;
    /**
     * Target type for Gson after flattening; Gson fills the fields whose names match the flattened
     * keys.
     */
    public Class<T> responseClass;
    /**
     * Name of the member that holds the key inside each array element; valueField names the member
     * that holds the value.
     */
    public String keyField;
    public String valueField;


    public JsonResponseConsumer(BaseActivity2 baseActivity2, boolean showProgress, String keyField, String valueField, Class<T> responseClass) {
        this.keyField = keyField;
        this.responseClass = responseClass;
        view = baseActivity2;
        this.valueField = valueField;
        this.showProgress = showProgress;
        // Progress is shown on construction; accept hides it once a body arrives.
        if (showProgress) {
            view.showProgress("");
        }

    }

    /**
     * Creates a flattened json from the incoming json
     */
    public static JsonObject flattenKeyValues(JsonObject jsonObject, String keyField, String valueField) {

        // Example: {"a":[{"k":"color","v":"red"},{"k":"size","v":"2"}],"b":5} with keyField k and
        // valueField v gives {"color":"red","size":"2"}. The non-array member b is dropped, every
        // value becomes a string, and a repeated key keeps its last value.
        JsonObject flattenedJson = new JsonObject();
        try {
            Set<String> keys = jsonObject.keySet();
            for (String key : keys) {
                JsonElement valJson = jsonObject.get(key);
                if (valJson instanceof JsonArray) {
                    JsonArray valArray = (JsonArray) valJson;
                    for (int i = 0; i < valArray.size(); i++) {
                        JsonObject kValObj = (JsonObject) valArray.get(i);
                        flattenedJson.addProperty(kValObj.get(keyField).getAsString(), kValObj.get(valueField).getAsString());
                    }
                }
            }
        } catch (Exception e) {
            // An element that is not an object, lacks either field or holds a non-primitive value
            // throws here; the loop stops and the pairs added so far are returned.
            Logger.error(e, "exception in EApiBaseConsumer");
        }
        return flattenedJson;
    }


    /**
     * Called only with a non-null response whose isValid is true; any exception it throws is
     * logged by parseResponse.
     */
    abstract public void onValidResponse(@NonNull T response) throws Exception;


    @Override
    public void accept(final ResponseBody responseBody) {
        try {
            Analytics.track();
            // responseBody is dereferenced before the view check, so a null body ends in the
            // NullPointerException handler below.
            Logger.debug(" accept " + responseBody.toString());
            if (view == null) {
                Exception exception = new ApplicationException(" The Activity/Fragment is on longer available to return !");
                Logger.report(exception);
                return;
            }
            if (showProgress) {
                view.hideProgress();
            }
            Logger.debug(" accept responseBody "  + responseBody.toString());

            // parseResponse catches its own exceptions, so the handlers below only see failures
            // from the steps before this call.
            parseResponse(responseBody, keyField, valueField);

        } catch (NullPointerException e) {
            Logger.warn("NPE occured in EApiBaseConsumer ! " + e.getCause());

        } catch (Exception e) {
            Logger.warn(" ClassCastException happened in EApiBaseConsumer !" + e.getCause());
        }


    }

    /**
     * Parses the body, flattens its key/value arrays and validates the mapped response.
     *
     * @param responseBody responseBody
     * @param keyField     name of the field holding the key
     * @param valueField   name of the field holding the value
     */
    public void parseResponse(ResponseBody responseBody, String keyField, String valueField) {
        Logger.debug(" processResponse start");

        try {
            Gson gson = new Gson();
            // Reading the body as a string consumes it, so a body can be parsed only once.
            JsonObject jsonObject = gson.fromJson(responseBody.string(), JsonObject.class);
            T response = gson.fromJson(flattenKeyValues(jsonObject, keyField, valueField), responseClass);
            Logger.debug("Response :" + response);
            validateResponse(response);
        } catch (IOException e) {
            Logger.warn("NPE occured in EApiBaseConsumer ! " + e.getCause());
        } catch (Exception e) {
            Logger.warn("ClassCastException happened in EApiBaseConsumer !" + e.getCause());
        }
    }

    public final void validateResponse(T response) throws Exception {
        if (response == null) {
            Logger.warn("validate , response is null");
            return;
        }
        Logger.debug("validate" + response.toString() + new Object[0]);
        // An invalid response is only logged at debug level, and no error reaches the user.
        if (!response.isValid()) {
            Logger.debug("response is not successful  " + new Object[0]);
        } else {
            onValidResponse(response);
        }

    }

}
