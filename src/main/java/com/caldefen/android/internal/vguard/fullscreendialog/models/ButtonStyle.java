/*
 * Holds one dialog button's text, quit-button text, colours and link, filled either by Gson
 * through the serialized names or from a Parcel. The text and colour fields start from decoded
 * defaults, while link starts null. writeToParcel and the Parcel constructor must keep the same
 * order of five strings, because Parcel reads are positional. CREATOR hands unparcelling to
 * ButtonStyleCreator.
 */
package com.caldefen.android.internal.vguard.fullscreendialog.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.caldefen.android.ButtonStyleCreator;

public class ButtonStyle implements Parcelable {
    //按钮文字
    @SerializedName("text")
    private String text = decode("");
    @SerializedName("quitButtonText")
    private String quitButtonText = decode("");
    //按钮背景色
    @SerializedName("backgroundColor")
    private String backgroundColor = decode("");
    //按钮文字颜色
    @SerializedName("textColor")
    private String textColor = decode("");
    //按钮链接
    @SerializedName("link")
    private String link;

    public ButtonStyle() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getQuitButtonText() {
        return quitButtonText;
    }

    public void setQuitButtonText(String quitButtonText) {
        this.quitButtonText = quitButtonText;
    }

    public String getBackgroundColor() {
        // TextUtils.isEmpty treats null and "" alike, so a blank colour from JSON or a setter
        // falls back to a decoded default; the other getters return the stored value unchanged.
        if (TextUtils.isEmpty(backgroundColor)) {
            return decode("");
        } else {
            return backgroundColor;
        }
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        // The return value comes from the key table, like every constant in this class.
        return (int) (keys[0] ^ 0x43fa09b);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor: text, quit text, background colour, text
        // colour, link.
        parcel.writeString(text);
        parcel.writeString(quitButtonText);
        parcel.writeString(backgroundColor);
        parcel.writeString(textColor);
        parcel.writeString(link);
    }

    public static final Creator<ButtonStyle> CREATOR = new ButtonStyleCreator();

    /**
     * Reads in write order; a string written as null comes back as null and replaces the field's
     * default.
     */
    public ButtonStyle(Parcel parcel) {
        text = parcel.readString();
        quitButtonText = parcel.readString();
        backgroundColor = parcel.readString();
        textColor = parcel.readString();
        link = parcel.readString();
    }

    private static long[] keys = {71278747L, 569808992L, 1134632306L, 836277074L};

    // 每个字符与固定密钥及其位置异或解码
    public static String decode(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        // Each character is XORed with a key-derived value and also with its index modulo a
        // key-derived number, so the same input character decodes differently at different
        // positions.
        for (int i = (int) (keys[0] ^ 0x43fa09b); i < s.length(); i++) {
            char c = s.charAt(i);
            int key = (int) (keys[1] ^ 0x21f627d6);
            stringBuilder.append((char) (i % (int) (keys[3] ^ 0x31d86cad) ^ (key ^ c)));
        }
        return stringBuilder.toString();
    }
}
