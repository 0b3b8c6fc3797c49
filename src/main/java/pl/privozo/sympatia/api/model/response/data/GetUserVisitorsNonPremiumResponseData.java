/*
 * Gson model of a visitors list response: an isPremium flag, a Metrics block of four counters and
 * a list of User entries, each bound from the JSON key named in its @SerializedName. User
 * implements UserBaseInfo, so callers can read a visitor's username, sex, online flag and photo
 * through that interface alone. The outer fields are public and also have getters and setters,
 * while nested fields are private and reachable only through accessors.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.UserBaseInfo;

public class GetUserVisitorsNonPremiumResponseData extends AbstractResponseData {
    @SerializedName("metrics")
    public Metrics metrics;

    /**
     * Bound from isPremium and primitive, so an absent key leaves it false.
     */
    @SerializedName("isPremium")
    public boolean premium;

    /**
     * Null, not empty, when the response has no list key, so callers must check before iterating.
     */
    @SerializedName("list")
    public List<User> users;

    public Metrics getMetrics() {
        return metrics;
    }

    public List<User> getUsers() {
        return users;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    /**
     * The counters are boxed Integers, so a key missing from the JSON reads back as null rather
     * than 0, and unboxing a getter result into an int would then throw.
     */
    public static class Metrics {
        @SerializedName("count")
        private Integer count;

        @SerializedName("current")
        private Integer current;

        @SerializedName("offset")
        private Integer offset;

        @SerializedName("total")
        private Integer total;

        public Integer getCount() {
            return count;
        }

        public Integer getCurrent() {
            return current;
        }

        public Integer getOffset() {
            return offset;
        }

        public Integer getTotal() {
            return total;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }

    /**
     * One visitor profile; most attributes arrive as strings, including age and the flag-like
     * fields, and are passed through without parsing.
     */
    public static class User implements UserBaseInfo {
        @SerializedName("age")
        private String age;

        @SerializedName("allowNoClubIntMail")
        private String allowNoClubIntMail;

        /**
         * Typed Object, so Gson fills it with whatever JSON value arrives here, such as a string,
         * number, map or list.
         */
        @SerializedName("allowNoClubIntMailTime")
        private Object allowNoClubIntMailTime;

        @SerializedName("city")
        private String city;

        @SerializedName("country")
        private String country;

        @SerializedName("deleted")
        private Boolean deleted;

        @SerializedName("freeze")
        private String freeze;

        @SerializedName("md5")
        private String md5;

        @SerializedName("motto")
        private String motto;

        /**
         * Stays null when the key is absent; getPhotoUrl guards against that.
         */
        @SerializedName("photoPath")
        private List<String> photoPath = null;

        @SerializedName("sex")
        private String sex;

        @SerializedName("showOnline")
        private String showOnline;

        @SerializedName("status")
        private String status;

        @SerializedName("title")
        private String title;

        @SerializedName("username")
        private String username;

        /**
         * Primitive, so a missing online key reads as false.
         */
        @SerializedName("online")
        private boolean online;

        public String getAge() {
            return age;
        }

        public String getAllowNoClubIntMail() {
            return allowNoClubIntMail;
        }

        public Object getAllowNoClubIntMailTime() {
            return allowNoClubIntMailTime;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getFreeze() {
            return freeze;
        }

        public String getMd5() {
            return md5;
        }

        public String getMotto() {
            return motto;
        }

        public List<String> getPhotoPath() {
            return photoPath;
        }

        /**
         * Takes the first entry of photoPath as the single photo: for ["a.jpg", "b.jpg"] it
         * returns "a.jpg", and a null or empty list gives null instead of throwing.
         */
        @Override
        public String getPhotoUrl() {
            if (photoPath != null && !photoPath.isEmpty()) {
                return photoPath.get(0);
            }
            return null;
        }

        @Override
        public String getSex() {
            return sex;
        }

        public String getShowOnline() {
            return showOnline;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String getUsername() {
            return username;
        }

        /**
         * Folds a missing deleted key into false, so the boxed result is never null even though
         * the field can be.
         */
        public Boolean isDeleted() {
            return deleted != null && deleted;
        }

        @Override
        public boolean isOnline() {
            return online;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAllowNoClubIntMail(String allowNoClubIntMail) {
            this.allowNoClubIntMail = allowNoClubIntMail;
        }

        public void setAllowNoClubIntMailTime(Object allowNoClubIntMailTime) {
            this.allowNoClubIntMailTime = allowNoClubIntMailTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public void setPhotoPath(List<String> photoPath) {
            this.photoPath = photoPath;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShowOnline(String showOnline) {
            this.showOnline = showOnline;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
