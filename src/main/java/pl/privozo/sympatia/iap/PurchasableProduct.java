/*
 * Immutable value type for a product offered for purchase, holding five non-null strings, a long
 * price, a premium flag and a month count. equals, hashCode and toString each use all eight
 * fields, so two products match only when every field matches. It is Parcelable: writeToParcel
 * writes the fields in a fixed order, and Creator reads them back in that same order through the
 * constructor. Any change to the fields must keep both sequences aligned.
 */
package pl.privozo.sympatia.iap;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasableProduct implements Parcelable {
    /**
     * Parcelable requires a static field with this exact name; Android uses it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    public final String currency;
    public final boolean forPremium;
    public final String productDescription;
    public final String productId;
    public final String productName;
    public final String productPrice;
    public final long microsPrice;
    public final int monthsDuration;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Each string argument is checked with checkNotNullParameter, which throws a
     * NullPointerException naming the parameter, so a null string cannot be stored.
     */
    public PurchasableProduct(String productId, String productName, String productDescription, String productPrice, String currency, long microsPrice, boolean forPremium, int monthsDuration) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productDescription, "productDescription");
        Intrinsics.checkNotNullParameter(productPrice, "productPrice");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.productId = productId;
        this.productName = productName;
        this.productDescription = productDescription;
        this.productPrice = productPrice;
        this.currency = currency;
        this.microsPrice = microsPrice;
        this.forPremium = forPremium;
        this.monthsDuration = monthsDuration;
    }

    public static final class PurchasableProductCompanion {
        private PurchasableProductCompanion() {
        }

        public PurchasableProductCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new PurchasableProductCompanion(null);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the object must be a PurchasableProduct
        // with all eight fields equal.
        if (this != obj) {
            if (obj instanceof PurchasableProduct) {
                PurchasableProduct product = (PurchasableProduct) obj;
                return Intrinsics.areEqual(this.productId, product.productId)
                        && Intrinsics.areEqual(this.productName, product.productName)
                        && Intrinsics.areEqual(this.productDescription, product.productDescription)
                        && Intrinsics.areEqual(this.productPrice, product.productPrice)
                        && Intrinsics.areEqual(this.currency, product.currency)
                        && this.microsPrice == product.microsPrice
                        && this.forPremium == product.forPremium
                        && this.monthsDuration == product.monthsDuration;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String productId = this.productId;
        int currencyHash = 0;
        // Standard 31-multiplier fold in field order:
        // ((((((id*31+name)*31+desc)*31+price)*31+currency)*31+microsHash)*31+premium)*31+months,
        // with int overflow wrapping.
        int hashCode = (productId != null ? productId.hashCode() : 0) * 31;
        String productName = this.productName;
        int hashCode2 = (hashCode + (productName != null ? productName.hashCode() : 0)) * 31;
        String productDescription = this.productDescription;
        int hashCode3 = (hashCode2 + (productDescription != null ? productDescription.hashCode() : 0)) * 31;
        String productPrice = this.productPrice;
        int hashCode4 = (hashCode3 + (productPrice != null ? productPrice.hashCode() : 0)) * 31;
        String currency = this.currency;
        if (currency != null) {
            currencyHash = currency.hashCode();
        }
        // Long.hashCode folds the high 32 bits into the low 32 bits; a price such as 4990000 fits
        // in 32 bits and hashes to itself.
        int hashCode5 = (((hashCode4 + currencyHash) * 31) + Long.hashCode(this.microsPrice)) * 31;
        boolean forPremium = this.forPremium;
        if (forPremium) {
            forPremium = true;
        }
        // The premium flag adds 1 or 0, and monthsDuration is added last without a further
        // multiply.
        return ((hashCode5 + (forPremium ? 1 : 0)) * 31) + this.monthsDuration;
    }

    @Override
    public String toString() {
        // Produces, for example, "PurchasableProduct(productId=a, productName=b,
        // productDescription=c, productPrice=d, currency=e, microsPrice=1, forPremium=true,
        // monthsDuration=1)".
        StringBuilder builder = new StringBuilder("PurchasableProduct(productId=");
        builder.append(this.productId);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", productDescription=");
        builder.append(this.productDescription);
        builder.append(", productPrice=");
        builder.append(this.productPrice);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", microsPrice=");
        builder.append(this.microsPrice);
        builder.append(", forPremium=");
        builder.append(this.forPremium);
        builder.append(", monthsDuration=");
        builder.append(this.monthsDuration);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.productId);
        parcel.writeString(this.productName);
        parcel.writeString(this.productDescription);
        parcel.writeString(this.productPrice);
        parcel.writeString(this.currency);
        parcel.writeLong(this.microsPrice);
        // Parcel has no boolean writer in this path, so the flag is stored as 1 or 0 and read back
        // as non-zero.
        parcel.writeInt(this.forPremium ? 1 : 0);
        parcel.writeInt(this.monthsDuration);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads happen in write order. A null
            // string in the parcel would make the constructor throw.
            return new PurchasableProduct(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readInt() != 0, in.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new PurchasableProduct[size];
        }
    }
}
