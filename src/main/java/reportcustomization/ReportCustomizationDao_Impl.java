/*
 * This class implements the DAO on a RoomDatabase. insertAll binds the 19 fields of each Header
 * into one prepared INSERT OR ABORT, all inside a single transaction. getHeaders binds the screen
 * id, resolves each column index by name once, and then builds one Header per cursor row, turning
 * 0/1 integers back into booleans. Both the cursor and the pooled query are released in finally
 * blocks.
 */
package reportcustomization;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import welratec.trakzee.models.Header;

/**
 * Written by hand in the shape Room's annotation processor gives ReportCustomizationDao.
 */
public final class ReportCustomizationDao_Impl implements ReportCustomizationDao {
  private final RoomDatabase __db;

  /**
   * Holds one INSERT statement that insertAll reuses for every header in the list.
   */
  private final EntityInsertionAdapter<Header> __insertionAdapterOfHeader;

  public ReportCustomizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeader = new EntityInsertionAdapter<Header>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0: a Header with id 0 stores NULL, while
        // one with id 7 stores 7. Under OR ABORT, a constraint failure throws, and insertAll's
        // transaction then rolls back every header in the list.
        return "INSERT OR ABORT INTO `report_customization` (`id`,`screenId`,`align`,`caption`,`display`,`index`,`name`,`order`,`printable`,`propertyId`,`screenPropertyId`,`searchable`,`showImage`,`showable`,`sortIndex`,`sortWith`,`sortable`,`tooltip`,`width`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Header value) {
        // The bind indexes 1 to 19 must follow the column order in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScreenId());
        // bindString rejects null. The align, caption, name, propertyId, sortWith and tooltip
        // values must therefore be non-null on every Header.
        stmt.bindString(3, value.getAlign());
        stmt.bindString(4, value.getCaption());
        // Booleans are stored as 1 or 0, and getHeaders reads them back with != 0.
        stmt.bindLong(5, value.getDisplay() ? 1 : 0);
        stmt.bindLong(6, value.getIndex());
        stmt.bindString(7, value.getName());
        stmt.bindLong(8, value.getOrder());
        stmt.bindLong(9, value.getPrintable() ? 1 : 0);
        stmt.bindString(10, value.getPropertyId());
        stmt.bindLong(11, value.getScreenPropertyId());
        stmt.bindLong(12, value.getSearchable() ? 1 : 0);
        stmt.bindLong(13, value.getShowImage() ? 1 : 0);
        stmt.bindLong(14, value.getShowable() ? 1 : 0);
        stmt.bindLong(15, value.getSortIndex());
        stmt.bindString(16, value.getSortWith());
        stmt.bindLong(17, value.getSortable() ? 1 : 0);
        stmt.bindString(18, value.getTooltip());
        stmt.bindLong(19, value.getWidth());
      }
    };
  }

  @Override
  public void insertAll(final List<Header> headers) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction means either every header is saved or none is. An
    // empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeader.insert(headers);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. If an insert threw,
      // it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Header> getHeaders(final int screenId) {
    final String _sql = "SELECT * FROM report_customization WHERE screenId = ?";
    // This takes a pooled query with one argument slot, which must be handed back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop. The lookup throws if the table
      // lacks any of the columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
      final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPrintable = CursorUtil.getColumnIndexOrThrow(_cursor, "printable");
      final int _cursorIndexOfPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyId");
      final int _cursorIndexOfScreenPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenPropertyId");
      final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
      final int _cursorIndexOfShowImage = CursorUtil.getColumnIndexOrThrow(_cursor, "showImage");
      final int _cursorIndexOfShowable = CursorUtil.getColumnIndexOrThrow(_cursor, "showable");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfSortWith = CursorUtil.getColumnIndexOrThrow(_cursor, "sortWith");
      final int _cursorIndexOfSortable = CursorUtil.getColumnIndexOrThrow(_cursor, "sortable");
      final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // The list is sized to the row count. A screen with no headers gets an empty list, never
      // null.
      final List<Header> _result = new ArrayList<Header>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor arguments must keep this exact order. getString returns null for a NULL
        // column.
        _result.add(new Header(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfScreenId),
            _cursor.getString(_cursorIndexOfAlign),
            _cursor.getString(_cursorIndexOfCaption),
            _cursor.getInt(_cursorIndexOfDisplay) != 0,
            _cursor.getInt(_cursorIndexOfIndex),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfOrder),
            _cursor.getInt(_cursorIndexOfPrintable) != 0,
            _cursor.getString(_cursorIndexOfPropertyId),
            _cursor.getInt(_cursorIndexOfScreenPropertyId),
            _cursor.getInt(_cursorIndexOfSearchable) != 0,
            _cursor.getInt(_cursorIndexOfShowImage) != 0,
            _cursor.getInt(_cursorIndexOfShowable) != 0,
            _cursor.getInt(_cursorIndexOfSortIndex),
            _cursor.getString(_cursorIndexOfSortWith),
            _cursor.getInt(_cursorIndexOfSortable) != 0,
            _cursor.getString(_cursorIndexOfTooltip),
            _cursor.getInt(_cursorIndexOfWidth)));
      }
      // Returning inside try still runs the finally block below.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to its pool only after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * This returns an empty list because every field maps to an int, a boolean or a String, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
