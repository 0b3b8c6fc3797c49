package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;
import java.util.List;

import n1.o.e.x.b;

public class GetProductsListData extends AbstractResponseData {

    public class Data {

        @b("subscriber")
        private boolean subscriber;

        @b("isPremium")
        private boolean premium;

        @b("packages")
        private Packages packages;

    }

    public class Package {

        @b("productID")
        private int productId;

        @b("name")
        private String name;

        @b("price")
        private float price;

        /**
         * Boxed so it can be null when no per-month price is set. price is a primitive and reads 0
         * instead.
         */
        @b("pricePerMonth")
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

        @b("list")
        private List<Package> packages = new ArrayList<>();

    }

    @b("data")
    private Data data;

    /**
     * A null at any level (data, packages or the list) yields a new empty list. Otherwise the
     * stored list itself is returned, so edits to it persist.
     */
    public List<Package> getPackages() {
        if (this.data != null && this.data.packages != null && this.data.packages.packages != null) {
            return this.data.packages.packages;
        }
        return new ArrayList<>();
    }
}
