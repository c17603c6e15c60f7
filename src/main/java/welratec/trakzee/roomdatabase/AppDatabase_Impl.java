/*
 * Implements the app's Room database over eleven SQLite tables. It creates, drops, validates and
 * clears those tables, and hands out one lazily built DAO object per DAO interface.
 * createOpenHelper plugs a RoomOpenHelper delegate into the platform open helper, so table
 * creation, schema validation and open-time setup run inside the library's open sequence rather
 * than being called directly by app code. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each spell out the same eleven table names, so
 * adding or renaming a table means changing all of them together. The DAO getters use this
 * instance as their shared lock and the volatile fields as their cache.
 */
package welratec.trakzee.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import apilog.ApiLogDao;
import apilog.ApiLogDao_Impl;
import attachment.AttachmentDao;
import attachment.AttachmentDao_Impl;
import geofence.GeofenceDetailDao;
import geofence.GeofenceDetailDao_Impl;
import geofence.GeofencePointDao;
import geofence.GeofencePointDao_Impl;
import language.LanguageDao;
import language.LanguageDao_Impl;
import talmerio.TalmeRioDao;
import talmerio.TalmeRioDao_Impl;
import payment.PaymentDao;
import payment.PaymentDao_Impl;
import reportcustomization.ReportCustomizationDao;
import reportcustomization.ReportCustomizationDao_Impl;
import reportsort.ReportSortDao;
import reportsort.ReportSortDao_Impl;
import reportview.ReportViewModeDao;
import reportview.ReportViewModeDao_Impl;
import screenlabel.ScreenLabelDao;
import screenlabel.ScreenLabelDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Fills in the abstract DAO getters and database hooks of AppDatabase. The fields below cache one
 * DAO each, built on first request.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once by its getter. volatile lets the
   * getter's unsynchronised first read see a fully constructed object that another thread wrote
   * under the lock.
   */
  private volatile GeofenceDetailDao _geofenceDetailDao;

  private volatile GeofencePointDao _geofencePointDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile ReportViewModeDao _reportViewModeDao;

  private volatile ApiLogDao _apiLogDao;

  private volatile TalmeRioDao _talmeRioDao;

  private volatile ScreenLabelDao _screenLabelDao;

  /**
   * Cached by getUserLanguageDao, whose name differs from this field's name; both refer to the
   * same object.
   */
  private volatile LanguageDao _languageDao;

  private volatile ReportCustomizationDao _reportCustomizationDao;

  private volatile ReportSortDao _reportSortDao;

  /**
   * Cached by getPaymentDetailDao, whose name also differs from the field name.
   */
  private volatile PaymentDao _paymentDao;

  /**
   * Builds the platform SQLite helper whose callback is the RoomOpenHelper below. Room calls this
   * while initialising, and every later open, create or upgrade of the file passes through the
   * delegate defined inline here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 7 is the schema version handed to RoomOpenHelper. When a file's stored version differs,
    // the library runs migrations from the configuration, or drops and recreates the tables
    // through dropAllTables and createAllTables if destructive fallback is allowed. The two hash
    // strings passed at the end are what it compares against the hash stored on disk.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {

      // Runs against a fresh file. IF NOT EXISTS keeps a repeat run from failing on tables that
      // are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column in every table is NOT NULL, so SQLite rejects any row that carries a null
        // field. geofence_detail takes its key from the caller's geofence_id rather than from
        // AUTOINCREMENT, so inserting a duplicate id is a key conflict that the DAO's conflict
        // strategy must settle.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_detail` (`geofence_id` INTEGER NOT NULL, `geo_name` TEXT NOT NULL, `geo_type` INTEGER NOT NULL, `region` REAL NOT NULL, `fill_color` TEXT NOT NULL, `stroke_color` TEXT NOT NULL, `is_check` INTEGER NOT NULL, PRIMARY KEY(`geofence_id`))");
        // geofence_point refers to geofence_detail only through a plain geofence_id column with no
        // foreign key. Deleting a geofence therefore leaves its points in place unless a DAO
        // removes them explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geofence_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        // AUTOINCREMENT means SQLite never hands out an id twice in this table, even after rows
        // are deleted, because the highest id used is kept in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_document_type` INTEGER NOT NULL, `document_name` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `attachment_issue_date` TEXT NOT NULL, `attachment_expire_date` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        // report_view_mode, object_expiry, user_language and report_sort all use a caller-supplied
        // id as their primary key. The others in this method generate their ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_view_mode` (`id` INTEGER NOT NULL, `report_mode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, `time_millis` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `project_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `api_level` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        // The table name object_expiry must be spelled identically in create, drop, validate,
        // invalidation tracking and clear. The validation block for it uses variables with
        // different names, but only this string matters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `expiry_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_suspended` INTEGER NOT NULL, `expire_day_count` TEXT NOT NULL, `sorting_status_code` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL, `google_code` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `payment_request_data` TEXT NOT NULL, `is_sync` INTEGER NOT NULL)");
        // `index` and `order` are SQL keywords and work as column names here only because of the
        // backtick quoting. Any hand-written query against report_customization must quote them
        // the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, `align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `printable` INTEGER NOT NULL, `propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `tooltip` TEXT NOT NULL, `width` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_sort` (`id` INTEGER NOT NULL, `key_item` TEXT NOT NULL, `is_asc` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema's identity hash, so a later open can compare the file
        // with the hash given to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the first hash string passed to RoomOpenHelper. INSERT OR
        // REPLACE keeps exactly one row at the fixed id even if creation runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af1bd95da1fed71d29ae7208094cd6cb')");
      }

      // Used for destructive migration. It drops the eleven entity tables but not
      // room_master_table, whose row the following createAllTables overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `geofence_detail`");
        db.execSQL("DROP TABLE IF EXISTS `geofence_point`");
        db.execSQL("DROP TABLE IF EXISTS `attachment_detail`");
        db.execSQL("DROP TABLE IF EXISTS `report_view_mode`");
        db.execSQL("DROP TABLE IF EXISTS `api_log`");
        db.execSQL("DROP TABLE IF EXISTS `object_expiry`");
        db.execSQL("DROP TABLE IF EXISTS `screen_label`");
        db.execSQL("DROP TABLE IF EXISTS `user_language`");
        db.execSQL("DROP TABLE IF EXISTS `payment_detail`");
        db.execSQL("DROP TABLE IF EXISTS `report_customization`");
        db.execSQL("DROP TABLE IF EXISTS `report_sort`");
        // Callbacks hear about the destructive migration only after every table is gone.
        // mCallbacks can be null when no callbacks were registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs when the database file is first created, after the tables exist, and forwards that
      // event to each registered callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works on this connection. Both happen before user callbacks, so any queries
        // those callbacks run are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers once migrations finish. This schema declares
        // no FTS tables, as the empty shadow-table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks each of the eleven tables in the same order as createAllTables. For each one it
      // builds the expected TableInfo, reads the actual one from the file with TableInfo.read, and
      // returns a failure at the first mismatch, so each open reports only one bad table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are, in order: name, declared type, not-null flag, primary-key position
        // (1 for the single key column, 0 for the rest), default value (null, meaning none), and
        // the library's created-from-entity marker.
        final HashMap<String, TableInfo.Column> _columnsGeofenceDetail = new HashMap<String, TableInfo.Column>(7);
        // For example, geofence_id is INTEGER, NOT NULL and the first and only key column.
        // Changing its type in createAllTables without changing it here makes validation fail on
        // every open.
        _columnsGeofenceDetail.put("geofence_id", new TableInfo.Column("geofence_id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceDetail.put("geo_name", new TableInfo.Column("geo_name", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("geo_type", new TableInfo.Column("geo_type", "INTEGER", true, 0, null, 1));
        _columnsGeofenceDetail.put("region", new TableInfo.Column("region", "REAL", true, 0, null, 1));
        _columnsGeofenceDetail.put("fill_color", new TableInfo.Column("fill_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("stroke_color", new TableInfo.Column("stroke_color", "TEXT", true, 0, null, 1));
        _columnsGeofenceDetail.put("is_check", new TableInfo.Column("is_check", "INTEGER", true, 0, null, 1));
        // Empty sets declare that this table has no foreign keys and no indices. The equality
        // check below compares these sets as well as the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceDetail = new TableInfo("geofence_detail", _columnsGeofenceDetail, _foreignKeysGeofenceDetail, _indicesGeofenceDetail);
        // If the table is absent from the file, the TableInfo read back has no columns, so it also
        // fails the comparison.
        final TableInfo _existingGeofenceDetail = TableInfo.read(db, "geofence_detail");
        if (!_infoGeofenceDetail.equals(_existingGeofenceDetail)) {
          // The message names the table and the entity class it maps to, then prints the expected
          // and found descriptions so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "geofence_detail(welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail).\n"
                  + " Expected:\n" + _infoGeofenceDetail + "\n"
                  + " Found:\n" + _existingGeofenceDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsGeofencePoint = new HashMap<String, TableInfo.Column>(4);
        _columnsGeofencePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeofencePoint.put("geofence_id", new TableInfo.Column("geofence_id", "INTEGER", true, 0, null, 1));
        _columnsGeofencePoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsGeofencePoint.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofencePoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofencePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofencePoint = new TableInfo("geofence_point", _columnsGeofencePoint, _foreignKeysGeofencePoint, _indicesGeofencePoint);
        final TableInfo _existingGeofencePoint = TableInfo.read(db, "geofence_point");
        if (!_infoGeofencePoint.equals(_existingGeofencePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_point(welratec.trakzee.roomdatabase.geofencedetail.GeofencePoint).\n"
                  + " Expected:\n" + _infoGeofencePoint + "\n"
                  + " Found:\n" + _existingGeofencePoint);
        }
        // attachment_detail's twelve columns are matched one by one. Its id is the AUTOINCREMENT
        // key; the other ids it holds are ordinary not-null integers with no key role.
        final HashMap<String, TableInfo.Column> _columnsAttachmentDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsAttachmentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttachmentDetail.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_document_type", new TableInfo.Column("attachment_document_type", "INTEGER", true, 0, null, 1));
        _columnsAttachmentDetail.put("document_name", new TableInfo.Column("document_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_issue_date", new TableInfo.Column("attachment_issue_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("attachment_expire_date", new TableInfo.Column("attachment_expire_date", "TEXT", true, 0, null, 1));
        _columnsAttachmentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentDetail = new TableInfo("attachment_detail", _columnsAttachmentDetail, _foreignKeysAttachmentDetail, _indicesAttachmentDetail);
        final TableInfo _existingAttachmentDetail = TableInfo.read(db, "attachment_detail");
        if (!_infoAttachmentDetail.equals(_existingAttachmentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_detail(welratec.trakzee.roomdatabase.attachement.AttachmentItem).\n"
                  + " Expected:\n" + _infoAttachmentDetail + "\n"
                  + " Found:\n" + _existingAttachmentDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsReportViewMode = new HashMap<String, TableInfo.Column>(2);
        _columnsReportViewMode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportViewMode.put("report_mode", new TableInfo.Column("report_mode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportViewMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportViewMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportViewMode = new TableInfo("report_view_mode", _columnsReportViewMode, _foreignKeysReportViewMode, _indicesReportViewMode);
        final TableInfo _existingReportViewMode = TableInfo.read(db, "report_view_mode");
        if (!_infoReportViewMode.equals(_existingReportViewMode)) {
          return new RoomOpenHelper.ValidationResult(false, "report_view_mode(welratec.trakzee.roomdatabase.reportview.ReportViewMode).\n"
                  + " Expected:\n" + _infoReportViewMode + "\n"
                  + " Found:\n" + _existingReportViewMode);
        }
        // api_log keeps both a text time and a numeric time_millis. Each is checked separately, so
        // a type change to either one fails validation.
        final HashMap<String, TableInfo.Column> _columnsApiLog = new HashMap<String, TableInfo.Column>(12);
        _columnsApiLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsApiLog.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("time_millis", new TableInfo.Column("time_millis", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsApiLog.put("api_level", new TableInfo.Column("api_level", "INTEGER", true, 0, null, 1));
        _columnsApiLog.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiLog = new TableInfo("api_log", _columnsApiLog, _foreignKeysApiLog, _indicesApiLog);
        final TableInfo _existingApiLog = TableInfo.read(db, "api_log");
        if (!_infoApiLog.equals(_existingApiLog)) {
          return new RoomOpenHelper.ValidationResult(false, "api_log(welratec.trakzee.roomdatabase.apilog.ApiLogItem).\n"
                  + " Expected:\n" + _infoApiLog + "\n"
                  + " Found:\n" + _existingApiLog);
        }
        // The variables here are named TalmeRio, but the table checked is object_expiry, taken
        // from the string passed to TableInfo and TableInfo.read.
        final HashMap<String, TableInfo.Column> _columnsTalmeRio = new HashMap<String, TableInfo.Column>(8);
        _columnsTalmeRio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTalmeRio.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTalmeRio.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, 1));
        _columnsTalmeRio.put("expiry_status", new TableInfo.Column("expiry_status", "INTEGER", true, 0, null, 1));
        _columnsTalmeRio.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTalmeRio.put("is_suspended", new TableInfo.Column("is_suspended", "INTEGER", true, 0, null, 1));
        _columnsTalmeRio.put("expire_day_count", new TableInfo.Column("expire_day_count", "TEXT", true, 0, null, 1));
        _columnsTalmeRio.put("sorting_status_code", new TableInfo.Column("sorting_status_code", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTalmeRio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTalmeRio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTalmeRio = new TableInfo("object_expiry", _columnsTalmeRio, _foreignKeysTalmeRio, _indicesTalmeRio);
        final TableInfo _existingTalmeRio = TableInfo.read(db, "object_expiry");
        if (!_infoTalmeRio.equals(_existingTalmeRio)) {
          return new RoomOpenHelper.ValidationResult(false, "object_expiry(welratec.trakzee.roomdatabase.expiredobjects.TalmeRioItem).\n"
                  + " Expected:\n" + _infoTalmeRio + "\n"
                  + " Found:\n" + _existingTalmeRio);
        }
        final HashMap<String, TableInfo.Column> _columnsScreenLabel = new HashMap<String, TableInfo.Column>(4);
        _columnsScreenLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScreenLabel.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 0, null, 1));
        _columnsScreenLabel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsScreenLabel.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenLabel = new TableInfo("screen_label", _columnsScreenLabel, _foreignKeysScreenLabel, _indicesScreenLabel);
        final TableInfo _existingScreenLabel = TableInfo.read(db, "screen_label");
        if (!_infoScreenLabel.equals(_existingScreenLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_label(welratec.trakzee.roomdatabase.screenlabel.ScreenLabelItem).\n"
                  + " Expected:\n" + _infoScreenLabel + "\n"
                  + " Found:\n" + _existingScreenLabel);
        }
        final HashMap<String, TableInfo.Column> _columnsUserLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsUserLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserLanguage.put("google_code", new TableInfo.Column("google_code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsUserLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLanguage = new TableInfo("user_language", _columnsUserLanguage, _foreignKeysUserLanguage, _indicesUserLanguage);
        final TableInfo _existingUserLanguage = TableInfo.read(db, "user_language");
        if (!_infoUserLanguage.equals(_existingUserLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "user_language(welratec.trakzee.roomdatabase.language.LanguageItem).\n"
                  + " Expected:\n" + _infoUserLanguage + "\n"
                  + " Found:\n" + _existingUserLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPaymentDetail.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsPaymentDetail.put("payment_request_data", new TableInfo.Column("payment_request_data", "TEXT", true, 0, null, 1));
        _columnsPaymentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentDetail = new TableInfo("payment_detail", _columnsPaymentDetail, _foreignKeysPaymentDetail, _indicesPaymentDetail);
        final TableInfo _existingPaymentDetail = TableInfo.read(db, "payment_detail");
        if (!_infoPaymentDetail.equals(_existingPaymentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_detail(welratec.trakzee.roomdatabase.payment.PaymentItem).\n"
                  + " Expected:\n" + _infoPaymentDetail + "\n"
                  + " Found:\n" + _existingPaymentDetail);
        }
        // The map's initial capacity of 19 matches report_customization's column count. index and
        // order appear unquoted here because they are map keys and column names, not SQL text.
        final HashMap<String, TableInfo.Column> _columnsReportCustomization = new HashMap<String, TableInfo.Column>(19);
        _columnsReportCustomization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportCustomization.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("align", new TableInfo.Column("align", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("printable", new TableInfo.Column("printable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("screenPropertyId", new TableInfo.Column("screenPropertyId", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showImage", new TableInfo.Column("showImage", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("showable", new TableInfo.Column("showable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("sortWith", new TableInfo.Column("sortWith", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("sortable", new TableInfo.Column("sortable", "INTEGER", true, 0, null, 1));
        _columnsReportCustomization.put("tooltip", new TableInfo.Column("tooltip", "TEXT", true, 0, null, 1));
        _columnsReportCustomization.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportCustomization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportCustomization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCustomization = new TableInfo("report_customization", _columnsReportCustomization, _foreignKeysReportCustomization, _indicesReportCustomization);
        final TableInfo _existingReportCustomization = TableInfo.read(db, "report_customization");
        if (!_infoReportCustomization.equals(_existingReportCustomization)) {
          return new RoomOpenHelper.ValidationResult(false, "report_customization(welratec.trakzee.models.Header).\n"
                  + " Expected:\n" + _infoReportCustomization + "\n"
                  + " Found:\n" + _existingReportCustomization);
        }
        // report_sort is the last table checked. Its id is caller-supplied, as in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsReportSort = new HashMap<String, TableInfo.Column>(3);
        _columnsReportSort.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportSort.put("key_item", new TableInfo.Column("key_item", "TEXT", true, 0, null, 1));
        _columnsReportSort.put("is_asc", new TableInfo.Column("is_asc", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportSort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportSort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportSort = new TableInfo("report_sort", _columnsReportSort, _foreignKeysReportSort, _indicesReportSort);
        final TableInfo _existingReportSort = TableInfo.read(db, "report_sort");
        if (!_infoReportSort.equals(_existingReportSort)) {
          return new RoomOpenHelper.ValidationResult(false, "report_sort(welratec.trakzee.roomdatabase.reportsort.ReportSort).\n"
                  + " Expected:\n" + _infoReportSort + "\n"
                  + " Found:\n" + _existingReportSort);
        }
        // Reached only when all eleven tables match. The message is null because a valid result
        // needs none.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af1bd95da1fed71d29ae7208094cd6cb", "8c53e9bfea03b05247f9f633ba10c1fe");
    // Configures the helper with the app context, the file name from the configuration, and the
    // callback above. A null name in the configuration gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration chooses the concrete SQLite helper; this method only
    // supplies its configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the listed tables so observers of queries are told when their rows change.
   * A table missing from this list would never notify its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Every change
    // is therefore tracked on the named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "geofence_detail","geofence_point","attachment_detail","report_view_mode","api_log","object_expiry","screen_label","user_language","payment_detail","report_customization","report_sort");
  }

  /**
   * Empties every table while keeping the schema and room_master_table intact.
   */
  @Override
  public void clearAllTables() {
    // The base class check throws if this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction, so either all eleven tables are emptied or, if one
    // statement throws, none are.
    try {
      super.beginTransaction();
      // DELETE does not reset SQLite's AUTOINCREMENT counters. For example, in api_log, after
      // clearing rows whose ids went up to 100, the next insert gets id 101.
      _db.execSQL("DELETE FROM `geofence_detail`");
      _db.execSQL("DELETE FROM `geofence_point`");
      _db.execSQL("DELETE FROM `attachment_detail`");
      _db.execSQL("DELETE FROM `report_view_mode`");
      _db.execSQL("DELETE FROM `api_log`");
      _db.execSQL("DELETE FROM `object_expiry`");
      _db.execSQL("DELETE FROM `screen_label`");
      _db.execSQL("DELETE FROM `user_language`");
      _db.execSQL("DELETE FROM `payment_detail`");
      _db.execSQL("DELETE FROM `report_customization`");
      _db.execSQL("DELETE FROM `report_sort`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even when a DELETE throws. endTransaction then rolls back, because
      // setTransactionSuccessful was never reached.
      super.endTransaction();
      // The FULL checkpoint copies write-ahead-log pages into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It is skipped when the caller already had an
      // outer transaction open and this call ended only a nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. The base class
   * can then match these against the converters supplied in the configuration.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GeofenceDetailDao.class, GeofenceDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofencePointDao.class, GeofencePointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportViewModeDao.class, ReportViewModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiLogDao.class, ApiLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TalmeRioDao.class, TalmeRioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenLabelDao.class, ScreenLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportCustomizationDao.class, ReportCustomizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportSortDao.class, ReportSortDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration needs a spec, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined. Arrays.asList over an empty array gives an empty, fixed-size
    // list.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Double-checked lazy creation. The first unsynchronised read avoids locking once the DAO
   * exists, and the second check under the lock stops two threads that both saw null from building
   * two instances. Every getter locks on this same instance, so first-time creation of different
   * DAOs happens one at a time.
   */
  @Override
  public GeofenceDetailDao getGeofenceDetailDao() {
    if (_geofenceDetailDao != null) {
      return _geofenceDetailDao;
    } else {
      synchronized(this) {
        if(_geofenceDetailDao == null) {
          // The new DAO is bound to this database and returned to every later caller.
          _geofenceDetailDao = new GeofenceDetailDao_Impl(this);
        }
        return _geofenceDetailDao;
      }
    }
  }

  /**
   * Same double-checked pattern. The GeofencePointDao is built once and then shared for the life
   * of this database object.
   */
  @Override
  public GeofencePointDao getGeofencePointDao() {
    if (_geofencePointDao != null) {
      return _geofencePointDao;
    } else {
      synchronized(this) {
        if(_geofencePointDao == null) {
          _geofencePointDao = new GeofencePointDao_Impl(this);
        }
        return _geofencePointDao;
      }
    }
  }

  /**
   * Builds AttachmentDao_Impl on the first call only. Later calls return the cached field without
   * taking the lock.
   */
  @Override
  public AttachmentDao getAttachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  /**
   * The lock is taken only while the field is still null, which is usually just the first call.
   */
  @Override
  public ReportViewModeDao getReportViewModeDao() {
    if (_reportViewModeDao != null) {
      return _reportViewModeDao;
    } else {
      synchronized(this) {
        if(_reportViewModeDao == null) {
          _reportViewModeDao = new ReportViewModeDao_Impl(this);
        }
        return _reportViewModeDao;
      }
    }
  }

  /**
   * Any thread may call this. The volatile read plus the locked recheck guarantee a single
   * ApiLogDao per database instance.
   */
  @Override
  public ApiLogDao getApiLogDao() {
    if (_apiLogDao != null) {
      return _apiLogDao;
    } else {
      synchronized(this) {
        if(_apiLogDao == null) {
          _apiLogDao = new ApiLogDao_Impl(this);
        }
        return _apiLogDao;
      }
    }
  }

  /**
   * Builds TalmeRioDao_Impl on first request and shares that one object with all callers
   * afterwards.
   */
  @Override
  public TalmeRioDao getTalmeRioDao() {
    if (_talmeRioDao != null) {
      return _talmeRioDao;
    } else {
      synchronized(this) {
        if(_talmeRioDao == null) {
          _talmeRioDao = new TalmeRioDao_Impl(this);
        }
        return _talmeRioDao;
      }
    }
  }

  /**
   * Same pattern. The ScreenLabelDao is created bound to this database and cached in its volatile
   * field.
   */
  @Override
  public ScreenLabelDao getScreenLabelDao() {
    if (_screenLabelDao != null) {
      return _screenLabelDao;
    } else {
      synchronized(this) {
        if(_screenLabelDao == null) {
          _screenLabelDao = new ScreenLabelDao_Impl(this);
        }
        return _screenLabelDao;
      }
    }
  }

  /**
   * Returns the object cached in _languageDao, creating LanguageDao_Impl if none exists yet.
   */
  @Override
  public LanguageDao getUserLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  /**
   * Creates ReportCustomizationDao_Impl at most once, under the shared lock on this instance.
   */
  @Override
  public ReportCustomizationDao getReportCustomizationDao() {
    if (_reportCustomizationDao != null) {
      return _reportCustomizationDao;
    } else {
      synchronized(this) {
        if(_reportCustomizationDao == null) {
          _reportCustomizationDao = new ReportCustomizationDao_Impl(this);
        }
        return _reportCustomizationDao;
      }
    }
  }

  /**
   * Returns the cached ReportSortDao, building it on the first call.
   */
  @Override
  public ReportSortDao getReportSortDao() {
    if (_reportSortDao != null) {
      return _reportSortDao;
    } else {
      synchronized(this) {
        if(_reportSortDao == null) {
          _reportSortDao = new ReportSortDao_Impl(this);
        }
        return _reportSortDao;
      }
    }
  }

  /**
   * Returns the object cached in _paymentDao, creating PaymentDao_Impl under the shared lock if it
   * is still null.
   */
  @Override
  public PaymentDao getPaymentDetailDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }
}
