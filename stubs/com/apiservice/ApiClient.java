// Stand-in for a Play services GmsClient (not served): its context (u2N_2) and connected service
// (oLR(), getService() under the name the callers use).
package com.apiservice;

import android.content.Context;

public final class ApiClient {
    public final Context u2N_2;
    private final ApiServiceProxy service;

    public ApiClient(Context context, ApiServiceProxy service) {
        this.u2N_2 = context;
        this.service = service;
    }

    public ApiServiceProxy oLR() {
        return service;
    }
}
