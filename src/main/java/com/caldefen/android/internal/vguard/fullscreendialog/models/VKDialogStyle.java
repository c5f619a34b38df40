/*
 * Describes a full-screen dialog's look: its background, title and message colours, two nested
 * ButtonStyle objects and the position of the main button. Gson fills the annotated fields, while
 * the Parcel path writes and reads them in one fixed order, with the buttons going through
 * writeParcelable and ParcelUtils. Each constructor builds the list of allowed positions, and
 * setMainButtonPosition checks values against it. decode supplies every default value.
 */
package com.caldefen.android.internal.vguard.fullscreendialog.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.caldefen.android.DialogStyleCreator;
import com.caldefen.android.ParcelUtils;

import java.util.Arrays;
import java.util.List;

public class VKDialogStyle implements Parcelable {
    //背景色
    @SerializedName("backgroundColor")
    private String backgroundColor = decode("");
    //标题颜色
    @SerializedName("titleColor")
    private String titleColor = decode("");
    //消息背景色
    @SerializedName("messageBackgroundColor")
    private String messageBackgroundColor = decode("");
    //主按钮样式
    @SerializedName("mainButton")
    private ButtonStyle mainButton;
    //次按钮样式
    @SerializedName("secondaryButton")
    private ButtonStyle secondButton;

    /**
     * Has no SerializedName, so it is set by the setter or a Parcel and never by JSON.
     */
    private String mainButtonPosition = decode("");

    /**
     * The allowed list is final, so each constructor must build it before any setter can run.
     */
    public VKDialogStyle() {
        allowButtonPosition = Arrays.asList(decode(""), decode(""));
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getMessageBackgroundColor() {
        return messageBackgroundColor;
    }

    public void setMessageBackgroundColor(String messageBackgroundColor) {
        this.messageBackgroundColor = messageBackgroundColor;
    }

    public ButtonStyle getMainButton() {
        return mainButton;
    }

    public void setMainButton(ButtonStyle mainButton) {
        this.mainButton = mainButton;
    }

    public ButtonStyle getSecondButton() {
        return secondButton;
    }

    public void setSecondButton(ButtonStyle secondButton) {
        this.secondButton = secondButton;
    }

    public String getMainButtonPosition() {
        return mainButtonPosition;
    }

    /**
     * Holds two decoded values; Arrays.asList gives a list of fixed size.
     */
    private final List<String> allowButtonPosition;

    public void setMainButtonPosition(String mainButtonPosition) {
        // A value not in the allowed list, null included, is silently ignored, and the current
        // position stays.
        if (allowButtonPosition.contains(mainButtonPosition)) {
            this.mainButtonPosition = mainButtonPosition;
        }
    }

    @Override
    public int describeContents() {
        return (int) (keys[1] ^ 0x3a15bca9);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(backgroundColor);
        parcel.writeString(titleColor);
        parcel.writeString(messageBackgroundColor);
        // Button styles are written as nested parcelables, so a null button is written as null and
        // read back as null.
        parcel.writeParcelable(mainButton, flags);
        parcel.writeParcelable(secondButton, flags);
        parcel.writeString(mainButtonPosition);
    }

    public static final Creator<VKDialogStyle> CREATOR = new DialogStyleCreator();

    public VKDialogStyle(Parcel parcel) {
        // Rebuilt here because the Parcel path does not go through the no-argument constructor.
        allowButtonPosition = Arrays.asList(decode(""), decode(""));
        backgroundColor = parcel.readString();
        titleColor = parcel.readString();
        messageBackgroundColor = parcel.readString();
        // Reads the two buttons in the same order writeToParcel wrote them, main before secondary.
        mainButton = ParcelUtils.readParcelable(parcel, ButtonStyle.class);
        secondButton = ParcelUtils.readParcelable(parcel, ButtonStyle.class);
        mainButtonPosition = parcel.readString();
    }

    private static long[] keys = {23185849L, 974503081L, 1215553630L, 1781551611L};

    // 每个字符与固定密钥异或解码
    public static String decode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        // Every character is XORed with the same key, so calling decode on its own output gives
        // back the input.
        for (int i = (int) (keys[1] ^ 0x3a15bca9); i < s.length(); i++) {
            char c = s.charAt(i);
            int key = (int) (keys[3] ^ 0x6a304c02);
            stringBuilder.append((char) (key ^ c));
        }
        return stringBuilder.toString();
    }
}
