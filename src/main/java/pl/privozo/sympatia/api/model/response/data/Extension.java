/*
 * Purchasable extension item that Gson reads from JSON and that is sent between Android components
 * as a Parcelable. Prices arrive as strings in net, VAT and gross forms, each with a promotional
 * variant. getPrice turns the gross amount into a Double and prefers the promotional gross price
 * when one is set. The selected flag is carried through parcels with the server fields and is
 * changed through setIsSelected.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Extension implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("desc")
    public String desc;
    @SerializedName("priceNetto")
    public String priceNetto;
    @SerializedName("priceVat")
    public String priceVat;
    @SerializedName("priceBrutto")
    public String priceBrutto;
    @SerializedName("pricePromoNetto")
    public String pricePromoNetto;
    @SerializedName("pricePromoVat")
    public String pricePromoVat;
    @SerializedName("pricePromoBrutto")
    public String pricePromoBrutto;
    @SerializedName("toDate")
    public String toDate;
    @SerializedName("active")
    public boolean active;
    @SerializedName("id")
    public long id;
    @SerializedName("tmsProdId")
    public long tmsProdId;
    @SerializedName("key")
    public String key;
    @SerializedName("inPacket")
    public boolean inPacket;
    /**
     * Has no SerializedName, so Gson matches it by its field name selected. It stays false unless
     * that key or setIsSelected sets it.
     */
    public boolean selected;

    public Extension() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them: nine strings, the active byte,
     * the id and tmsProdId longs, the key string, then the inPacket and selected bytes.
     */
    public Extension(Parcel in) {
        name = in.readString();
        desc = in.readString();
        priceNetto = in.readString();
        priceVat = in.readString();
        priceBrutto = in.readString();
        pricePromoNetto = in.readString();
        pricePromoVat = in.readString();
        pricePromoBrutto = in.readString();
        toDate = in.readString();
        active = in.readByte() != 0;
        id = in.readLong();
        tmsProdId = in.readLong();
        key = in.readString();
        inPacket = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    /**
     * Takes every server field; selected is not a parameter and is left false.
     */
    public Extension(String name, String desc, String priceNetto, String priceVat, String priceBrutto, String pricePromoNetto, String pricePromoVat, String pricePromoBrutto, String toDate, boolean active, long id, long tmsProdId, String key, boolean inPacket) {
        this.name = name;
        this.desc = desc;
        this.priceNetto = priceNetto;
        this.priceVat = priceVat;
        this.priceBrutto = priceBrutto;
        this.pricePromoNetto = pricePromoNetto;
        this.pricePromoVat = pricePromoVat;
        this.pricePromoBrutto = pricePromoBrutto;
        this.toDate = toDate;
        this.active = active;
        this.id = id;
        this.tmsProdId = tmsProdId;
        this.key = key;
        this.inPacket = inPacket;
    }

    /**
     * Static CREATOR that Android uses to rebuild Extension objects and arrays from a Parcel.
     */
    public static final Creator<Extension> CREATOR = new Creator<Extension>() {
        @Override
        public Extension createFromParcel(Parcel in) {
            return new Extension(in);
        }

        @Override
        public Extension[] newArray(int size) {
            return new Extension[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the promotional gross price when pricePromoBrutto is non-empty, else priceBrutto.
     * For example, promo "19.99" with regular "29.99" gives 19.99, and an empty promo with regular
     * "29.99" gives 29.99. Double.parseDouble throws NumberFormatException on non-numeric text,
     * and throws NullPointerException when the promo is empty and priceBrutto is null.
     */
    public Double getPrice() {
        // TextUtils.isEmpty treats null and the empty string alike, so both fall through to the
        // regular gross price.
        if (!TextUtils.isEmpty(pricePromoBrutto)) {
            return Double.parseDouble(pricePromoBrutto);
        }

        return Double.parseDouble(priceBrutto);
    }

    public String getPriceBrutto() {
        return priceBrutto;
    }

    public String getPriceNetto() {
        return priceNetto;
    }

    public String getPricePromoBrutto() {
        return pricePromoBrutto;
    }

    public String getPricePromoNetto() {
        return pricePromoNetto;
    }

    public String getPricePromoVat() {
        return pricePromoVat;
    }

    public String getPriceVat() {
        return priceVat;
    }

    public long getTmsProdId() {
        return tmsProdId;
    }

    public String getToDate() {
        return toDate;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isInPacket() {
        return inPacket;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The setter name differs from the field and from isSelected, so search for it by this name.
     */
    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public void setInPacket(boolean inPacket) {
        this.inPacket = inPacket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(desc);
        parcel.writeString(priceNetto);
        parcel.writeString(priceVat);
        parcel.writeString(priceBrutto);
        parcel.writeString(pricePromoNetto);
        parcel.writeString(pricePromoVat);
        parcel.writeString(pricePromoBrutto);
        parcel.writeString(toDate);
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeLong(id);
        parcel.writeLong(tmsProdId);
        parcel.writeString(key);
        parcel.writeByte((byte) (inPacket ? 1 : 0));
        // selected is written as well, so the selection survives a parcel round trip.
        parcel.writeByte((byte) (selected ? 1 : 0));
    }
}
