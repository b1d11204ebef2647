/*
 * Builds and checks request signatures. sign drops excluded keys and keys with null or empty
 * values, sorts the rest and joins them as key=value pairs with "&". It then hashes that string
 * with MD5 into lowercase hex. The valid methods compare a given signature, or serial number,
 * against the expected one through constantTimeEquals. validParamSign also requires the serial
 * numbers to match.
 */
package com.zalrizo.www.Utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ParamSignUtil {

    public static boolean validParamSign(String signature, Map<String,Object> paramMap, String serialNumber, String applicationSerialNumber) {
        return validSign(signature, paramMap) && validSecret(serialNumber, applicationSerialNumber);
    }

    public static boolean validParamSign(String signature, Map<String,Object> paramMap,  List<String> excludeKeys, String serialNumber, String applicationSerialNumber) {
        return validSign(signature, paramMap, excludeKeys) && validSecret(serialNumber, applicationSerialNumber);
    }

    public static boolean validSecret(String serialNumber, String applicationSerialNumber){
        return constantTimeEquals(serialNumber, applicationSerialNumber);
    }

    public static boolean validSign(String signature, Map<String,Object> paramMap) {
        return constantTimeEquals(signature, sign(paramMap));
    }

    public static boolean validSign(String signature, Map<String,Object> paramMap, List<String> excludeKeys) {
        return constantTimeEquals(signature, sign(paramMap, excludeKeys));
    }

    /**
     * Null on either side fails. Both strings are UTF-8 encoded and compared with
     * MessageDigest.isEqual, whose timing does not depend on where the bytes first differ.
     */
    private static boolean constantTimeEquals(String actual, String expected) {
        Charset utf8 = Charset.forName("UTF-8");
        if (actual == null || expected == null) {
            return false;
        }
        byte[] actualBytes = actual.getBytes(utf8);
        return MessageDigest.isEqual(actualBytes, expected.getBytes(utf8));
    }

    public static String sign(Map<String,?> paramMap) {
        return sign(paramMap, null);
    }

    /**
     * Example: {b=2, a=1, c=""} drops c, sorts to a, b and hashes "a=1&b=2". Sorting is String
     * natural order, so uppercase keys come before lowercase. An empty map hashes "".
     */
    public static String sign(Map<String,?> paramMap, List<String> excludeKeys){
        try {
            StringBuilder map2String = new StringBuilder();

            List<String> keys = new ArrayList<>(paramMap.size());
            keys.addAll(paramMap.keySet());
            if(excludeKeys != null && excludeKeys.size() > 0) for(String key : excludeKeys) keys.remove(key);
            //空值不参与签名（服务端验签时不计空字段）
            for(Map.Entry<String, ?> entry : paramMap.entrySet()) if(entry.getValue() == null || entry.getValue().toString().isEmpty()) keys.remove(entry.getKey());
            Collections.sort(keys);

            for (int i =0; i < keys.size(); i++) {
                String key = keys.get(i);
                if(i == keys.size() - 1) {
                    // The last pair gets no trailing "&"; values are appended through their
                    // toString form.
                    map2String.append(key).append("=").append(paramMap.get(key));
                } else {
                    map2String.append(key).append("=").append(paramMap.get(key)).append("&");
                }
            }

            return byte2Str(getMD5Digest(map2String.toString()));

        }catch (IOException e) {
            throw new RuntimeException("加密签名计算错误", e);
        }
    }

    private static byte[] getMD5Digest(String data) throws IOException {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            return messageDigest.digest(data.getBytes("UTF-8"));
        } catch (GeneralSecurityException e) {
            // A missing MD5 algorithm surfaces as IOException, which sign rethrows as a
            // RuntimeException.
            throw new IOException(e);
        }
    }

    /**
     * Each byte becomes two lowercase hex digits: -1 becomes 255 and gives "ff", 10 gives "0a". A
     * 16-byte MD5 digest therefore yields 32 characters.
     */
    private static String byte2Str(byte[] sign) {
        StringBuffer signStr = new StringBuffer("");
        for(int i = 0, limit = sign.length; i < limit; i++) {
            int temp = sign[i];
            if(temp < 0) {
                temp = 256 + temp;
            }

            if(temp < 16) {
                signStr.append("0");
            }

            signStr.append(Integer.toHexString(temp));
        }
        return signStr.toString();
    }
}
