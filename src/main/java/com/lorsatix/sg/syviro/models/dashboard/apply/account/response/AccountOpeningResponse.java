/*
 * Holds the account product catalogue and makes both the response and each of its products
 * Parcelable. Writing puts the inherited statusCode and statusMsg first and the product list after
 * them as a typed list. Reading takes them back in that same order and rebuilds each product
 * through Product.CREATOR. Each product in turn reads its fourteen strings in the order its own
 * writeToParcel emits them.
 */
package com.lorsatix.sg.syviro.models.dashboard.apply.account.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The account products the customer may open, as the product catalogue lists them. Passed between
 * the apply screens, so it and its products are parcelled.
 */
public class AccountOpeningResponse extends BaseResponse implements Parcelable {

    /**
     * No default is set, so the list stays null until it is filled or set; getProducts returns it
     * as held.
     */
    private List<Product> products;

    public AccountOpeningResponse() {
    }

    /**
     * Sets statusCode and statusMsg directly, in the order writeToParcel writes them, then
     * rebuilds the list with Product.CREATOR. A list written as null comes back null rather than
     * empty.
     */
    protected AccountOpeningResponse(Parcel in) {
        statusCode = in.readString();
        statusMsg = in.readString();
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Keeps the passed list by reference, so later changes to that list show through getProducts.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Does not call the parent's writeToParcel; it writes the two status strings itself, then the
     * products, and the constructor above must read them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel hands off to the protected constructor, which reads the status strings and
     * products back.
     */
    public static final Creator<AccountOpeningResponse> CREATOR = new Creator<AccountOpeningResponse>() {
        @Override
        public AccountOpeningResponse createFromParcel(Parcel in) {
            return new AccountOpeningResponse(in);
        }

        @Override
        public AccountOpeningResponse[] newArray(int size) {
            return new AccountOpeningResponse[size];
        }
    };

    /**
     * One product of the catalogue: its name and description, its category ("CASA", "FD", ...),
     * the product and scheme codes that identify it, how many of it a customer may hold, and the
     * three benefits shown before applying.
     */
    public static class Product implements Parcelable {
        private String productName;
        private String productDescription;
        private String productCategory;
        private String productCode;
        private String schemeCode;
        /**
         * Kept as the string the answer sends; a caller comparing it with a count must parse it
         * first.
         */
        private String maxAccountCount;
        /**
         * Also kept as a string rather than a boolean, so the reader decides which value means the
         * pop-up is shown.
         */
        private String showRegulationPopUp;
        private String seeMoreLink;
        private String benefit1Header;
        private String benefit1Description;
        private String benefit2Header;
        private String benefit2Description;
        private String benefit3Header;
        private String benefit3Description;

        /**
         * Leaves every field null.
         */
        public Product() {
        }

        /**
         * Reads the fourteen strings in writeToParcel's order. The three benefit pairs go header
         * then description, from one to three, so a field added or moved here must be added or
         * moved there too.
         */
        protected Product(Parcel in) {
            productName = in.readString();
            productDescription = in.readString();
            productCategory = in.readString();
            productCode = in.readString();
            schemeCode = in.readString();
            maxAccountCount = in.readString();
            showRegulationPopUp = in.readString();
            seeMoreLink = in.readString();
            benefit1Header = in.readString();
            benefit1Description = in.readString();
            benefit2Header = in.readString();
            benefit2Description = in.readString();
            benefit3Header = in.readString();
            benefit3Description = in.readString();
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public String getMaxAccountCount() {
            return maxAccountCount;
        }

        public String getShowRegulationPopUp() {
            return showRegulationPopUp;
        }

        public String getSeeMoreLink() {
            return seeMoreLink;
        }

        public String getBenefit1Header() {
            return benefit1Header;
        }

        public String getBenefit1Description() {
            return benefit1Description;
        }

        public String getBenefit2Header() {
            return benefit2Header;
        }

        public String getBenefit2Description() {
            return benefit2Description;
        }

        public String getBenefit3Header() {
            return benefit3Header;
        }

        public String getBenefit3Description() {
            return benefit3Description;
        }

        /**
         * Each writeString here matches one readString at the same position in the parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productName);
            dest.writeString(productDescription);
            dest.writeString(productCategory);
            dest.writeString(productCode);
            dest.writeString(schemeCode);
            dest.writeString(maxAccountCount);
            dest.writeString(showRegulationPopUp);
            dest.writeString(seeMoreLink);
            dest.writeString(benefit1Header);
            dest.writeString(benefit1Description);
            dest.writeString(benefit2Header);
            dest.writeString(benefit2Description);
            dest.writeString(benefit3Header);
            dest.writeString(benefit3Description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer response passes this creator to createTypedArrayList, so each product in a
         * parcelled list is built here.
         */
        public static final Creator<Product> CREATOR = new Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel in) {
                return new Product(in);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };
    }
}
