// Stand-in for Room's database migration (androidx.room.migration.Migration; room-runtime is an
// AAR, not served): the schema versions that it migrates from and to.
package migrations

/**
 * Room's Migration also declares an abstract migrate(SupportSQLiteDatabase), which this stub
 * lacks, so a subclass compiles without defining it.
 */
abstract class DbMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int)
