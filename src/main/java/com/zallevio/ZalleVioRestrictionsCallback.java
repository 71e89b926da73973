/*
 * Binder interface whose descriptor is built by turning each '$' into '.' when the class
 * initializes.
 */
package com.zallevio;

import android.os.IInterface;

public interface ZalleVioRestrictionsCallback extends IInterface {

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
