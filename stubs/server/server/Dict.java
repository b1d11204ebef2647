// Part of the app server's stand-in: the dictionary data (nations, places of origin, areas, work types,
// education, ages, wages...) loaded from dict.json, answered by /dict/query and /position/queryAll.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer.Refusal;
import server.AppServer.Request;

public class Dict {
    /** Each dict_type's entries, as the app's beans read them. */
    public static final Map<String, List<Object>> DATA = new Gson().fromJson(
            new InputStreamReader(Dict.class.getResourceAsStream("dict.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, List<Object>>>() { }.getType());

    Dict(AppServer server) {
        server.route("/dict/query", this::query);
        server.route("/position/queryAll", req -> AppServer.ok(DATA.get("areas")));
    }

    private Object query(Request req) throws Refusal {
        List<Object> entries = DATA.get(req.get("dict_type"));
        if (entries == null) {
            throw new Refusal(0, "没有该字典类型：" + req.get("dict_type"));
        }
        return AppServer.ok(new ArrayList<>(entries));
    }
}
