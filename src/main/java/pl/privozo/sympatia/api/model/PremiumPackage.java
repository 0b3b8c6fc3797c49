/*
 * Describes one purchasable premium package as Gson maps it from JSON, exposes it through
 * read-only getters, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field, so their orders must stay identical.
 * days and amount stay as strings, while price is a double.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PremiumPackage implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("highlight")
    private String highlight;

    @SerializedName("days")
    private String days;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private double price;

    @SerializedName("code")
    private String code;

    @SerializedName("number")
    private String number;

    @SerializedName("amount")
    private String amount;

    @SerializedName("productId")
    private String productId;

    /**
     * Assigns every field in one call, with no validation or conversion.
     */
    public PremiumPackage(int id, String highlight, String days, String name, double price, String code, String number, String amount, String productId) {
        this.id = id;
        this.highlight = highlight;
        this.days = days;
        this.name = name;
        this.price = price;
        this.code = code;
        this.number = number;
        this.amount = amount;
        this.productId = productId;
    }

    /**
     * CREATOR uses this constructor and then fills the private fields itself.
     */
    public PremiumPackage() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getDays() {
        return days;
    }

    public String getHighlight() {
        return highlight;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * True only when number is null; an empty string still counts as present.
     */
    public boolean isTMobile() {
        return number == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.highlight);
        dest.writeString(this.days);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.code);
        dest.writeString(this.number);
        dest.writeString(this.amount);
        dest.writeString(this.productId);
    }

    /**
     * Rebuilds a package from a default instance, reading in the order writeToParcel wrote: id,
     * highlight, days, name, price, code, number, amount, productId. Because it is nested in the
     * class, it can assign the private fields directly.
     */
    public static final Parcelable.Creator<PremiumPackage> CREATOR = new Parcelable.Creator<PremiumPackage>() {
        @Override
        public PremiumPackage createFromParcel(Parcel source) {
            PremiumPackage pp = new PremiumPackage();
            pp.id = source.readInt();
            pp.highlight = source.readString();
            pp.days = source.readString();
            pp.name = source.readString();
            pp.price = source.readDouble();
            pp.code = source.readString();
            pp.number = source.readString();
            pp.amount = source.readString();
            pp.productId = source.readString();
            return pp;
        }

        @Override
        public PremiumPackage[] newArray(int size) {
            return new PremiumPackage[size];
        }
    };

}
