/*
 * Keeps the preview's text as one flat array of 19 strings: slot 0 is the page title, and slots 1
 * to 18 hold six sections of three strings each. Each setter writes one fixed slot, and
 * getSections regroups the slots into sections. The Parcelable pair moves the whole array at once,
 * so a slot left unset stays null and travels as null.
 */
package com.lorsatix.sg.syviro.models.settings.mailingaddress.preview.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the mailing address preview shows: its page title and, for each section (residential
 * address, mailing address, the accounts the mailing address applies to, personal and
 * joint-alternate, and the effective date), a purpose, a title and a body.
 */
public class PreviewModelObj implements Parcelable {

    public static final Creator<PreviewModelObj> CREATOR = new Creator<PreviewModelObj>() {
        @Override
        public PreviewModelObj createFromParcel(Parcel in) {
            PreviewModelObj model = new PreviewModelObj();
            // Replaces the default 19-slot array with the one read back, so its length is whatever
            // writeToParcel wrote, which is 19 for any object built here.
            model.values = in.createStringArray();
            return model;
        }

        @Override
        public PreviewModelObj[] newArray(int size) {
            return new PreviewModelObj[size];
        }
    };

    /** The page title, then purpose, title and body of each section in the order shown. */
    private String[] values = new String[19];

    /** The sections in the order shown, each as {purpose, title, body}. */
    public String[][] getSections() {
        // Takes the slots after the title three at a time: (19 - 1) / 3 gives 6 sections, and
        // integer division would drop any leftover slots.
        String[][] sections = new String[(values.length - 1) / 3][];
        for (int i = 0; i < sections.length; i++) {
            // Section i starts at slot 1 + 3i; for i = 1 that is slots 4, 5 and 6, the mailing
            // address purpose, title and body.
            sections[i] = new String[]{values[1 + i * 3], values[2 + i * 3], values[3 + i * 3]};
        }
        return sections;
    }

    public String getPageTitleForTheAddresses() {
        // Slot 0 falls outside every section, so getSections never returns the page title.
        return values[0];
    }

    public String getMailingAddressSectionTitle() {
        // Reads slot 5, the same slot setMailingAddressSectionTitle writes, so it returns null
        // until that setter has run.
        return values[5];
    }

    public void setPageTitleForTheAddresses(String pageTitleForTheAddresses) {
        values[0] = pageTitleForTheAddresses;
    }

    /**
     * Setters fill slots in display order: residential 1-3, mailing 4-6, applicable-to 7-9,
     * personal 10-12, joint-alternate 13-15 and effective date 16-18. Changing a slot number here
     * moves that text into another section in getSections.
     */
    public void setResidentialAddressSectionPurpose(String residentialAddressSectionPurpose) {
        values[1] = residentialAddressSectionPurpose;
    }

    public void setResidentialAddressSectionTitle(String residentialAddressSectionTitle) {
        values[2] = residentialAddressSectionTitle;
    }

    public void setResidentialAddressSectionBody(String residentialAddressSectionBody) {
        values[3] = residentialAddressSectionBody;
    }

    public void setMailingAddressSectionPurpose(String mailingAddressSectionPurpose) {
        values[4] = mailingAddressSectionPurpose;
    }

    public void setMailingAddressSectionTitle(String mailingAddressSectionTitle) {
        values[5] = mailingAddressSectionTitle;
    }

    public void setMailingAddressSectionBody(String mailingAddressSectionBody) {
        values[6] = mailingAddressSectionBody;
    }

    public void setMailingAddressApplicableToSectionPurpose(String mailingAddressApplicableToSectionPurpose) {
        values[7] = mailingAddressApplicableToSectionPurpose;
    }

    public void setMailingAddressApplicableToSectionTitle(String mailingAddressApplicableToSectionTitle) {
        values[8] = mailingAddressApplicableToSectionTitle;
    }

    public void setMailingAddressApplicableToSectionBody(String mailingAddressApplicableToSectionBody) {
        values[9] = mailingAddressApplicableToSectionBody;
    }

    public void setMailingAddressApplicableToPersonalSectionPurpose(String mailingAddressApplicableToPersonalSectionPurpose) {
        values[10] = mailingAddressApplicableToPersonalSectionPurpose;
    }

    public void setMailingAddressApplicableToPersonalSectionTitle(String mailingAddressApplicableToPersonalSectionTitle) {
        values[11] = mailingAddressApplicableToPersonalSectionTitle;
    }

    public void setMailingAddressApplicableToPersonalSectionBody(String mailingAddressApplicableToPersonalSectionBody) {
        values[12] = mailingAddressApplicableToPersonalSectionBody;
    }

    public void setMailingAddressApplicableToJointAlternateSectionPurpose(String mailingAddressApplicableToJointAlternateSectionPurpose) {
        values[13] = mailingAddressApplicableToJointAlternateSectionPurpose;
    }

    public void setMailingAddressApplicableToJointAlternateSectionTitle(String mailingAddressApplicableToJointAlternateSectionTitle) {
        values[14] = mailingAddressApplicableToJointAlternateSectionTitle;
    }

    public void setMailingAddressApplicableToJointAlternateSectionBody(String mailingAddressApplicableToJointAlternateSectionBody) {
        values[15] = mailingAddressApplicableToJointAlternateSectionBody;
    }

    public void setEffectiveDateSectionPurpose(String effectiveDateSectionPurpose) {
        values[16] = effectiveDateSectionPurpose;
    }

    public void setEffectiveDateSectionTitle(String effectiveDateSectionTitle) {
        values[17] = effectiveDateSectionTitle;
    }

    public void setEffectiveDateSectionBody(String effectiveDateSectionBody) {
        values[18] = effectiveDateSectionBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the array with its length and every entry, nulls included, which createFromParcel
        // reads back with createStringArray.
        dest.writeStringArray(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
