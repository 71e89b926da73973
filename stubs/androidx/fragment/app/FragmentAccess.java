// Reaches Fragment's package-private view saved-state registry parts (fragment 1.3.6): the saved
// registry state and the view lifecycle owner that restores it.
package androidx.fragment.app;

public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static void restoreViewRegistryState(Fragment fragment) {
        fragment.mViewLifecycleOwner.performRestore(fragment.mSavedViewRegistryState);
    }

    public static void dropViewRegistryState(Fragment fragment) {
        fragment.mSavedViewRegistryState = null;
    }
}
