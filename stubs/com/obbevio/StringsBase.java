// Stand-in for a link of kotlin-stdlib's kotlin.text.StringsKt facade chain (StringsKt__StringsKt and
// the parts it extends are package-private in kotlin.text, so nothing outside can extend them). The
// parts hold only static members, which callers reach through kotlin.text.StringsKt itself.
package com.obbevio;

public abstract class StringsBase {
    StringsBase() {
    }
}
