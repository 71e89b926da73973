/*
 * Glide transformation that leaves images as they are: transform returns the given resource, and
 * updateDiskCacheKey adds nothing to the digest.
 */
package com.welranix;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        return resource;
    }
}
