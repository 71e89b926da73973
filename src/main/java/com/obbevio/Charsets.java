/*
 * Looks up six standard charsets by name when the class loads and passes each result to the Kotlin
 * non-null check, but stores only UTF-8 in a field.
 */
package com.obbevio;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset utf8;
   /**
    * The two volatile cache fields are not assigned in this class, so they start as null.
    */
   public static volatile Charset utf8Cache;
   public static volatile Charset utf16Cache;

   static {
      // Charset.forName throws for an unsupported name; the Java platform requires every charset
      // named here.
      Charset utf8Charset = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(utf8Charset, "forName(...)");
      utf8 = utf8Charset;
      Charset utf16 = Charset.forName("UTF-16");
      Intrinsics.checkNotNullExpressionValue(utf16, "forName(...)");
      Charset utf16be = Charset.forName("UTF-16BE");
      Intrinsics.checkNotNullExpressionValue(utf16be, "forName(...)");
      Charset utf16le = Charset.forName("UTF-16LE");
      Intrinsics.checkNotNullExpressionValue(utf16le, "forName(...)");
      Charset usAscii = Charset.forName("US-ASCII");
      Intrinsics.checkNotNullExpressionValue(usAscii, "forName(...)");
      Charset iso88591 = Charset.forName("ISO-8859-1");
      Intrinsics.checkNotNullExpressionValue(iso88591, "forName(...)");
   }
}
