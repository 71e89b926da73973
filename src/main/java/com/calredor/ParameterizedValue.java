/*
 * Holds a type, a subtype and named parameters, parsed from text shaped like
 * type/subtype;name=value;name="quoted value". The constructor copies parameters into a TreeMap
 * ordered by ComparatorByKind(0), a case-insensitive String comparison, and wraps it unmodifiable.
 * equals and hashCode both ignore the case of type and subtype, and hashCode lowercases parameter
 * names. toString writes parameters back quoted and escaped in the same form parse reads.
 */
package com.calredor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ParameterizedValue {
    public final Map parameters;
    public final String subtype;
    public final String type;

    public ParameterizedValue(String type, String subtype) {
        this(type, subtype, Collections.emptyMap());
    }

    public ParameterizedValue(String type, String subtype, Map parameters) {
        // Only null becomes "*"; an empty string is kept, so parsing "/x" leaves the type as "".
        this.type = type == null ? "*" : type;
        this.subtype = subtype == null ? "*" : subtype;
        if (parameters == null) {
            this.parameters = Collections.emptyMap();
            return;
        }
        // Copying into the case-insensitive TreeMap merges names that differ only in case: the
        // first key inserted stays and the last value wins. Keys must be non-null Strings or the
        // comparator throws.
        TreeMap treeMap = new TreeMap(new ComparatorByKind(0));
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            treeMap.put(entry.getKey(), entry.getValue());
        }
        this.parameters = Collections.unmodifiableMap(treeMap);
    }

    /**
     * Only the first ';' splits type from parameters; the part before it must be "*" or split on
     * '/' into exactly two pieces, so "a/b/c" and "a/" throw IllegalArgumentException.
     */
    public static ParameterizedValue parse(String paramStr) {
        if (paramStr == null) {
            throw new IllegalArgumentException("String value is null");
        }
        int idx = paramStr.indexOf(";");
        String type = null;
        String paramsPart;
        if (idx > -1) {
            paramsPart = paramStr.substring(idx + 1).trim();
            paramStr = paramStr.substring(0, idx);
        } else {
            paramsPart = null;
        }
        String[] eles = paramStr.split("/");
        String subtype;
        if (eles.length < 2 && paramStr.equals("*")) {
            subtype = "*";
            type = "*";
        } else if (eles.length == 2) {
            type = eles[0].trim();
            subtype = eles[1].trim();
        } else {
            if (eles.length != 2) {
                throw new IllegalArgumentException("Error parsing string: ".concat(paramStr));
            }
            subtype = null;
        }
        if (paramsPart != null && paramsPart.length() > 0) {
            Map map = new HashMap();
            int strIdx = 0;
            while (strIdx < paramsPart.length()) {
                // A name ends at whichever of '=' or ';' comes first, or at the end of text; e.g.
                // "a;b=1" yields a with an empty value and b with "1".
                int eqPos = paramsPart.indexOf('=', strIdx);
                int semiPos = paramsPart.indexOf(';', strIdx);
                if (eqPos == -1 && semiPos == -1) {
                    eqPos = paramsPart.length();
                } else if (eqPos == -1 || (semiPos != -1 && eqPos >= semiPos)) {
                    eqPos = semiPos;
                }
                String pName = paramsPart.substring(strIdx, eqPos).trim();
                if (eqPos < paramsPart.length() && paramsPart.charAt(eqPos) == '=') {
                    eqPos++;
                }
                // In the value, '"' toggles quoting unless escaped, a backslash is dropped and
                // escapes the next character, and only an unquoted ';' ends the value; a later
                // duplicate name overwrites an earlier one in the HashMap.
                StringBuilder vBuff = new StringBuilder(paramsPart.length() - eqPos);
                boolean escaped = false;
                boolean quoted = false;
                while (true) {
                    // Reaching the end stores the trimmed value even if a quote is still open.
                    if (eqPos >= paramsPart.length()) {
                        map.put(pName, vBuff.toString().trim());
                        break;
                    }
                    char c = paramsPart.charAt(eqPos);
                    if (c != '\"') {
                        if (c != ';') {
                            if (c != '\\') {
                                vBuff.append(c);
                                escaped = false;
                            } else if (!escaped) {
                                escaped = true;
                            } else {
                                vBuff.append(c);
                                escaped = false;
                            }
                        } else if (!quoted) {
                            map.put(pName, vBuff.toString().trim());
                            eqPos++;
                            break;
                        } else {
                            vBuff.append(c);
                        }
                    } else if (!escaped) {
                        quoted = !quoted;
                    } else {
                        vBuff.append(c);
                        escaped = false;
                    }
                    eqPos++;
                }
                strIdx = eqPos;
            }
            return new ParameterizedValue(type, subtype, map);
        }
        return new ParameterizedValue(type, subtype);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParameterizedValue ref = (ParameterizedValue) obj;
        Map map2 = ref.parameters;
        Map map3 = this.parameters;
        // Parameters must match as maps, with values compared exactly; type and subtype ignore
        // case.
        if (!(map3 != null ? map3.equals(map2) : map2 == null) || !this.subtype.equalsIgnoreCase(ref.subtype) || !this.type.equalsIgnoreCase(ref.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Lowercasing mirrors the equalsIgnoreCase checks in equals.
        int i = (this.type.toLowerCase().hashCode() * 31) + this.subtype.toLowerCase().hashCode();
        return (i * 31) + (this.parameters != null ? parametersHash(this.parameters) : 0);
    }

    private static int parametersHash(Map parameters) {
        int h = 0;
        // Entries are summed, so the result does not depend on iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            Object value = entry.getValue();
            h += ((String) entry.getKey()).toLowerCase().hashCode() ^ (value == null ? 0 : value.hashCode());
        }
        return h;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append(this.type + "/" + this.subtype);
        if (this.parameters != null || this.parameters.size() > 0) {
            // Each parameter is written as ;name="value" in case-insensitive key order.
            // Backslashes are doubled before quotes are escaped, so the added backslashes are not
            // doubled again, and parse reads the same value back; a null value is written as the
            // text null.
            for (String key : (Set<String>) this.parameters.keySet()) {
                s.append(";");
                s.append(key);
                s.append("=\"");
                String v = (String) this.parameters.get(key);
                s.append(v == null ? null : v.replace("\\", "\\\\").replace("\"", "\\\""));
                s.append("\"");
            }
        }
        return s.toString();
    }
}
