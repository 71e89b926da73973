// Stand-in for EasyFloat's FloatConfig (EasyFloat is not served): the tag a float window is
// registered under.
package com.lzf.easyfloat.data;

public final class FloatConfig {
    private final String floatTag;

    public FloatConfig(String floatTag) {
        this.floatTag = floatTag;
    }

    public String getFloatTag() {
        return floatTag;
    }
}
