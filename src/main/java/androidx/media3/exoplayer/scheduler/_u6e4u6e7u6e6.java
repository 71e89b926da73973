package androidx.media3.exoplayer.scheduler;

import com.dnslookup.adapters.TextCodecVariant;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e7u6e6 {
  public static int _ۨۥۤ = 433;

  /** Builds a string from {@code length} shorts starting at {@code offset}, each XORed with {@code mask}. */
  public static String _۟۟ۥۤۧ(short[] data, int offset, int length, int mask) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // data needs offset + length entries. Example: 0x43 ^ 0x02 = 0x41, the char 'A'.
      chars[i] = (char) (data[offset + i] ^ mask);
    }
    return new String(chars);
  }

  public static int _ۡۦۥ۟() {
    // XORing the result with 0xfffffe03 again yields TextCodecVariant.seed, since XOR with a
    // constant undoes itself.
    return 0xfffffe03 ^ TextCodecVariant.seed;
  }

  public static int ۦ۟ۤۤ(Object object) {
    return object.hashCode();
  }

  /** Decodes hex pairs into bytes and XORs them with a randomly built key. */
  public static String _ۣۧۦۥ(String hex) {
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
    for (int i = 0; i < length; i++) {
      bytes[i] ^= key.charAt(i % keyLength);
    }
    // Never ends once more than one byte was decoded.
    for (; index < bytes.length; index = "".length() + 1) {}
    return new String(bytes);
  }
}
