/*
 * Lets the card list cross an intent as a Parcelable: the list goes through Java serialization,
 * and of the inherited status fields only message is written, so code and title read back as null.
 */
package com.lorsatix.cards_seltedex.models.cardspaycontrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cards_seltedex.models.base.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards the host hands to the payment controls flow (intent_enquiry_card_carousel).
 */
public class CarouselCardsMfeModel extends BaseDataModel implements Parcelable {
    public List<MFECards> cardsList;

    public CarouselCardsMfeModel() {
    }

    @SuppressWarnings("unchecked")
    protected CarouselCardsMfeModel(Parcel in) {
        cardsList = (ArrayList<MFECards>) in.readSerializable();
        message = in.readString();
    }

    public List<MFECards> getCardsList() { return cardsList; }
    public void setCardsList(List<MFECards> cardsList) { this.cardsList = cardsList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is copied into an ArrayList so the serialized object is the type the reading
        // constructor casts to; a null list is written as null and reads back as null.
        dest.writeSerializable(cardsList == null ? null : new ArrayList<>(cardsList));
        dest.writeString(message);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<CarouselCardsMfeModel> CREATOR = new Creator<CarouselCardsMfeModel>() {
        @Override
        public CarouselCardsMfeModel createFromParcel(Parcel in) { return new CarouselCardsMfeModel(in); }

        @Override
        public CarouselCardsMfeModel[] newArray(int size) { return new CarouselCardsMfeModel[size]; }
    };
}
