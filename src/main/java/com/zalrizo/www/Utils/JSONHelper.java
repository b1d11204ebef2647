/*
 * Serializes beans with one shared Gson. toStringMap turns a bean's top-level JSON fields into
 * string pairs, and beanToMap and beanTo2Map return those same pairs, typed for their two kinds of
 * caller.
 */
package com.zalrizo.www.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * bean 与 json、请求参数 Map 之间的转换（gson）
 */
public class JSONHelper {

    private static final Gson GSON = new Gson();

    /**
     * 对象转 json 字符串
     */
    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }

    /**
     * bean 的字段转成请求参数 Map（签名和 OkHttp 表单用）。
     * 字段名作 key；值为 null 或空串的字段不放进来，所以先签名、后 setSign/setToken 时，
     * 签名不包含 sign 和 token；数字、布尔转成字符串，嵌套的对象、列表转成 json 字符串。
     */
    public static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, String> entry : toStringMap(bean).entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    /**
     * 与 beanToMap 内容相同，类型为 Map&lt;String, String&gt;（Retrofit 的 @FieldMap 用），
     * 所以用 beanToMap 算出的签名与这里发出去的字段一致。
     */
    public static Map<String, String> beanTo2Map(Object bean) {
        return toStringMap(bean);
    }

    private static Map<String, String> toStringMap(Object bean) {
        Map<String, String> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        // Example: a bean with name "a", age 3 and tags ["x"] yields name=a, age=3 and tags=["x"].
        JsonElement tree = GSON.toJsonTree(bean);
        // A bean that serializes to something other than an object, such as an array, gives an
        // empty map.
        if (!tree.isJsonObject()) {
            return map;
        }
        JsonObject object = tree.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                // Primitives become their string form, so true becomes "true"; an empty string is
                // skipped like a null.
                if (value.getAsString().isEmpty()) {
                    continue;
                }
                map.put(entry.getKey(), value.getAsString());
            } else {
                // Nested objects and arrays are sent as compact JSON text.
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }
}
