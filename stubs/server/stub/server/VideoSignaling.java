package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The video-call signalling host: socket.io (engine.io 4 over WebSocket) with the namespace
 * /sympatia. Members join a room; the server hands out their ids, introduces them to each other
 * and relays the offer/answer/candidate exchange, track states and hang-up between the two.
 */
public final class VideoSignaling {
    private static final String NAMESPACE = "/sympatia";

    /** One connected socket: its id, the member its cookie names and the room it joined. */
    public final class Client {
        public final String id = UUID.randomUUID().toString().replace("-", "");
        public String username;
        public String room;
        private final OutputStream out;

        Client(OutputStream out) {
            this.out = out;
        }

        /** Sends a socket.io event on the namespace. */
        public synchronized void emit(String event, JsonElement data) {
            JsonArray packet = new JsonArray();
            packet.add(event);
            packet.add(data);
            send("42" + NAMESPACE + "," + packet);
        }

        synchronized void send(String text) {
            try {
                byte[] payload = text.getBytes(StandardCharsets.UTF_8);
                out.write(0x81);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else {
                    out.write(126);
                    out.write(payload.length >> 8);
                    out.write(payload.length & 0xff);
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                // the client has gone; its reader thread cleans up
            }
        }
    }

    private final StubServer server;
    private final ServerSocket socket;
    /** Connected clients by id. */
    public final Map<String, Client> clients = new ConcurrentHashMap<>();
    /** Every event received, as "event member" in order (for a test to read). */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    VideoSignaling(StubServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    Thread reader = new Thread(() -> serve(connection), "signalling-client");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "signalling");
        accept.setDaemon(true);
        accept.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** The clients in a room. */
    public List<Client> room(String room) {
        List<Client> members = new ArrayList<>();
        clients.values().stream().filter(client -> room.equals(client.room)).forEach(members::add);
        return members;
    }

    private void serve(Socket connection) {
        Client client = null;
        try {
            DataInputStream in = new DataInputStream(connection.getInputStream());
            String key = null;
            String cookie = "";
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                String lower = line.toLowerCase();
                if (lower.startsWith("sec-websocket-key:")) {
                    key = line.substring(18).trim();
                } else if (lower.startsWith("cookie:")) {
                    cookie = line.substring(7).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            OutputStream out = connection.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            client = new Client(out);
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("access_token=")) {
                    Store.User user = server.store.userForToken(part.trim().substring(13));
                    client.username = user == null ? null : user.username;
                }
            }
            clients.put(client.id, client);
            client.send("0{\"sid\":\"" + client.id + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000,\"maxPayload\":1000000}");
            for (String text = readFrame(in); text != null; text = readFrame(in)) {
                if (text.equals("2")) {
                    client.send("3");
                } else if (text.startsWith("40" + NAMESPACE)) {
                    client.send("40" + NAMESPACE + ",{\"sid\":\"" + client.id + "\"}");
                } else if (text.startsWith("42" + NAMESPACE + ",")) {
                    JsonArray packet = JsonParser.parseString(text.substring(text.indexOf('['))).getAsJsonArray();
                    JsonElement data = packet.size() > 1 ? packet.get(1) : new JsonObject();
                    event(client, packet.get(0).getAsString(), data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
                } else if (text.equals("1") || text.startsWith("41" + NAMESPACE)) {
                    break;
                }
            }
        } catch (Exception e) {
            // connection dropped
        } finally {
            if (client != null) {
                leave(client);
                clients.remove(client.id);
            }
            try {
                connection.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void event(Client client, String event, JsonObject data) {
        events.add(event + " " + client.username);
        Client to = data.has("to") && !data.get("to").isJsonNull() ? clients.get(data.get("to").getAsString()) : null;
        switch (event) {
            case "video:joinRoom": {
                client.room = data.get("roomId").getAsString();
                JsonObject yours = new JsonObject();
                yours.addProperty("id", client.id);
                client.emit("video:yourData", yours);
                for (Client other : room(client.room)) {
                    if (other != client) {
                        JsonObject remote = new JsonObject();
                        remote.addProperty("id", other.id);
                        client.emit("video:remoteData", remote);
                        JsonObject joined = new JsonObject();
                        joined.addProperty("id", client.id);
                        other.emit("video:remoteData", joined);
                    }
                }
                break;
            }
            case "video:connectTo":
                if (to != null) {
                    JsonObject from = new JsonObject();
                    from.addProperty("from", client.id);
                    to.emit("video:incomingConnection", from);
                }
                break;
            case "video:acceptConnection":
                if (to != null) {
                    JsonObject from = new JsonObject();
                    from.addProperty("from", client.id);
                    to.emit("video:connectionAccepted", from);
                }
                break;
            case "video:signalExchange":
                if (to != null) {
                    to.emit("video:signalExchange", data);
                }
                break;
            case "video:enabledAudioTrack":
            case "video:enabledVideoTrack":
                if (to != null) {
                    JsonObject status = new JsonObject();
                    status.add("status", data.get("status"));
                    to.emit(event.replace("video:enabled", "video:remoteEnabled"), status);
                }
                break;
            case "video:hangup":
                leave(client);
                break;
            default:
        }
    }

    /** The member leaves its room: whoever stays there is told they are alone. */
    private void leave(Client client) {
        if (client.room == null) {
            return;
        }
        String room = client.room;
        client.room = null;
        for (Client other : room(room)) {
            other.emit("video:youAreAlone", new JsonObject());
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** The text of the next data frame (control frames answered or skipped), or null when closed. */
    private static String readFrame(DataInputStream in) throws IOException {
        while (true) {
            int first = in.read();
            if (first < 0) {
                return null;
            }
            int second = in.readUnsignedByte();
            long length = second & 0x7f;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0f;
            if (opcode == 8) {
                return null;
            }
            if (opcode == 1) {
                return new String(payload, StandardCharsets.UTF_8);
            }
        }
    }

    public void stop() throws IOException {
        socket.close();
    }
}
