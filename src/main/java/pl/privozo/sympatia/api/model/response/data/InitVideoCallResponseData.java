/*
 * Gson and Java-serializable model of a video call setup response. Its single results object names
 * the caller and the remote user and carries a list of ICE server entries (urls, username,
 * credential) for connection setup. Each nested type also implements Serializable, because a
 * single non-serializable field type in the graph would make Java serialization of this object
 * throw NotSerializableException. Nested types have private fields with paired getters and
 * setters.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InitVideoCallResponseData extends AbstractResponseData implements Serializable {
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public static class IceServer implements Serializable {
        @SerializedName("credential")
        private String credential;

        /**
         * A list, so one server entry can carry several URLs; the runtime list Gson creates must
         * itself be serializable for the enclosing object to serialize.
         */
        @SerializedName("urls")
        private List<String> urls;

        /**
         * The JSON key is username, while the Java field and its accessors use userName.
         */
        @SerializedName("username")
        private String userName;

        public String getCredential() {
            return credential;
        }

        public List<String> getUrls() {
            return urls;
        }

        public String getUserName() {
            return userName;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public static class Results implements Serializable {
        /**
         * caller and callerUsername are separate keys, both kept as raw strings.
         */
        @SerializedName("caller")
        private String caller;

        @SerializedName("callerUsername")
        private String callerUsername;

        @SerializedName("iceServers")
        private List<IceServer> iceServers;

        @SerializedName("remoteUsername")
        private String remoteUsername;

        public String getCaller() {
            return caller;
        }

        public String getCallerUsername() {
            return callerUsername;
        }

        public List<IceServer> getIceServers() {
            return iceServers;
        }

        public String getRemoteUsername() {
            return remoteUsername;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public void setCallerUsername(String callerUsername) {
            this.callerUsername = callerUsername;
        }

        public void setIceServers(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }

        public void setRemoteUsername(String remoteUsername) {
            this.remoteUsername = remoteUsername;
        }
    }
}
