// Stand-in for the Play services feature constants (not served): the feature the ApiMetadata
// call of com.ixmerio.BarcodeWriterImpl requires.
package com.features;

import com.services.ServiceFeature;

public final class ServiceFeatures {
    public static final ServiceFeature DEFAULT = new ServiceFeature("api_metadata", 1);

    private ServiceFeatures() {
    }
}
