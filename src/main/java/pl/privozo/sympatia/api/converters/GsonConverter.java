package pl.privozo.sympatia.api.converters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import pl.privozo.sympatia.api.model.request.params.RegisterByFacebookParams;
import pl.privozo.sympatia.api.model.request.params.RegisterParams;
import pl.privozo.sympatia.api.model.response.data.NameIdHashMapResponseData;

/**
 * Builds the app's Gson. Booleans are read leniently, dates are tried in several formats,
 * registration bodies are hand-built, and name/id lists become maps. HTML escaping is off, so
 * characters like < and & stay literal.
 */
public class GsonConverter {

    public Gson getConverter() {
        BooleanAsIntAdapter booleanAsIntAdapter = new BooleanAsIntAdapter();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered for both the boxed and primitive type, so fields declared as boolean also go
        // through the adapter.
        gsonBuilder.registerTypeAdapter(Boolean.class, booleanAsIntAdapter);
        gsonBuilder.registerTypeAdapter(boolean.class, booleanAsIntAdapter);
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
        gsonBuilder.registerTypeAdapter(Date.class, new GmtDateTypeAdapter());
        gsonBuilder.registerTypeAdapter(RegisterParams.class, new RegisterParamsAdapter());
        gsonBuilder.registerTypeAdapter(RegisterByFacebookParams.class, new RegisterByFacebookAdapter());
        gsonBuilder.registerTypeAdapter(NameIdHashMapResponseData.class, new KeyValueDictionaryTypeAdapter());
        return gsonBuilder.disableHtmlEscaping().create();
    }

    /**
     * SimpleDateFormat is not thread-safe, so both methods are synchronized on the adapter. 'Z' is
     * matched as literal text. No time zone is set, so the JVM default zone applies.
     */
    public static class GmtDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        private final DateFormat millisFormat;
        private final DateFormat secondsFormat;
        private final DateFormat noZoneFormat;

        private GmtDateTypeAdapter() {
            millisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            secondsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            noZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }

