package androidx.media3.exoplayer.source.preload;

import com.preloadkeys.PreloadKeys;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e5u6dfu6e1 {
  public static int _ۣۢۢۧ = 129;

  /** Builds a string from {@code length} shorts starting at {@code offset}, each XORed with {@code mask}. */
  public static String _۟ۢۢۥ۟(short[] data, int offset, int length, int mask) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // data needs offset + length entries. Example: 0x43 ^ 0x02 = 0x41, the char 'A'.
      chars[i] = (char) (data[offset + i] ^ mask);
    }
    return new String(chars);
  }

  /** Decodes hex pairs into bytes and XORs them with a randomly built key. */
  public static String _۟ۧ۟ۥ۠(String hex) {
    int index = 0;
    String hexDigits = "";
    String key = "";
    for (int i = 0; i < 15; i++) {
      hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
      key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
    }
    ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
    // An odd-length input makes charAt(i + 1) throw.
    for (int i = 0; i < hex.length(); i += 2) {
      // Each pair maps high digit first, so "a3" gives 10 << 4 | 3 = 163; write keeps only the low
      // eight bits.
      stream.write(hexDigits.indexOf(hex.charAt(i)) << 4 | hexDigits.indexOf(hex.charAt(i + 1)));
    }
    byte[] bytes = stream.toByteArray();
    int length = bytes.length;
    int keyLength = key.length();
    // Index -1 makes this throw whenever any byte was decoded.
    while (length > 0) {
      bytes[-1] ^= key.charAt(-1 % keyLength);
    }
    // Never ends once more than one byte was decoded.
    for (; index < bytes.length; index = "".length() + 1) {}
    return new String(bytes);
  }

  public static int _ۡۨ۠ۤ() {
    // XORing the result with 0xffffffb0 again yields PreloadKeys.seed, since XOR with a constant
    // undoes itself.
    return 0xffffffb0 ^ PreloadKeys.seed;
  }

  public static int _ۢ۟ۤ۟(Object object) {
    // Throws NullPointerException when object is null.
    return object.hashCode();
  }
}
