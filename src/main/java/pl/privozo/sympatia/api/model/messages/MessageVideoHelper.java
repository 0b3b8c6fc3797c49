/*
 * Splits a message's text around YouTube and Vimeo links and appends one MessagePart per link to
 * the message's parts list. Each part carries the text before its link plus the video's thumbnail,
 * title and URL. Titles, and Vimeo thumbnails, are fetched synchronously over connections wrapped
 * by Firebase Performance monitoring, so the work must stay off Android's main thread.
 */
package pl.privozo.sympatia.api.model.messages;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import org.apache.commons.io.IOUtils;

public class MessageVideoHelper {
    /**
     * Each template takes one %s, filled with either the YouTube video id or the numeric Vimeo id.
     */
    private static final String YOUTUBE_THUMBNAIL_URL = "http://img.youtube.com/vi/%s/hqdefault.jpg";
    private static final String YOUTUBE_DATA_URL = "https://www.googleapis.com/youtube/v3/videos?id=%s&key=YOUR_YOUTUBE_API_KEY&part=snippet";
    private static final String VIMEO_DATA_URL = "http://vimeo.com/api/v2/video/%s.json";
    private static final String VIMEO_EMBED_URL = "http://player.vimeo.com/video/%s?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1";

    // group 1 captures a YouTube video id, group 2 a Vimeo video id
    private static final Pattern videoPattern =
            Pattern.compile("(?:(?:https?://)?(?:[\\w]+\\.)?)(?:(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/]+\\/.+\\/|(?:v|e(?:mbed)?)\\/|.*?[?&]v=)|youtu\\.be\\/)([\\w-]{11})(?=[^\\w-]|$)\\S*)|(?:(?:https?://)?(?:[\\w]+\\.)?)(?:vimeo.com/(?:channels/(?:\\w+\\/)?|groups/(?:[^/]*)/videos/|album/(?:\\d+)/video/|)(\\d+))");

    public static void buildMessagePartList(Message message) throws Exception {
        Matcher matcher = videoPattern.matcher(message.getMessage());
        String text = message.getMessage(), thumpUrl, title, url, originalUrl;
        int lastStop = 0;
        MessagePart.VideoType videoType = MessagePart.VideoType.NONE;

        // With no link, the whole text becomes one plain part, and the loop below then finds
        // nothing.
        if (!matcher.find()) {
            message.getMessagePartsList().add(new MessagePart(text, null, null, null, MessagePart.VideoType.NONE, null));
        }

        // The find above used up the first match. Without this reset, the loop would skip the
        // first link.
        matcher.reset();

        while (matcher.find()) {
            // Holds the text between the previous link's end and this link's start. For "hi URL1
            // ok URL2", the second part's text is " ok ".
            String preMessage = text.substring(lastStop, matcher.start());
            lastStop = matcher.end();
            originalUrl = matcher.group();

            // Group 1 is set only for a YouTube match, so every other match is treated as Vimeo
            // and read through group 2.
            if (matcher.group(1) != null) {
                thumpUrl = String.format(YOUTUBE_THUMBNAIL_URL, matcher.group(1));
                videoType = MessagePart.VideoType.YOUTUBE;

                URL materialDataUrl = new URL(String.format(YOUTUBE_DATA_URL, matcher.group(1)));
                // Any failure fetching or parsing the YouTube title, including an empty items
                // array, leaves an empty title instead of failing the whole message.
                try {
                    URLConnection urlConnection = materialDataUrl.openConnection();
                    urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(urlConnection);
                    String materialDataUrlResponse = IOUtils.toString(urlConnection.getInputStream());
                    title = ((JSONObject) new JSONObject(materialDataUrlResponse).getJSONArray("items").get(0)).getJSONObject("snippet")
                            .getString("title");
                } catch (Throwable throwable) {
                    title = "";
                }

                // For YouTube the stored url is the bare 11-character id, while Vimeo stores a
                // full embed URL, so consumers must branch on videoType.
                url = matcher.group(1);
            } else {
                URL materialDataUrl = new URL(String.format(VIMEO_DATA_URL, matcher.group(2)));
                // Vimeo lookups have no catch, so a network or JSON error propagates out of the
                // method. Parts added before the error stay in the list.
                URLConnection urlConnection = materialDataUrl.openConnection();
                urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(urlConnection);
                String materialDataUrlResponse = IOUtils.toString(urlConnection.getInputStream());
                JSONArray dataArray = new JSONArray(materialDataUrlResponse);

                thumpUrl = dataArray.getJSONObject(0).getString("thumbnail_large");
                title = dataArray.getJSONObject(0).getString("title");
                videoType = MessagePart.VideoType.VIMEO;

                url = String.format(VIMEO_EMBED_URL, matcher.group(2));
            }

            message.getMessagePartsList()
                    .add(new MessagePart(preMessage, thumpUrl, title, url, videoType, originalUrl));
        }

        // Text after the last link becomes a final plain part.
        if (lastStop > 0 && lastStop < text.length()) {
            // The lastStop > 0 test skips the no-link case handled above. A link that ends exactly
            // at the end of the text adds no empty trailing part.
            message.getMessagePartsList().add(new MessagePart(text.substring(lastStop), null, null, null, MessagePart.VideoType.NONE, null));
        }
    }
}
