/*
 * Small string and list checks shared by the config and view code.
 */
package com.velnevio.mydefaultpname;

import java.util.*;

public class ValueUtils {

    /**
     * Only exactly "1" is true; null, "0" and "true" all give false.
     */
    public static boolean isTrue(String value) {
        return "1".equals(value);
    }

    public static boolean hasValue(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean containsAny(List<String> list, List<String> values) {
        return !Collections.disjoint(list, values);
    }
}
