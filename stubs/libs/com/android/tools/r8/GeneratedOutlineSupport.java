// Stands in for R8's GeneratedOutlineSupport, the helper its outlining step generates (not served).
package com.android.tools.r8;

public class GeneratedOutlineSupport {
    public static StringBuilder y(String start) {
        return new StringBuilder(start);
    }

    public static String v(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
