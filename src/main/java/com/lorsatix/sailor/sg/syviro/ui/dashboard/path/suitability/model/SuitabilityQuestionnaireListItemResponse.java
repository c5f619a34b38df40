/*
 * Holds one suitability questionnaire question as Gson maps it from JSON, and carries it between
 * Android components as a Parcelable. Gson fills the fields by their serialized keys. The Parcel
 * constructor, reached through CREATOR, reads back what writeToParcel wrote, field by field in the
 * same order, so the two must change together. Nullable integers travel behind a presence byte,
 * and the option list travels as one JSON string.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import base.BaseModel;

import questionnaire.RiskProfileOption;

public class SuitabilityQuestionnaireListItemResponse extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The JSON key "options" lands in riskProfileOptions, so renaming the Java field leaves the
     * key the server sends unchanged.
     */
    @Expose
    @SerializedName("options")
    private List<RiskProfileOption> riskProfileOptions;

    @Expose
    @SerializedName("optionType")
    private String optionType;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("sequenceId")
    private Integer sequenceId;

    @Expose
    @SerializedName("footerText")
    private String footerText;

    /**
     * Reads optionType, description, id, title, sequenceId, options and footerText in that order.
     * This differs from the declaration order above but matches writeToParcel; reading one value
     * out of turn shifts every later read.
     */
    public SuitabilityQuestionnaireListItemResponse(Parcel in) {
        optionType = in.readString();
        description = in.readString();
        // A 0 byte means writeToParcel saw a null id and wrote no int, so no int is read; any
        // other byte is followed by the value.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        if (in.readByte() == 0) {
            sequenceId = null;
        } else {
            sequenceId = in.readInt();
        }
        // RiskProfileOption is neither Parcelable nor Serializable, so the options travel as JSON.
        riskProfileOptions = new Gson().fromJson(in.readString(),
                new TypeToken<List<RiskProfileOption>>() { }.getType());
        footerText = in.readString();
    }

    /**
     * Android rebuilds instances through this static field; newArray only allocates the array,
     * with every slot null.
     */
    public static final Creator<SuitabilityQuestionnaireListItemResponse> CREATOR = new Creator<SuitabilityQuestionnaireListItemResponse>() {
        @Override
        public SuitabilityQuestionnaireListItemResponse createFromParcel(Parcel in) {
            return new SuitabilityQuestionnaireListItemResponse(in);
        }

        @Override
        public SuitabilityQuestionnaireListItemResponse[] newArray(int size) {
            return new SuitabilityQuestionnaireListItemResponse[size];
        }
    };


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public List<RiskProfileOption> getRiskProfileOptions() {
        return riskProfileOptions;
    }

    public void setRiskProfileOptions(List<RiskProfileOption> riskProfileOptions) {
        this.riskProfileOptions = riskProfileOptions;
    }

    public Integer getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Integer sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "QuestionsListItem{" +
                "optionType = '" + optionType + '\'' +
                ",riskProfileOptions = '" + riskProfileOptions + '\'' +
                ",description = '" + description + '\'' +
                ",id = '" + id + '\'' +
                ",title = '" + title + '\'' +
                ",sequenceId = '" + sequenceId + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionType);
        dest.writeString(description);
        // Example: id 7 writes byte 1 then int 7, while a null id writes byte 0 alone, which is
        // what the constructor's check expects.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        if (sequenceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequenceId);
        }
        // A null list becomes the JSON text null, which the constructor's fromJson turns back into
        // a null list.
        dest.writeString(new Gson().toJson(riskProfileOptions));
        dest.writeString(footerText);
    }
}
