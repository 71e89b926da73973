/*
 * Defines how rendered text is escaped. PLAIN returns the input as it is, and HTML replaces angle
 * brackets with entities. Each constant overrides the abstract escape.
 */
package com.norranix;

import org.jetbrains.annotations.NotNull;

public enum EscapeMode {
    PLAIN(null){
        @Override
        @NotNull
        public String escape(@NotNull String string) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "string");
            // Identity: the same string comes back unchanged.
            return string;
        }
    },
    /**
     * Only '<' and '>' are replaced, so "a<b & c" becomes "a&lt;b & c".
     */
    HTML(null){
        @Override
        @NotNull
        public String escape(@NotNull String string) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "string");
            String string$iv = string;
            // Matching is case-sensitive, and because neither replacement adds the other bracket,
            // the order of the two passes does not change the result.
            String s = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(string$iv, "<", "&lt;", false), ">", "&gt;", false);
            return s;
        }
    };
    
    /**
     * Each constant passes null here, and the parameter is not read.
     */
    EscapeMode(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
    
    @NotNull
    public abstract String escape(@NotNull String string);
}
