/*
 * Reads a product list whose packages sit under data, then packages, then list, next to subscriber
 * and premium flags. Each package carries an id, a name, a price and an optional monthly price.
 * getPackages walks that nesting and falls back to an empty list, so callers never have to check
 * each level themselves.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetProductsListData extends AbstractResponseData {

    public class Data {

        @SerializedName("subscriber")
        private boolean subscriber;

        @SerializedName("isPremium")
        private boolean premium;

        @SerializedName("packages")
        private Packages packages;

    }

    public class Package {

        @SerializedName("productID")
        private int productId;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private float price;

        /**
         * This is a boxed Float, so it can be null when the JSON has no pricePerMonth, while the
         * primitive price cannot be null.
         */
        @SerializedName("pricePerMonth")
        private Float pricePerMonth;

        public String getName() {
            return name;
        }

        public float getPrice() {
            return price;
        }

        public Float getPricePerMonth() {
            return pricePerMonth;
        }

        public int getProductId() {
            return productId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPricePerMonth(Float pricePerMonth) {
            this.pricePerMonth = pricePerMonth;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    public class Packages {

        @SerializedName("list")
        private List<Package> packages = new ArrayList<>();

    }

    @SerializedName("data")
    private Data data;

    public List<Package> getPackages() {
        // Each level is checked in turn. If any is missing, a new empty list comes back; otherwise
        // the stored list is returned, and changes to it affect this object.
        if (this.data != null && this.data.packages != null && this.data.packages.packages != null) {
            return this.data.packages.packages;
        }
        return new ArrayList<>();
    }
}
