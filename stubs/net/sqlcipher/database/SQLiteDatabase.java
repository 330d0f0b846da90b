// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (its native library does not load on
// the JVM): only the member the app calls, getBytes, which turns a passphrase into its UTF-8 bytes.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
  public static byte[] getBytes(char[] data) {
    ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
    return Arrays.copyOf(bytes.array(), bytes.limit());
  }
}
