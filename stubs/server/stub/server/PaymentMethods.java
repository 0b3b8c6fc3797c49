package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Payments: the packages on sale (getProductList, for the member's status, longest first) and the
 * Google Play purchases sent for checking (addGoogleTransaction). The server can't ask Google Play,
 * so a purchase token counts as paid only when a test has put it in {@link #paidTokens}; a paid
 * purchase extends the member's premium by its months, once per token. A test reaches a running
 * server's area through {@link #of}.
 */
public final class PaymentMethods implements StubServer.Area {

    /** A package on sale; forPremium packages are offered to premium members, the others to the rest. */
    public static final class Package {
        public final int productId;
        public final String name;
        public final float price;
        public final int months;
        public final boolean forPremium;

        public Package(int productId, String name, float price, int months, boolean forPremium) {
            this.productId = productId;
            this.name = name;
            this.price = price;
            this.months = months;
            this.forPremium = forPremium;
        }
    }

    private static final Map<StubServer, PaymentMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The packages on sale; empty until a test adds some. */
    public final List<Package> packages = new ArrayList<>();
    /** Google Play's word, played by a test: purchase token to the product id it paid for. */
    public final Map<String, String> paidTokens = new HashMap<>();
    private final Set<String> usedTokens = new HashSet<>();

    public static PaymentMethods of(StubServer server) {
        return AREAS.get(server);
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getProductList", call -> {
            Store.User user = call.user();
            JsonArray list = new JsonArray();
            synchronized (this) {
                packages.stream().filter(p -> p.forPremium == user.premium)
                        .sorted((a, b) -> b.months - a.months).forEach(p -> {
                            JsonObject item = new JsonObject();
                            item.addProperty("productID", p.productId);
                            item.addProperty("name", p.name);
                            item.addProperty("price", p.price);
                            item.addProperty("pricePerMonth", p.months > 1 ? p.price / p.months : null);
                            list.add(item);
                        });
            }
            JsonObject packages = new JsonObject();
            packages.add("list", list);
            JsonObject data = new JsonObject();
            data.addProperty("subscriber", false);
            data.addProperty("isPremium", user.premium);
            data.add("packages", packages);
            // The app's model (GetProductsListData) reads the packages one "data" level down.
            JsonObject result = new JsonObject();
            result.add("data", data);
            return result;
        });
        server.method("addGoogleTransaction", call -> {
            Store.User user = call.user();
            String token = call.string("token");
            String productId = call.string("productId");
            synchronized (this) {
                if (token == null || productId == null || !productId.equals(paidTokens.get(token)) || !usedTokens.add(token)) {
                    throw new StubServer.RpcError(-32602, "Purchase not verified");
                }
            }
            // The trailing digit of the product id gives the months, as in the app: 1, 3 or 6.
            int months = new int[]{0, 1, 3, 6}[productId.charAt(productId.length() - 1) - '0'];
            LocalDateTime from = user.premium && user.premiumExpireTime != null
                    ? LocalDateTime.parse(user.premiumExpireTime) : LocalDateTime.now().withNano(0);
            user.premiumExpireTime = from.plusMonths(months).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            user.premium = true;
            return new JsonObject();
        });
    }
}
