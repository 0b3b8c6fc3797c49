/*
 * Holds one display segment of a chat message: the text before a video link plus, when a link was
 * found, the video's thumbnail, title, playable URL, provider and the link as typed. Plain-text
 * segments use VideoType.NONE with the video fields null.
 */
package pl.privozo.sympatia.api.model.messages;

public class MessagePart {
    public static enum VideoType {YOUTUBE, VIMEO, NONE}

    public String message;
    public String thumbnailUrl;
    public String videoTitle;
    public String videoUrl;
    public VideoType videoType;
    public String originalUrl;

    public MessagePart(String message, String thumbnailUrl, String videoTitle, String videoUrl, VideoType videoType, String originalUrl) {
        this.message = message;
        this.thumbnailUrl = thumbnailUrl;
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.videoType = videoType;
        this.originalUrl = originalUrl;
    }

    public boolean hasVideo() {
        // True for YOUTUBE and VIMEO. A null videoType also gives true, because NONE.equals(null)
        // is false.
        return !VideoType.NONE.equals(videoType);
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
