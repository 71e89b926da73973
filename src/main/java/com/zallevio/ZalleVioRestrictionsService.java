/*
 * Binder service interface whose descriptor turns each '$' into '.' when the class initializes.
 */
package com.zallevio;

import android.os.IInterface;

public interface ZalleVioRestrictionsService extends IInterface {

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
