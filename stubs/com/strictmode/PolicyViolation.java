// Stands in for androidx.fragment's strictmode.Violation (fragment 1.3.6 served here has no
// FragmentStrictMode): a policy violation of a fragment, thrown under PENALTY_DEATH
// (DispatchRunnable).
package com.strictmode;

import androidx.fragment.app.Fragment;

public class PolicyViolation extends RuntimeException {
    public final Fragment fragment;

    public PolicyViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