        @Override
        public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            synchronized (millisFormat) {
                try {
                    String dateFormatAsString = millisFormat.format(date);
                    return new JsonPrimitive(dateFormatAsString);
                } catch (Exception ex) {
                    try {
                        String dateFormatAsString = secondsFormat.format(date);
                        return new JsonPrimitive(dateFormatAsString);
                    } catch (Exception ex2) {
                        String dateFormatAsString = noZoneFormat.format(date);
                        return new JsonPrimitive(dateFormatAsString);
                    }
                }
            }
        }

        @Override
        public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            try {
                synchronized (millisFormat) {
                    return millisFormat.parse(jsonElement.getAsString());
                }
            } catch (Exception e) {
                try {
                    return secondsFormat.parse(jsonElement.getAsString());
                } catch (Exception e1) {
                    try {
                        return noZoneFormat.parse(jsonElement.getAsString());
                    } catch (Exception e2) {
                        throw new JsonSyntaxException(jsonElement.getAsString(), e2);
                    }
                }
            }

        }

    }

    public static class DateTimeTypeConverter
            implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
        @Override
        public JsonElement serialize(DateTime src, Type srcType, JsonSerializationContext context) {
            // Writes DateTime.toString(), which deserialize reads back through its first branch.
            return new JsonPrimitive(src.toString());
        }

        @Override
        public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // A JSON null gives a null DateTime. Other text is parsed first by the DateTime
            // constructor, then by the space-separated pattern below, whose errors propagate.
            if (json instanceof JsonNull) {
                return null;
            }
            try {
                return new DateTime(json.getAsString());
            } catch (Exception e) {
                return DateTimeFormat.forPattern("yyy-MM-dd HH:mm:ss").parseDateTime(json.getAsString());
            }
        }
    }

    /**
     * Country, username, password, email and birth-date field names come from the params object,
     * so they can vary per instance. Optional fields are written only when non-null.
     */
    public static class RegisterParamsAdapter implements JsonSerializer<RegisterParams> {
        @Override
        public JsonElement serialize(RegisterParams src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("timestamp", src.getTimestamp());
            jsonObject.addProperty(src.getCountryFieldName(), src.getCountry());
            jsonObject.addProperty(src.getUsernameFieldName(), src.getUsername());
            jsonObject.addProperty(src.getPasswordFieldName(), src.getPassword());
            jsonObject.addProperty(src.getEmailFieldName(), src.getEmail());
            jsonObject.addProperty(src.getBornDayFieldName(), src.getBornDay());
            jsonObject.addProperty(src.getBornMonthFieldName(), src.getBornMonth());
            jsonObject.addProperty(src.getBornYearFieldName(), src.getBornYear());
            jsonObject.addProperty("sex", src.getSex());
            jsonObject.addProperty("processTerm", src.isProcessTerm());
            jsonObject.addProperty("mailTerm", src.isMailTerm());
            if (src.getBodyType() != null) {
                jsonObject.addProperty("bodyType", src.getBodyType());
            }
            if (src.getHeight() != null) {
                jsonObject.addProperty("height", src.getHeight());
            }
            if (src.getEducation() != null) {
                jsonObject.addProperty("education", src.getEducation());
            }
            if (src.getRelationshipStatus() != null) {
                jsonObject.addProperty("relationshipStatus", src.getRelationshipStatus());
            }
            if (src.getIp() != null) {
                jsonObject.addProperty("ip", src.getIp());
            }
            if (src.getGeoIdFlag() != null) {
                // The geoId field is filled from getGeoIdFlag.
                jsonObject.addProperty("geoId", src.getGeoIdFlag());
            }
            if (src.getRegion() != null) {
                jsonObject.addProperty("region", src.getRegion());
            }
            if (src.getLookingFor() != null) {
                final JsonArray lookingForArray = new JsonArray();
                final List<String> lookingFor = src.getLookingFor();
                for (String lookingForItem : lookingFor) {
                    lookingForArray.add(lookingForItem);
                }
                jsonObject.add("lookingFor", lookingForArray);
            }
            if (src.getCity() != null) {
                jsonObject.addProperty("city", src.getCity());
            }
            return jsonObject;
        }

        private RegisterParamsAdapter() {

        }
    }

    /**
     * Field names are fixed here. Only geoId and region are optional.
     */
    public static class RegisterByFacebookAdapter implements JsonSerializer<RegisterByFacebookParams> {

        @Override
        public JsonElement serialize(RegisterByFacebookParams src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("country", src.getCountry());
            jsonObject.addProperty("city", src.getCity());
            jsonObject.addProperty("username", src.getUsername());
            jsonObject.addProperty("password", src.getPassword());
            jsonObject.addProperty("processTerm", src.isProcessTerms());
            jsonObject.addProperty("mailTerm", src.isMailTerms());
            jsonObject.addProperty("accessToken", src.getAccessToken());
            if (src.getGeoId() != null) {
                jsonObject.addProperty("geoId", src.getGeoId());
            }
            if (src.getRegion() != null) {
                jsonObject.addProperty("region", src.getRegion());
            }
            return jsonObject;
        }

        private RegisterByFacebookAdapter() {

        }
    }

    /**
     * Reads true/false; any number, with non-zero as true; and the strings "1" or "true" in any
     * case. Any other string, such as "yes", is false. Writes real JSON booleans, not 0/1.
     */
    public static class BooleanAsIntAdapter extends TypeAdapter<Boolean> {

        private BooleanAsIntAdapter() {

        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            final JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    // nextInt throws for fractions such as 1.5 and for values outside the int
                    // range.
                    return in.nextInt() != 0;
                case STRING:
                    final String value = in.nextString();
                    return "1".equals(value) || "true".equalsIgnoreCase(value);
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    // Arrays and objects end up here. The message lists only BOOLEAN and NUMBER,
                    // though strings and null are accepted too.
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);

            }
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }
    }

}
