/*
 * Gson model for a product's id, name and description. Unlike the other account models, it has no
 * @Expose marks and no getters.
 */
package app.model.account;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("productId")
    private String productId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
}
