// Stand-in for Athena analytics' event data: named values, in the order added.
package com.transsion.athena.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackData {
    private final Map<String, String> values = new LinkedHashMap<>();

    public TrackData add(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
