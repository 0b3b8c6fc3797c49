/*
 * Holds a user's session summary read from a JSON response with Gson, and flattens some nested
 * parts for callers. Counters from the nested hotOrNot object are reached through getters on this
 * class. Each of them returns 0 or false when that object is absent. The photo getter reduces the
 * list of paths to its first entry. Only age and paymentsConfig have setters; every other field is
 * filled by deserialization alone.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class GetSessionDataData extends AbstractResponseData {

    /**
     * Primitive fields read false or 0 when their key is missing, while strings and objects stay
     * null.
     */
    @SerializedName("activated") private boolean activated;
    @SerializedName("activationExpireTime") private String activationExpireTime;
    @SerializedName("age") private int age;
    @SerializedName("allVisits") private int allVisits;
    @SerializedName("email") private String email;
    @SerializedName("freeze") private String freeze;
    @SerializedName("hotOrNot") private HotOrNot hotOrNot;
    @SerializedName("newFavorites") private int newFavorites;
    @SerializedName("newMessages") private int newMessages;
    @SerializedName("newVisits") private int newVisits;
    @SerializedName("paymentsConfig") private PaymentsConfig paymentsConfig;
    @SerializedName("photoPath") private ArrayList<String> photoPath;
    /**
     * The JSON key "isPremium" fills premium, which is read back through isPremium().
     */
    @SerializedName("isPremium") private boolean premium;
    @SerializedName("premiumExpireTime") private DateTime premiumExpireTime;
    @SerializedName("sex") private String sex;
    @SerializedName("status") private String status;
    @SerializedName("subscriber") private boolean subscriber;
    @SerializedName("termsAccepted") private boolean termsAccepted;
    @SerializedName("username") private String username;

    public String getActivationExpireTime() {
        return activationExpireTime;
    }

    public int getAge() {
        return age;
    }

    public int getAllVisits() {
        return allVisits;
    }

    public String getEmail() {
        return email;
    }

    public String getFreeze() {
        return freeze;
    }

    /**
     * If hotOrNot or its counters is missing, the result is 0 rather than a NullPointerException;
     * with counters present, the value comes from getHotme() on that object.
     */
    public int getNewBingoLikes() {
        return hotOrNot == null || hotOrNot.counters == null ? 0 : hotOrNot.counters.getHotme();
    }

    /**
     * Uses the same null guard as getNewBingoLikes, reading getMatch() from the counters object.
     */
    public int getNewBingoMatches() {
        return hotOrNot == null || hotOrNot.counters == null ? 0 : hotOrNot.counters.getMatch();
    }

    /**
     * Uses the same null guard, reading getAll() from the counters object.
     */
    public int getNewBingoTotalActions() {
        return hotOrNot == null || hotOrNot.counters == null ? 0 : hotOrNot.counters.getAll();
    }

    public int getNewFavorites() {
        return newFavorites;
    }

    public int getNewMessages() {
        return newMessages;
    }

    public int getNewVisits() {
        return newVisits;
    }

    public PaymentsConfig getPaymentsConfig() {
        return paymentsConfig;
    }

    /**
     * Only the first path is exposed: ["a","b"] gives "a", while an empty or missing list gives
     * null.
     */
    public String getPhotoPath() {
        if (photoPath == null) {
            return null;
        } else {
            return photoPath.size() > 0 ? photoPath.get(0) : null;
        }
    }

    public DateTime getPremiumExpireTime() {
        return premiumExpireTime;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Returns false when hotOrNot is absent, whatever the server sent elsewhere.
     */
    public boolean isPromotionFiftyPlusAvailable() {
        return hotOrNot != null && hotOrNot.promotionFiftyPlus;
    }

    public boolean isSubscriber() {
        return subscriber;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    /**
     * Returns this so calls can be chained.
     */
    public GetSessionDataData setAge(int age) {
        this.age = age;
        return this;
    }

    public void setPaymentsConfig(PaymentsConfig paymentsConfig) {
        this.paymentsConfig = paymentsConfig;
    }

    /**
     * promotionFiftyPlus is private but still readable by the enclosing class, which is how
     * isPromotionFiftyPlusAvailable reaches it.
     */
    public class HotOrNot {

        @SerializedName("promotionFiftyPlus") private boolean promotionFiftyPlus;
        @SerializedName("counters") public BingoCounters counters;
    }

    /**
     * groupId and expiration are read from JSON but have no getters here; only promoBlockName is
     * exposed.
     */
    public class PaymentsConfig {

        @SerializedName("groupID") private int groupId;
        @SerializedName("expiration") private String expiration;
        @SerializedName("promoBlockName") private String promoBlockName;

        public String getPromoBlockName() {
            return promoBlockName;
        }

        public void setPromoBlockName(String promoBlockName) {
            this.promoBlockName = promoBlockName;
        }
    }
}
