/*
 * Stand-in backend routes of 网上预约 (online appointments), answered from data-wsyy.json: the
 * agencies, the business types of an agency (a tree by parent id) and their notices, the dates
 * that can be booked with the places left, the time slots of a date, the check before a booking,
 * the booking itself, the appointments of an ID number and phone, the cancel, and the traffic of
 * the service halls. Dates are working days counted from today (a calendar entry's "day": 1 is the
 * next working day); the places a slot has left are its capacity less its live bookings, so a
 * booking takes a place and a cancel gives it back. Bookings are kept in memory until the next
 * reload.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zhy.bean.IdcardValidator;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class WsyyRoutes {

    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    /** Status of a live booking; "0" is a cancelled one. */
    static final String BOOKED = "1";

    /** Bookings of one ID number and business type that may be made in one day. */
    static final int APPLICATIONS_A_DAY = 2;

    private WsyyRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject data = server.data;
        // The appointment calls are generic: they go by siibusiid, as jygjQuery does.
        BackendServer.Call generic = server.calls.get("/jygjQuery");
        server.calls.put("/y", generic);
        server.calls.put("/z", generic);
        server.calls.put("/wsyy/query", generic);
        server.calls.put("/wsyy/cancel", generic);

        // The agencies: id, name.
        server.businesses.put("WSYY0011", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : objects(data.getAsJsonArray("wsyyOffices"))) {
                rows.add(BackendServer.row(text(o, "id"), text(o, "name")).get(0));
            }
            return BackendServer.ok(rows);
        });
        // The business types of an agency (condition1), those under one parent if condition2 is
        // sent: code, parent id, id, name, and two more fields of the type.
        server.businesses.put("WSYY001", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : objects(data.getAsJsonArray("wsyyTypes"))) {
                if (o.getAsJsonArray("orgs").contains(new JsonPrimitive(str(p.get("condition1"))))
                        && (empty(p.get("condition2")) || text(o, "parent").equals(p.get("condition2")))) {
                    rows.add(BackendServer.row(text(o, "code"), text(o, "parent"), text(o, "id"), text(o, "name"),
                            text(o, "extra"), text(o, "remark")).get(0));
                }
            }
            return BackendServer.ok(rows);
        });
        // The notice (办事指南) of a business type; a type with none answers no result.
        server.businesses.put("WSYY002", (p, s) -> {
            JsonObject type = type(data, p.get("condition1"));
            if (type == null || text(type, "notice").isEmpty()) {
                return BackendServer.refuse("");
            }
            return BackendServer.ok(BackendServer.row(text(type, "code"), text(type, "notice")));
        });
        // The dates of a business type: yyyyMMdd, "星期" and the weekday's digit (1 Monday), places left.
        server.businesses.put("WSYY003", (p, s) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject entry : calendar(data, p.get("condition1"))) {
                LocalDate date = workingDay(entry.get("day").getAsInt());
                rows.add(BackendServer.row(DAY.format(date), "星期" + date.getDayOfWeek().getValue(),
                        String.valueOf(quota(data, p.get("condition1"), DAY.format(date)))).get(0));
            }
            return BackendServer.ok(rows);
        });
        // The time slots of a business type (condition1) on a date (condition2): time, places left, id.
        server.businesses.put("WSYY0033", (p, s) -> {
            JsonArray rows = new JsonArray();
            JsonArray slots = data.getAsJsonArray("wsyySlots");
            JsonObject entry = entry(data, p.get("condition1"), p.get("condition2"));
            for (int i = 0; entry != null && i < slots.size(); i++) {
                JsonObject slot = slots.get(i).getAsJsonObject();
                rows.add(BackendServer.row(text(slot, "time"),
                        String.valueOf(left(data, p.get("condition1"), p.get("condition2"), text(slot, "timeid"))),
                        text(slot, "timeid")).get(0));
            }
            return BackendServer.ok(rows);
        });
        // The check before a booking comes with an empty siibusiid: ID number, business type and
        // date; data01 "1" lets it go on, "0" refuses it with the reason in data02. An empty
        // siibusiid of another form goes to whoever answered it before.
        BackendServer.Call other = server.businesses.get("");
        server.businesses.put("", (p, s) -> {
            if (!p.containsKey("condition2") || !p.containsKey("condition3")) {
                return other != null ? other.answer(p, s) : BackendServer.fail("no such business: ");
            }
            String reason = refusal(data, p.get("condition1"), p.get("condition2"), p.get("condition3"));
            return BackendServer.ok(reason == null ? BackendServer.row("1", "") : BackendServer.row("0", reason));
        });
        // The booking: "type$ID number$phone$date$time id", the agency and the device.
        server.calls.put("/mmXiegai", (p, s) -> {
            String[] v = str(p.get("condition1")).split("\\$", -1);
            if (v.length != 5) {
                return BackendServer.refuse("预约信息有误");
            }
            if (!new IdcardValidator().isValidatedAllIdcard(v[1])) {
                return BackendServer.refuse("身份证号码有误");
            }
            String reason = refusal(data, v[1], v[0], v[3]);
            if (reason != null) {
                return BackendServer.refuse(reason);
            }
            if (slot(data, v[4]) == null || left(data, v[0], v[3], v[4]) <= 0) {
                return BackendServer.refuse("此时间段预约人数已满，请重新选择");
            }
            JsonArray bookings = data.getAsJsonArray("wsyyAppointments");
            JsonObject booking = new JsonObject();
            booking.addProperty("id", String.format("Y%06d", bookings.size() + 1));
            booking.addProperty("type", v[0]);
            booking.addProperty("idcard", v[1].toUpperCase());
            booking.addProperty("phone", v[2]);
            booking.addProperty("date", v[3]);
            booking.addProperty("timeid", v[4]);
            booking.addProperty("org", str(p.get("condition2")));
            booking.addProperty("device", str(p.get("condition3")));
            booking.addProperty("applied", DAY.format(LocalDate.now()));
            booking.addProperty("status", BOOKED);
            bookings.add(booking);
            return BackendServer.success("预约成功");
        });
        // The appointments of an ID number (condition1) and phone (condition2), with condition3
        // "1" only those that can still be cancelled: id, type, ID number, date, time, status.
        server.businesses.put("WSYY005", (p, s) -> {
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonObject o : objects(data.getAsJsonArray("wsyyAppointments"))) {
                if (text(o, "idcard").equalsIgnoreCase(str(p.get("condition1"))) && text(o, "phone").equals(p.get("condition2"))
                        && (!"1".equals(p.get("condition3")) || cancellable(o))) {
                    mine.add(o);
                }
            }
            mine.sort((a, b) -> (date(a) + text(a, "timeid")).compareTo(date(b) + text(b, "timeid")));
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine) {
                JsonObject type = type(data, text(o, "type"));
                JsonObject slot = slot(data, text(o, "timeid"));
                rows.add(BackendServer.row(text(o, "id"), type == null ? text(o, "type") : text(type, "name"),
                        text(o, "idcard"), LocalDate.parse(date(o), DAY).toString(), slot == null ? "" : text(slot, "time"),
                        BOOKED.equals(text(o, "status")) ? "已预约" : "已取消").get(0));
            }
            return rows.size() == 0 ? BackendServer.refuse("没有查询到预约记录") : BackendServer.ok(rows);
        });
        // Cancels a live appointment (condition1 its id) before its day; its place is free again.
        server.businesses.put("WSYYXXQX", (p, s) -> {
            for (JsonObject o : objects(data.getAsJsonArray("wsyyAppointments"))) {
                if (text(o, "id").equals(p.get("condition1"))) {
                    if (!cancellable(o)) {
                        return BackendServer.refuse(BOOKED.equals(text(o, "status")) ? "预约当日及以后不能取消" : "该预约已取消");
                    }
                    o.addProperty("status", "0");
                    return BackendServer.success("取消成功");
                }
            }
            return BackendServer.refuse("没有该预约记录");
        });
        // The traffic of the service halls over the last three days, by the period asked for.
        server.businesses.put("WSYY100", (p, s) -> {
            JsonObject traffic = data.getAsJsonObject("wsyyTraffic");
            return traffic.has(str(p.get("condition1"))) ? BackendServer.ok(traffic.get(p.get("condition1")))
                    : BackendServer.refuse("没有查询到数据");
        });
    }

    /**
     * Why the ID number may not book the business type on the date, or null: a date with no places
     * left, or the ID number's bookings of the type made today already at the limit.
     */
    static String refusal(JsonObject data, String idcard, String type, String date) {
        if (entry(data, type, date) == null || quota(data, type, date) <= 0) {
            return "该日期已没有预约名额，请重新选择预约日期";
        }
        int today = 0;
        for (JsonObject o : objects(data.getAsJsonArray("wsyyAppointments"))) {
            if (text(o, "idcard").equalsIgnoreCase(str(idcard)) && text(o, "type").equals(type)
                    && text(o, "applied").equals(DAY.format(LocalDate.now()))) {
                today++;
            }
        }
        return today >= APPLICATIONS_A_DAY ? "同一身份证号同一业务类型一天内只能申请" + APPLICATIONS_A_DAY + "次预约" : null;
    }

    /** A live appointment whose day has not come. */
    static boolean cancellable(JsonObject o) {
        return BOOKED.equals(text(o, "status")) && LocalDate.parse(date(o), DAY).isAfter(LocalDate.now());
    }

    /** The n-th working day (Monday to Friday) after today; 0 is today, a negative n one before. */
    static LocalDate workingDay(int n) {
        LocalDate date = LocalDate.now();
        for (int i = 0; i < Math.abs(n); ) {
            date = date.plusDays(n > 0 ? 1 : -1);
            if (date.getDayOfWeek() != DayOfWeek.SATURDAY && date.getDayOfWeek() != DayOfWeek.SUNDAY) {
                i++;
            }
        }
        return date;
    }

    /** An appointment's date, yyyyMMdd: the one booked, or a data file entry's working day. */
    static String date(JsonObject o) {
        return o.has("date") ? text(o, "date") : DAY.format(workingDay(o.get("day").getAsInt()));
    }

    /** The calendar of a business type: its own, or the default one. */
    static Iterable<JsonObject> calendar(JsonObject data, String type) {
        JsonObject calendars = data.getAsJsonObject("wsyyCalendar");
        return objects(calendars.has(str(type)) ? calendars.getAsJsonArray(type) : calendars.getAsJsonArray("default"));
    }

    /** The calendar entry of a business type on a date, or null if the date cannot be booked. */
    static JsonObject entry(JsonObject data, String type, String date) {
        for (JsonObject entry : calendar(data, type)) {
            if (DAY.format(workingDay(entry.get("day").getAsInt())).equals(date)) {
                return entry;
            }
        }
        return null;
    }

    /** The places left on a date: those of its slots together. */
    static int quota(JsonObject data, String type, String date) {
        int sum = 0;
        for (JsonObject slot : objects(data.getAsJsonArray("wsyySlots"))) {
            sum += left(data, type, date, text(slot, "timeid"));
        }
        return sum;
    }

    /** The places a slot has left: its capacity that day less its live bookings. */
    static int left(JsonObject data, String type, String date, String timeid) {
        JsonObject entry = entry(data, type, date);
        JsonArray slots = data.getAsJsonArray("wsyySlots");
        int places = 0;
        for (int i = 0; entry != null && i < slots.size(); i++) {
            if (text(slots.get(i).getAsJsonObject(), "timeid").equals(timeid)) {
                places = entry.getAsJsonArray("places").get(i).getAsInt();
            }
        }
        for (JsonObject o : objects(data.getAsJsonArray("wsyyAppointments"))) {
            if (BOOKED.equals(text(o, "status")) && text(o, "type").equals(type) && date(o).equals(date)
                    && text(o, "timeid").equals(timeid)) {
                places--;
            }
        }
        return Math.max(places, 0);
    }

    static JsonObject type(JsonObject data, String code) {
        for (JsonObject o : objects(data.getAsJsonArray("wsyyTypes"))) {
            if (text(o, "code").equals(code)) {
                return o;
            }
        }
        return null;
    }

    static JsonObject slot(JsonObject data, String timeid) {
        for (JsonObject o : objects(data.getAsJsonArray("wsyySlots"))) {
            if (text(o, "timeid").equals(timeid)) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> objects(JsonArray rows) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : rows) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String text(JsonObject o, String key) {
        return BackendServer.text(o, key);
    }

    static String str(String value) {
        return value == null ? "" : value;
    }

    static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
