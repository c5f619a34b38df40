/*
 * Holds one list row's id, name, number and checked flag. The setters let a list toggle checked in
 * place. writeToParcel and CREATOR let the row be passed through an Android Parcel and rebuilt on
 * the other side.
 */
package com.lorsatix.javaui.accountlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a DBSAccountList: an account's name and number and whether it is checked. Screens
 * also use it for plain choices (e.g. a reason in the name and its code in the number).
 */
public class DBSAccount implements Parcelable {

    /**
     * Written and read with the parcel, but nothing here sets it except setId.
     */
    private int id;
    private String accountName;
    private String accountNumber;
    private boolean checked;

    public DBSAccount() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int id, name, number, then
     * one byte for checked. Changing either side alone garbles every field after the change.
     */
    protected DBSAccount(Parcel in) {
        id = in.readInt();
        accountName = in.readString();
        accountNumber = in.readString();
        // Any non-zero byte counts as checked; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    public static final Creator<DBSAccount> CREATOR = new Creator<DBSAccount>() {
        @Override
        public DBSAccount createFromParcel(Parcel in) {
            return new DBSAccount(in);
        }

        @Override
        public DBSAccount[] newArray(int size) {
            return new DBSAccount[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
