/*
 * Stand-in for the bureau's backend, personal insurance records: the personal menu, the record
 * queries (mobileQuery, page by page), the completeness score (mobileQueryV3), the encrypted
 * contact details (mobileQueryEncrypt) and their save (mobileSave), all for the session's user and
 * answered from "personalMenus" and "records" of the data files (records-data.json).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class RecordsRoutes {

    /** Rows of a page of the paged queries. */
    static final int PAGE_SIZE = 10;

    /** The contact details of the record of SII00006 that the person completes. */
    static final String[] CONTACT = {"data11", "data12", "data13", "data14", "data15", "data16"};

    /** The required ones of CONTACT: address, contact, contact's phone and relation. */
    static final int[] REQUIRED = {0, 2, 3, 4};

    private RecordsRoutes() {
    }

    static void register(BackendServer server) {
        // The generic calls go by their siibusiid, as jygjQuery does.
        BackendServer.Call generic = (p, s) -> {
            BackendServer.Call business = server.businesses.get(p.get("siibusiid"));
            return business != null ? business.answer(p, s) : BackendServer.fail("no such business: " + p.get("siibusiid"));
        };
        server.calls.put("/mobileQuery", generic);
        server.calls.put("/mobileQueryV3", generic);
        server.calls.put("/mobileSave", generic);

        server.calls.put("/personalMenus", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonArray menus = new JsonArray();
            for (JsonElement e : server.data.getAsJsonArray("personalMenus")) {
                JsonObject menu = e.getAsJsonObject().deepCopy();
                String url = menu.get("opey_url").getAsString();
                menu.addProperty("opey_url", url.startsWith("/") ? server.getBase() + url : url);
                menu.addProperty("aac001", Long.parseLong(BackendServer.text(s.user, "userkey")));
                menus.add(menu);
            }
            return BackendServer.ok(menus);
        });

        // Every record query of the data file: the user's rows, a page of them when pageindex is sent.
        for (String business : new String[] {"SII00000", "SII00001", "SII00002", "SII00003", "SII00005", "SII00006",
                "SII00007", "SII00008", "SII00009", "SII00010", "SII00011", "SII00012", "SII00014", "SII00016",
                "SII00017", "SII00024", "SII00025", "SII00033", "SII00039", "SII00050"}) {
            // SII00039 is also the treatment-item categories (a public list, same request form): without
            // a user in the session that answer stands
            BackendServer.Call publicAnswer = server.businesses.get(business);
            server.businesses.put(business, (p, s) -> {
                if (s.user == null) {
                    return publicAnswer != null ? publicAnswer.answer(p, s) : BackendServer.notLoggedIn();
                }
                JsonArray rows = rows(server, s, business);
                if (p.containsKey("pageindex")) {
                    int from = (Integer.parseInt(p.get("pageindex")) - 1) * PAGE_SIZE;
                    JsonArray page = new JsonArray();
                    for (int i = Math.max(from, 0); i < rows.size() && i < from + PAGE_SIZE; i++) {
                        page.add(rows.get(i));
                    }
                    rows = page;
                }
                // The screens read an empty answer as success false: no data, or no more pages.
                return rows.size() == 0 ? BackendServer.refuse("没有查询到数据") : BackendServer.ok(rows);
            });
        }

        // Completeness of the personal information out of 85: 55 for the registered data, 5 for
        // each contact detail given.
        server.businesses.put("SII00038", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            JsonObject person = person(server, s);
            int score = 55;
            for (String key : CONTACT) {
                score += given(person, key) ? 5 : 0;
            }
            return BackendServer.ok(BackendServer.row(String.valueOf(score)));
        });

        // The contact details, encrypted as the app encrypts text.
        server.calls.put("/mobileQueryEncrypt", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            if (!"SII00006".equals(p.get("siibusiid"))) {
                return BackendServer.fail("no such business: " + p.get("siibusiid"));
            }
            JsonObject person = person(server, s);
            JsonObject contact = new JsonObject();
            for (String key : CONTACT) {
                contact.addProperty(key, BackendServer.text(person, key));
            }
            JsonArray rows = new JsonArray();
            rows.add(contact);
            return BackendServer.ok(new JsonPrimitive(BackendServer.encrypt(rows.toString())));
        });

        // Saves the contact details "address$zip$contact$phone$relation$mail"; a required one empty
        // (relation 0: none chosen) is refused.
        server.businesses.put("JBXXXG01", (p, s) -> {
            if (s.user == null) {
                return BackendServer.notLoggedIn();
            }
            String[] values = (p.containsKey("condition1") ? p.get("condition1") : "").split("\\$", -1);
            if (values.length != CONTACT.length) {
                return BackendServer.refuse("信息格式有误");
            }
            for (int i : REQUIRED) {
                if (values[i].trim().isEmpty() || (i == 4 && values[i].equals("0"))) {
                    return BackendServer.refuse("请将信息填写完整");
                }
            }
            JsonObject person = person(server, s);
            for (int i = 0; i < CONTACT.length; i++) {
                person.addProperty(CONTACT[i], values[i].trim());
            }
            return BackendServer.success("保存成功");
        });
    }

    /** The user's rows of a business in the data file (none if it holds none). */
    static JsonArray rows(BackendServer server, BackendServer.Session s, String business) {
        JsonObject records = server.data.getAsJsonObject("records");
        JsonObject mine = records.getAsJsonObject(BackendServer.text(s.user, "userkey"));
        return mine != null && mine.has(business) ? mine.getAsJsonArray(business) : new JsonArray();
    }

    /** The user's record of SII00006 (the registered data and the contact details). */
    static JsonObject person(BackendServer server, BackendServer.Session s) {
        return rows(server, s, "SII00006").get(0).getAsJsonObject();
    }

    static boolean given(JsonObject person, String key) {
        String value = BackendServer.text(person, key);
        return !value.isEmpty() && !(key.equals("data15") && value.equals("0"));
    }
}
