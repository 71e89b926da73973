package androidx.media3.exoplayer.scheduler;

import com.airbnb.lottie._u6dfu6e3u6e5u6e8u6e6;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e4u6e5u6e5 {
  public static int _ۣ۟ۦۡ = -629;

  /** Builds a string from {@code length} shorts starting at {@code offset}, each XORed with {@code mask}. */
  public static String _۟ۡۥۦۣ(short[] data, int offset, int length, int mask) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      // data needs offset + length entries. Example: 0x43 ^ 0x02 = 0x41, the char 'A'.
      chars[i] = (char) (data[offset + i] ^ mask);
    }
    return new String(chars);
  }

  public static int _۟ۧۥۧ() {
    // XORing the result with 0xffffff0c again yields the imported field's value, since XOR with a
    // constant undoes itself.
    return 0xffffff0c ^ _u6dfu6e3u6e5u6e8u6e6._۟ۦۣۣۤ;
  }

  /** Decodes hex pairs into bytes and XORs them with a randomly built key. */
  public static String _۠۠ۥ۠(String hex) {
    int index = 0;
    String hexDigits = "";
    String key = "";
    for (int i = 0; i < 15; i++) {
      hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
      key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
    }
    // Never ends: hexDigits is never empty here.
    while (hexDigits.length() > 0) {}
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
    for (; index < length; index++) {
      bytes[index] ^= key.charAt(index % keyLength);
    }
    return new String(bytes);
  }

  public static int ۦ۟ۦۥ(Object object) {
    return object.hashCode();
  }
}
