package com.norranix;

import org.jetbrains.annotations.NotNull;

public enum EscapeMode {
    PLAIN(null){
        @Override
        @NotNull
        public String escape(@NotNull String string) {
            com.ixtafen.Intrinsics.Pun(string, "string");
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
            com.ixtafen.Intrinsics.Pun(string, "string");
            String string$iv = string;
            String s = com.strings.StringOps.replaceLiteral(com.strings.StringOps.replaceLiteral(string$iv, "<", "&lt;"), ">", "&gt;");
            return s;
        }
    };
    
    EscapeMode(com.ixtafen.SyntheticMarker marker) {
    }
    
    @NotNull
    public abstract String escape(@NotNull String string);
}
