/*
 * Holds a metadata body that Gson fills from JSON: a question id, a question with its yes/no
 * answer, a status, a duration, URLs, and a map of GIF formats keyed by format name. The getters
 * for named formats look up fixed keys in that map. The Parcelable pair carries only questionId,
 * question, answer and status, so the other fields come back with their initial values after
 * unparceling.
 */
package pl.privozo.sympatia.api.model.response.data.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

public class MetaDataBody implements Parcelable {

    @SerializedName("questionId")
    private int questionId;
    @SerializedName("answer")
    private boolean answer;
    @SerializedName("question")
    private Question question;
    @SerializedName("previewUrl")
    private String previewUrl = "";
    /**
     * Starts as an empty HashMap, so the keyed getters return null instead of throwing when the
     * JSON has no formats key; setFormats can still replace it with null.
     */
    @SerializedName("formats")
    private Map<String, GifFormat> formats = new HashMap<>();
    @SerializedName("url")
    private ArrayList<String> urls;
    @SerializedName("status")
    private String status;
    @SerializedName("duration")
    private String duration;

    public MetaDataBody() {

    }

    public String getDuration() {
        return duration;
    }

    public Map<String, GifFormat> getFormats() {
        return formats;
    }

    /**
     * Each named-format getter is a plain map lookup that returns null when its key is absent; for
     * example, a map holding only gif and mp4 gives null from getTinyGif.
     */
    public GifFormat getGifFormat(){
        return formats.get("gif");
    }

    public GifFormat getMp4Format(){
        return formats.get("mp4");
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public Question getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getStatus() {
        return status;
    }

    public GifFormat getTinyGif(){
        return formats.get("tinygif");
    }

    public GifFormat getTransparentGif(){
        return formats.get("gif_transparent");
    }

    public GifFormat getTransparentTinyGif(){
        return formats.get("tinygif_transparent");
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public boolean isAnswer() {
        return answer;
    }

    /**
     * Setters return this so calls can be chained; setStatus is the one setter that returns
     * nothing.
     */
    public MetaDataBody setAnswer(boolean answer) {
        this.answer = answer;
        return this;
    }

    public MetaDataBody setFormats(Map<String, GifFormat> formats) {
        this.formats = formats;
        return this;
    }

    public MetaDataBody setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public MetaDataBody setQuestion(Question question) {
        this.question = question;
        return this;
    }

    public MetaDataBody setQuestionId(int questionId) {
        this.questionId = questionId;
        return this;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MetaDataBody setUrls(ArrayList<String> urls) {
        this.urls = urls;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order questionId, question, answer, status must match the Parcel constructor below;
        // the answer flag is one byte, 1 or 0.
        dest.writeInt(this.questionId);
        dest.writeParcelable(this.question, flags);
        dest.writeByte(this.answer ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
    }

    public MetaDataBody(Parcel in) {
        this.questionId = in.readInt();
        // Question's class loader lets the platform find its Creator. previewUrl and formats still
        // get their field initializers here, while urls and duration stay null.
        this.question = in.readParcelable(Question.class.getClassLoader());
        this.answer = in.readByte() != 0;
        this.status = in.readString();
    }

    public static final Parcelable.Creator<MetaDataBody> CREATOR = new Parcelable.Creator<MetaDataBody>() {
        @Override
        public MetaDataBody createFromParcel(Parcel source) {
            return new MetaDataBody(source);
        }

        @Override
        public MetaDataBody[] newArray(int size) {
            return new MetaDataBody[size];
        }
    };
}
