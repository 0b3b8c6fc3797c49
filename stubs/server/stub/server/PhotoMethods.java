package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * The own photos: upload URLs and the PUT of the file, adding the uploaded file as a photo, the
 * photo lists, deleting, editing the crop, setting the main photo and withdrawing it from
 * moderation, and a photo's dimensions. A new photo waits for moderation ("not_moderated"); a
 * test plays the moderator by setting {@link Pic#moderation} or {@link Pic#mainModeration}.
 */
public final class PhotoMethods implements StubServer.Area {

    /** The code the app reads as "the main photo is already moderated" (restoreMainPhoto). */
    public static final int ALREADY_MODERATED = -2;
    /** Unknown photo or upload. */
    public static final int INVALID_PARAMS = -32602;

    private static final Map<StubServer, PhotoMethods> AREAS = new WeakHashMap<>();

    /** One photo of a member. */
    public static final class Pic {
        public final String md5;
        public final String ext;
        public final byte[] bytes;
        public final String date = OffsetDateTime.now().truncatedTo(ChronoUnit.MILLIS).toString();
        public String desc;
        public boolean main;
        public String moderation = "not_moderated";
        public String mainModeration = "undefined";
        public String crop = "";
        public String angle = "0";

        Pic(String md5, String ext, byte[] bytes) {
            this.md5 = md5;
            this.ext = ext;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<Pic>> photos = new HashMap<>();
    private final Map<String, String> previousMain = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private StubServer server;

    /** The photo area of a running server. */
    public static PhotoMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** The member's photos, main photo first (a test may change their moderation). */
    public synchronized List<Pic> photos(String username) {
        List<Pic> list = photos.computeIfAbsent(username, name -> new ArrayList<>());
        list.sort((a, b) -> Boolean.compare(b.main, a.main));
        return list;
    }

    /** Adds a photo as the upload and addPhotos would (for a test's seed data). */
    public synchronized Pic add(Store.User user, String md5, byte[] jpeg, boolean main) {
        Pic pic = new Pic(md5, "jpg", jpeg);
        photos(user.username).add(pic);
        if (main) {
            makeMain(user, pic);
        }
        return pic;
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        AREAS.put(server, this);
        server.sessionData.add((user, data) -> data.add("photoPath", server.gson.toJsonTree(mainPaths(server, user))));
        server.upload("/upload/", (path, body) -> {
            synchronized (this) {
                uploads.put(path.substring("/upload/".length()), body);
            }
        });
        // A photo's file, as its photoPath names it.
        server.files("/photo/", path -> {
            String name = path.substring("/photo/".length());
            synchronized (this) {
                for (List<Pic> list : photos.values()) {
                    for (Pic pic : list) {
                        if (name.equals(pic.md5 + "." + pic.ext)) {
                            return pic.bytes;
                        }
                    }
                }
            }
            return null;
        });
        server.method("getPhotoUploadUrl", call -> {
            Store.User user = call.user();
            JsonArray data = new JsonArray();
            for (JsonElement image : call.params.getAsJsonArray("images")) {
                String name = image.getAsJsonObject().get("name").getAsString();
                int dot = name.lastIndexOf('.');
                String md5 = dot < 0 ? name : name.substring(0, dot);
                JsonObject upload = new JsonObject();
                upload.addProperty("url", server.url() + "/upload/" + user.username + "/" + md5);
                upload.addProperty("md5", md5);
                upload.addProperty("ext", dot < 0 ? "" : name.substring(dot + 1));
                upload.addProperty("filename", name);
                upload.addProperty("uploadDate", OffsetDateTime.now().truncatedTo(ChronoUnit.MILLIS).toString());
                JsonObject entry = new JsonObject();
                entry.add("upload", upload);
                data.add(entry);
            }
            return data;
        });
        server.method("addPhotos", call -> {
            Store.User user = call.user();
            JsonArray data = new JsonArray();
            synchronized (this) {
                for (JsonElement element : call.params.getAsJsonArray("images")) {
                    JsonObject image = element.getAsJsonObject();
                    String md5 = image.get("id").getAsString();
                    byte[] bytes = uploads.remove(user.username + "/" + md5);
                    if (bytes == null) {
                        throw new StubServer.RpcError(INVALID_PARAMS, "No upload " + md5);
                    }
                    Pic pic = new Pic(md5, image.get("ext").getAsString(), bytes);
                    pic.desc = string(image, "desc");
                    if (string(image, "crop") != null) {
                        pic.crop = string(image, "crop");
                    }
                    if (string(image, "angle") != null && !string(image, "angle").isEmpty()) {
                        pic.angle = string(image, "angle");
                    }
                    photos(user.username).add(pic);
                    if (image.get("is_main").getAsBoolean()) {
                        makeMain(user, pic);
                    }
                    JsonObject added = json(pic, false);
                    added.addProperty("photoPath", path(pic, false));
                    data.add(added);
                }
            }
            return data;
        });
        server.method("getMyMainPhoto", this::mainPhoto);
        server.method("getMyPhotos", call -> {
            Store.User user = call.user();
            boolean original = original(call);
            JsonArray data = new JsonArray();
            synchronized (this) {
                for (Pic pic : photos(user.username)) {
                    data.add(json(pic, original));
                }
            }
            return data;
        });
        server.method("deleteUserPhotos", call -> {
            Store.User user = call.user();
            synchronized (this) {
                for (JsonElement image : call.params.getAsJsonArray("images")) {
                    Pic pic = find(user, string(image.getAsJsonObject(), "md5"));
                    photos(user.username).remove(pic);
                }
            }
            return new JsonObject();
        });
        server.method("editUserPhoto", call -> {
            Store.User user = call.user();
            synchronized (this) {
                transform(find(user, call.string("md5")), call.params);
            }
            return new JsonObject();
        });
        server.method("setMainPhoto", call -> {
            Store.User user = call.user();
            synchronized (this) {
                Pic pic = find(user, call.string("md5"));
                transform(pic, call.params);
                makeMain(user, pic);
            }
            return new JsonObject();
        });
        server.method("restoreMainPhoto", call -> {
            Store.User user = call.user();
            synchronized (this) {
                Pic pending = null;
                for (Pic pic : photos(user.username)) {
                    if (pic.main && "not_moderated".equals(pic.mainModeration)) {
                        pending = pic;
                    }
                }
                if (pending == null) {
                    throw new StubServer.RpcError(ALREADY_MODERATED, "The main photo is already moderated");
                }
                pending.main = false;
                pending.mainModeration = "undefined";
                String previous = previousMain.remove(user.username);
                for (Pic pic : photos(user.username)) {
                    if (pic.md5.equals(previous)) {
                        pic.main = true;
                        pic.mainModeration = "accepted";
                    }
                }
            }
            return new JsonObject();
        });
        server.method("getImageDimensions", call -> {
            Store.User user = call.user();
            Pic pic;
            synchronized (this) {
                pic = find(user, call.string("md5"));
            }
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(pic.bytes));
                if (image == null) {
                    throw new StubServer.RpcError(INVALID_PARAMS, "Not an image: " + pic.md5);
                }
                JsonObject data = new JsonObject();
                data.addProperty("width", image.getWidth());
                data.addProperty("height", image.getHeight());
                return data;
            } catch (IOException e) {
                throw new StubServer.RpcError(INVALID_PARAMS, e.getMessage());
            }
        });
    }

    /** Whether the member's photos are kept here (then this area answers for the own main photo). */
    public synchronized boolean keeps(Store.User user) {
        return photos.containsKey(user.username) && !photos.get(user.username).isEmpty();
    }

    /**
     * The one source of a member's main photo paths: the accepted main photo of a member who has
     * photos here, else the paths a test gave the member ({@link Store.User#photoPaths}).
     */
    public static List<String> mainPaths(StubServer server, Store.User user) {
        PhotoMethods area = of(server);
        if (area == null || !area.keeps(user)) {
            return user.photoPaths;
        }
        List<String> paths = new ArrayList<>();
        synchronized (area) {
            for (Pic pic : area.photos(user.username)) {
                if (pic.main && "accepted".equals(pic.mainModeration)) {
                    paths.add(area.path(pic, false));
                }
            }
        }
        return paths;
    }

    /** getMyMainPhoto: the main photo, or no data when there is none. */
    public JsonElement mainPhoto(Call call) {
        Store.User user = call.user();
        boolean original = original(call);
        synchronized (this) {
            for (Pic pic : photos(user.username)) {
                if (pic.main) {
                    return json(pic, original);
                }
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The photo becomes the main one, waiting for moderation; the main photo before it is kept. */
    private void makeMain(Store.User user, Pic pic) {
        for (Pic other : photos(user.username)) {
            if (other.main && other != pic) {
                other.main = false;
                other.mainModeration = "undefined";
                previousMain.put(user.username, other.md5);
            }
        }
        pic.main = true;
        pic.mainModeration = "not_moderated";
    }

    private Pic find(Store.User user, String md5) {
        for (Pic pic : photos(user.username)) {
            if (pic.md5.equals(md5)) {
                return pic;
            }
        }
        throw new StubServer.RpcError(INVALID_PARAMS, "No photo " + md5);
    }

    /** A transform with an empty crop resets the crop and angle. */
    private static void transform(Pic pic, JsonObject params) {
        if (params.has("transform") && params.get("transform").isJsonObject()) {
            JsonObject transform = params.getAsJsonObject("transform");
            pic.crop = string(transform, "crop") == null ? "" : string(transform, "crop");
            pic.angle = pic.crop.isEmpty() || string(transform, "angle") == null ? "0" : string(transform, "angle");
        }
    }

    /** Whether the request asks for the photos in their original crop and angle. */
    private static boolean original(Call call) {
        for (JsonElement property : call.params.getAsJsonArray("imgSize")) {
            if (property.getAsJsonObject().has("originalCrop")) {
                return true;
            }
        }
        return false;
    }

    private String path(Pic pic, boolean original) {
        return server.url() + "/photo/" + pic.md5 + "." + pic.ext + (original ? "?original" : "");
    }

    private JsonObject json(Pic pic, boolean original) {
        JsonObject photo = new JsonObject();
        photo.addProperty("md5", pic.md5);
        photo.addProperty("date", pic.date);
        photo.addProperty("isMain", pic.main);
        photo.addProperty("moderation", pic.moderation);
        photo.addProperty("mainModeration", pic.mainModeration);
        photo.addProperty("descModeration", "undefined");
        photo.addProperty("desc", pic.desc);
        JsonArray paths = new JsonArray();
        paths.add(path(pic, original));
        photo.add("photoPath", paths);
        photo.addProperty("crop", original ? "" : pic.crop);
        if (!original && !pic.crop.isEmpty()) {
            JsonObject transform = new JsonObject();
            transform.addProperty("crop", pic.crop);
            transform.addProperty("angle", pic.angle);
            photo.add("transform", transform);
        }
        return photo;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
