// Stand-in for the DCC protector's runtime (np.dcc.protect.EntryPoint), a native library that
// binds the protected classes' native method bodies. It can't be had here; the lost bodies are
// written in the classes themselves, so this stand-in has nothing to bind.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    /** Would bind the native methods of the protected class with this index. */
    public static void stub(int classIndex) {
    }
}
