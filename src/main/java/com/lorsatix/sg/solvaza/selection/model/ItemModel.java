package com.lorsatix.sg.solvaza.selection.model;

import android.os.Parcel;

import com.lorsatix.sg.solvaza.models.common.KeyValuePair;

/**
 * An item of a single-choice list: its key and the text shown for it. The same fields as KeyValuePair.
 */
public class ItemModel extends KeyValuePair {

    public ItemModel(String key, String value) {
        super(key, value);
    }

    protected ItemModel(Parcel in) {
        super(in);
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };
}
