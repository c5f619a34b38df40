/*
 * Holds the content of one threat alert (title, message template, category and a list of affected
 * apps without duplicates) and renders the template into HTML. equals and hashCode look only at
 * categoryValue, while isSameContent compares every field. getFormattedMessage turns the threats
 * into list items, maps them onto the placeholder names chosen by usingLegacyMessage and
 * includedAppName, and passes the map with the template to PlaceholderReplacer. writeToParcel and
 * the Parcel constructor must write and read the fields in the same order.
 */
package com.caldefen.android.vguard.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldefen.android.ActivityTracker;
import com.caldefen.android.PlaceholderReplacer;
import com.caldefen.android.VGThreatResponseCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VGThreatResponse implements Parcelable {
    private String title;
    private String message;
    private String categoryName;
    private String categoryValue;
    /**
     * The first constructor starts this as an empty list; setThreats swaps in the caller's list
     * reference as it is.
     */
    private List<VGThreatAppInfo> threats;
    private VGThreatPolicy threatPolicy;
    /**
     * Chooses which placeholder names getFormattedMessage fills: the app-name keys when true,
     * ${threats} and ${OLthreats} when false.
     */
    private boolean includedAppName;
    /**
     * When true, getFormattedMessage skips per-threat items and fills ${threats} from
     * categoryName.
     */
    private boolean usingLegacyMessage;

    public VGThreatResponse(String title, String message, String categoryName, String categoryValue, VGThreatPolicy threatPolicy, boolean includedAppName) {
        this.title = title;
        this.message = message;
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.threatPolicy = threatPolicy;
        this.includedAppName = includedAppName;
        this.threats = new ArrayList<>();
    }

    /**
     * contains scans the whole list, so adding n threats one by one makes about n²/2 comparisons.
     */
    public void addThreat(VGThreatAppInfo threat) {
        // Check and ensure the threat does not exist
        // This class that be used in collection require equals() method for checking for object equality
        if (!threats.contains(threat)) {
            threats.add(threat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so a subclass instance never equals a
        // plain VGThreatResponse.
        if (o == null || getClass() != o.getClass()) return false;
        VGThreatResponse that = (VGThreatResponse) o;
        // Responses with the same categoryValue are equal even when their title, message or
        // threats differ.
        return Objects.equals(categoryValue, that.categoryValue);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public String getFormattedMessage() {

        // With no threats the raw template comes back as it is, so ${troubleshooting_id} is not
        // replaced either.
        if (threats.isEmpty()) {
            return message;
        }

        Map<String, String> replacementMap = new HashMap<>();

        String threatsParam;
        StringBuilder threatDetails = new StringBuilder();

        String fallBackMsg;

        if (usingLegacyMessage) {
            fallBackMsg = categoryName;
            threatsParam = "${threats}";
            // The legacy path puts categoryName straight inside the <ul> wrapper, with no <li>
            // items, and fills only ${threats}.
            replacementMap.put(threatsParam, String.format("<br/><br/><ul>%s</ul>", fallBackMsg));
        } else {
            for (VGThreatAppInfo threat : threats) {
                // Threat info is the default item text until a usable package name replaces it.
                fallBackMsg = threat.getThreatInfo();
                // Prefer the package name when one is known
                if (!TextUtils.isEmpty(threat.getPackageName()) && !"N/A".equals(threat.getPackageName())) {
                    fallBackMsg = threat.getPackageName();
                }
                String appName = threat.getAppName();
                // The item shape depends on which placeholder the message contains, not on
                // includedAppName. Example: app name "Foo", package "com.x" and a message holding
                // ${threatsAndApps} give "<li>&nbsp;Foo <br/> com.x</li>". Without an app name,
                // the item is just the fallback text.
                if (!TextUtils.isEmpty(appName) && (message.contains("${threatsAndApps}") || message.contains("${OLthreatsAndApps}"))) {
                    threatDetails.append(String.format("<li>&nbsp;%1$s <br/> %2$s</li>", appName, fallBackMsg));
                } else if (!TextUtils.isEmpty(appName) && (message.contains("${appNames}") || message.contains("${OLappNames}"))) {
                    threatDetails.append(String.format("<li>&nbsp;%s</li>", appName));
                } else {
                    threatDetails.append(String.format("<li>&nbsp;%s</li>", fallBackMsg));
                }
            }
            String threatDetailsString = threatDetails.toString();

            // Each key in a branch gets the same item string, and only the wrapper differs: keys
            // starting with OL get <ol>, the others get <ul>. For example, two threats give
            // "<br/><br/><ol><li>…</li><li>…</li></ol>" for ${OLthreatsAndApps}.
            if (includedAppName) {
                threatsParam = "${threatsAndApps}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ul>%s</ul>", threatDetailsString));
                threatsParam = "${OLthreatsAndApps}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ol>%s</ol>", threatDetailsString));
                threatsParam = "${appNames}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ul>%s</ul>", threatDetailsString));
                threatsParam = "${OLappNames}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ol>%s</ol>", threatDetailsString));
            } else {
                // With includedAppName false, only the ${threats} keys are mapped, even when the
                // items were built in app-name form.
                threatsParam = "${threats}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ul>%s</ul>", threatDetailsString));
                threatsParam = "${OLthreats}";
                replacementMap.put(threatsParam, String.format("<br/><br/><ol>%s</ol>", threatDetailsString));
            }
        }

        // Replace the troubleshooting id string
        replacementMap.put("${troubleshooting_id}", ActivityTracker.getTroubleshootingId());

        // The troubleshooting id entry is added after either branch, so it is replaced whenever
        // there is at least one threat.
        return PlaceholderReplacer.getInstance().replacePlaceholders(message, replacementMap);
    }

    public String getMessage() {
        return message;
    }

    public VGThreatPolicy getThreatPolicy() {
        return threatPolicy;
    }

    public List<VGThreatAppInfo> getThreats() {
        return threats;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The hash uses only categoryValue so that it stays consistent with equals.
        return Objects.hash(categoryValue);
    }

    public boolean isIncludedAppName() {
        return includedAppName;
    }

    /**
     * Checks whether all fields of 2 objects are the same
     */
    public boolean isSameContent(Object o) {
        boolean isSame = false;
        if (null != o && getClass() == o.getClass()) {
            VGThreatResponse that = (VGThreatResponse) o;
            // threatPolicy is an enum, so == is enough. The threats lists are compared with
            // List.equals, so the same threats in a different order do not count as the same
            // content.
            isSame = (includedAppName == that.includedAppName && usingLegacyMessage == that.usingLegacyMessage
                    && Objects.equals(title, that.title) && Objects.equals(message, that.message)
                    && threatPolicy == that.threatPolicy && Objects.equals(categoryName, that.categoryName)
                    && Objects.equals(categoryValue, that.categoryValue) && Objects.equals(threats, that.threats));
        }
        return isSame;
    }

    public boolean isUsingLegacyMessage() {
        return usingLegacyMessage;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public void setIncludedAppName(boolean includedAppName) {
        this.includedAppName = includedAppName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreatPolicy(VGThreatPolicy threatPolicy) {
        this.threatPolicy = threatPolicy;
    }

    public void setThreats(List<VGThreatAppInfo> threats) {
        this.threats = threats;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsingLegacyMessage(boolean usingLegacyMessage) {
        this.usingLegacyMessage = usingLegacyMessage;
    }

    @NonNull
    @Override
    public String toString() {
        String threatDetails = threats.toString();
        StringBuilder inputParams = new StringBuilder();

        inputParams.append("Title: ").append(title);
        inputParams.append("\t");
        inputParams.append("Message: ").append(message);
        inputParams.append("\t");
        inputParams.append("CategoryName: ").append(categoryName);
        inputParams.append("\t");
        inputParams.append("CategoryValue: ").append(categoryValue);
        inputParams.append("\t");
        inputParams.append("ThreatPolicy: ").append(threatPolicy);
        inputParams.append("\t");
        inputParams.append("IncludedAppName: ").append(includedAppName);
        inputParams.append("\t");
        inputParams.append("UsingLegacyMessage: ").append(usingLegacyMessage);
        inputParams.append("\n");

        inputParams.append("Threats: ").append(threatDetails);
        return inputParams.toString().intern();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The policy is written as its ordinal first, and the Parcel constructor reads it first
        // through setThreatPolicy(int). The booleans are written as 1 or 0.
        dest.writeInt(threatPolicy.ordinal());
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(categoryName);
        dest.writeString(categoryValue);
        dest.writeInt(includedAppName ? 1 : 0);
        // This pairs with readTypedList and VGThreatAppInfo.CREATOR in the Parcel constructor.
        dest.writeTypedList(threats);
        dest.writeInt(usingLegacyMessage ? 1 : 0);
    }

    public void setThreatPolicy(int threatPolicyIndex) {
        VGThreatPolicy enumValue[] = VGThreatPolicy.values();
        // An index past the last constant falls back to the first one. For example, with three
        // constants, index 5 gives values()[0].
        threatPolicy = (threatPolicyIndex < enumValue.length) ? enumValue[threatPolicyIndex] : enumValue[0];
    }

    public VGThreatResponse(Parcel in) {
        setThreatPolicy(in.readInt());
        title = in.readString();
        message = in.readString();
        categoryName = in.readString();
        categoryValue = in.readString();
        // Any positive int reads as true, and zero or a negative value reads as false.
        includedAppName = in.readInt() <= 0 ? false : true;
        // A fresh list is needed because readTypedList fills the list it is given.
        threats = new ArrayList<>();
        in.readTypedList(threats, VGThreatAppInfo.CREATOR);
        usingLegacyMessage = in.readInt() <= 0 ? false : true;
    }

    public static final Creator<VGThreatResponse> CREATOR = new VGThreatResponseCreator();

}
