// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (its native library does not load on
// the JVM): it hands every database on to androidx.sqlite's framework open helper, so the passphrase
// is taken and not used, and the data is not encrypted here.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
  private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

  /**
   * The passphrase is neither kept nor cleared; SQLCipher's factory zeroes the array after opening
   * by default.
   */
  public SupportFactory(byte[] passphrase) {
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return framework.create(configuration);
  }
}
