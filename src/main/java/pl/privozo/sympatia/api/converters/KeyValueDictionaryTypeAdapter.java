package pl.privozo.sympatia.api.converters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import pl.privozo.sympatia.api.model.response.data.NameIdHashMapResponseData;

/**
 * Reads an array of two-field objects such as {"name":..,"id":..} into a map keyed by id, with the
 * name as value. Writing outputs nothing.
 */
public class KeyValueDictionaryTypeAdapter extends TypeAdapter<NameIdHashMapResponseData> {
    @Override
    public NameIdHashMapResponseData read(JsonReader in) throws IOException {
        NameIdHashMapResponseData map = new NameIdHashMapResponseData();
        String key;

        in.beginArray();
        // Stops at the first element that is not an object; endArray then throws if the array is
        // not finished.
        while (JsonToken.BEGIN_OBJECT.equals(in.peek())) {
            String c = "";
            String v = "";
            key = "";
            in.beginObject();
            // The first field is taken as the name only if it is called "name"; otherwise it is
            // the id and must be a string.
            String keyName = in.nextName();
            if ("name".equals(keyName)) {
                c = in.nextString();
            } else {
                v = in.nextString();
            }
            keyName = in.nextName();

            if (JsonToken.NUMBER.equals(in.peek())) {
                key = String.valueOf(in.nextLong());
            } else if (JsonToken.STRING.equals(in.peek())) {
                key = in.nextString();
            } else {
                throw new IllegalStateException("Expected number or string, was " + in.peek());
            }

            // The second field becomes the id only if it is called "id"; otherwise it is the name.
            if ("id".equals(keyName)) {
                v = key;
            } else {
                c = key;
            }

            // An empty name or id, or two fields that both fill the same side, throws.
            if ("".equals(v) || "".equals(c)) {
                throw new IllegalStateException("Both key and value must be present");
            }
            in.endObject();
            map.put(v, c);
        }
        in.endArray();
        return map;
    }

    @Override
    public void write(JsonWriter out, NameIdHashMapResponseData value) throws IOException {

    }
}
