package com.aBm;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stands in for an R8-merged class of AndroidVideoCache (not served); here it is its
 * Md5FileNameGenerator: the cache file of a URL is named by the URL's MD5, keeping its extension.
 */
public final class hoM {
    public final int kind;

    public hoM(int kind) {
        this.kind = kind;
    }

    public String generate(String url) {
        if (kind != 23) {
            throw new IllegalStateException("no file name generator " + kind);
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String extension = dot != -1 && dot > slash && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            String name = String.format("%032x", new BigInteger(1, digest));
            return extension.isEmpty() ? name : name + "." + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
