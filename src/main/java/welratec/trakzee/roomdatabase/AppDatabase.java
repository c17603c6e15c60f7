/*
 * Room database for the app's local tables, exposing eleven DAO accessors that Room implements. A
 * single shared instance lives in a static field and is built lazily by Companion.getDatabase
 * under a lock on the class. Five migrations take the schema step by step from version 1 to 6.
 * Destructive fallback drops and recreates tables when no migration path exists.
 */
package welratec.trakzee.roomdatabase;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import talmerio.TalmeRioDao;
import payment.PaymentDao;
import geofence.GeofenceDetailDao;
import geofence.GeofencePointDao;
import reportsort.ReportSortDao;
import apilog.ApiLogDao;
import attachment.AttachmentDao;
import reportview.ReportViewModeDao;
import reportcustomization.ReportCustomizationDao;
import language.LanguageDao;
import screenlabel.ScreenLabelDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * IF NOT EXISTS makes a rerun harmless, and the columns must match the entity, because Room
     * checks the schema after migrating.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, "
                    + "`time_millis` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, "
                    + "`model` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // object_expiry uses a supplied id as its primary key, while screen_label gets
            // auto-increment ids.
            database.execSQL("CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, "
                    + "`expiry_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_suspended` INTEGER NOT NULL, `sorting_status_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, "
                    + "`label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // This drops the table and all its rows; with no IF EXISTS, the table must exist at
            // version 3 or the statement fails.
            database.execSQL("DROP TABLE parking_object_detail");
            database.execSQL("CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`userId` INTEGER NOT NULL, `payment_request_data` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL,"
                    + " `google_code` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The index and order columns are back-quoted because both words are SQL keywords.
            database.execSQL("CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, "
                    + "`align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, "
                    + "`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `printable` INTEGER NOT NULL, "
                    + "`propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, "
                    + "`showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, "
                    + "`sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `tooltip` TEXT NOT NULL, `width` INTEGER NOT NULL" +")");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // SQLite needs a default to add a NOT NULL column, so existing rows get the empty
            // string.
            database.execSQL("ALTER TABLE `object_expiry` ADD COLUMN `expire_day_count` TEXT NOT NULL DEFAULT '' ");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("CREATE TABLE IF NOT EXISTS `report_sort` (`id` INTEGER NOT NULL, "
                    + "`key_item` TEXT NOT NULL, `is_asc` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Shared by all callers; getDatabase fills it, and setInstance can replace it from anywhere.
     */
    private static AppDatabase INSTANCE;

    public static AppDatabase getInstance() {
        return INSTANCE;
    }

    public static void setInstance(AppDatabase instance) {
        AppDatabase.INSTANCE = instance;
    }

    public abstract TalmeRioDao getTalmeRioDao();

    public abstract PaymentDao getPaymentDetailDao();

    public abstract GeofenceDetailDao getGeofenceDetailDao();

    public abstract GeofencePointDao getGeofencePointDao();

    public abstract LanguageDao getUserLanguageDao();

    public abstract ApiLogDao getApiLogDao();

    public abstract AttachmentDao getAttachmentDao();

    public abstract ReportViewModeDao getReportViewModeDao();

    public abstract ReportCustomizationDao getReportCustomizationDao();

    public abstract ScreenLabelDao getScreenLabelDao();

    public abstract ReportSortDao getReportSortDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDatabase getDatabase(Application context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Locking on the class lets only one thread build the database when several call at
            // once.
            synchronized (AppDatabase.class) {
                // Only the first call builds it. Room runs the migrations in sequence, so a
                // version-2 database passes through 2_3, 3_4, 4_5 and 5_6. If a needed step is
                // missing, its data is wiped instead.
                if (getInstance() == null)
                    setInstance((AppDatabase) Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "db_trakzee")
                            .fallbackToDestructiveMigration()
                            .addMigrations(AppDatabase.getMIGRATION_1_2(), AppDatabase.getMIGRATION_2_3(), AppDatabase.getMIGRATION_3_4(), AppDatabase.getMIGRATION_4_5(), AppDatabase.getMIGRATION_5_6())
                            .build());
            }
            AppDatabase database = getInstance();
            // This throws only if the instance is still null, such as after setInstance(null) from
            // elsewhere.
            Intrinsics.checkNotNull(database);
            return database;
        }
    }

    /**
     * The public constructor only delegates to the private one; the null marker argument is not
     * used.
     */
    public static final Companion Companion = new Companion(null);

    public static Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    public static Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }

    public static Migration getMIGRATION_3_4() {
        return MIGRATION_3_4;
    }

    public static Migration getMIGRATION_4_5() {
        return MIGRATION_4_5;
    }

    public static Migration getMIGRATION_5_6() {
        return MIGRATION_5_6;
    }
}
