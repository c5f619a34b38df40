/*
 * Supplies the message database's data access object and the open helper that creates, drops and
 * checks the single tbl_message table. messageDao lazily builds one shared MessageDaoImpl bound to
 * this database. h wires an anonymous callback into the helper configuration. That callback's
 * methods issue the CREATE and DROP statements, forward lifecycle events to a list of callbacks,
 * and compare the live table layout with the expected columns. The schema text in the create
 * method and the column list in the validation method describe the same table and must be changed
 * together.
 */
package com.lorsatix.chatui.persistence;

import j5.f_2;
import j5.o_2;
import j5.u_2;
import j5.w_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import message.data.MessageDao;
import message.data.MessageDaoImpl;

import o5.g_2;
import o5.h_2;

public final class MessageDatabase_Impl extends MessageDatabase {
  /**
   * Volatile so that a thread reading it outside the lock in messageDao sees a fully constructed
   * instance once another thread has assigned it.
   */
  public volatile MessageDao _messageDao;

  @Override
  public MessageDao messageDao() {
    // Fast path: after the first call, the instance is returned without taking the lock.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both see null at the first check;
        // only the first to enter creates the instance.
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public o_2 g() {
    // Both maps are empty, and tbl_message is the only table name passed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "tbl_message");
  }

  @Override
  public h_2 h(f_2 configuration) {
    final w_2 _openCallback = new w_2(configuration, new w_2.b_2(1) {
      // Creates all tables
      @Override
      public void a(g_2 _db) {
        // id auto-increments, author and timeStamp are NOT NULL, and messageContents and
        // quickReplies may be null.
        _db.u("CREATE TABLE IF NOT EXISTS `tbl_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `author` INTEGER NOT NULL, `messageContents` TEXT, `quickReplies` TEXT, `timeStamp` INTEGER NOT NULL)");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string as the first string argument at the end of this
        // callback's constructor, so the two must match.
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9ab7c0693ae1ae8a4b03cb3b33cb580')");
      }

      // Drops all tables and notifies the registered callbacks
      @Override
      public void b(g_2 _db) {
        _db.u("DROP TABLE IF EXISTS `tbl_message`");
        if (MessageDatabase_Impl.this.h != null) {
          // Size is read once before the loop, and each element is cast and called in index order;
          // nothing is called when the list is null.
          final int _size = MessageDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((u_2.b_2) MessageDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created
      @Override
      public void c(g_2 _db) {
        if (MessageDatabase_Impl.this.h != null) {
          final int _size = MessageDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((u_2.b_2) MessageDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks
      @Override
      public void d(g_2 _db) {
        // The database is stored into the field before v is called and before any callback is
        // notified.
        MessageDatabase_Impl.this.a = _db;
        MessageDatabase_Impl.this.v(_db);
        if (MessageDatabase_Impl.this.h != null) {
          final int _size = MessageDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((u_2.b_2) MessageDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        l5.b_2.a(_db);
      }

      // Validates the existing schema against the expected one
      @Override
      public w_2.c_2 g(g_2 _db) {
        final HashMap<String, l5.d_2.a_2> _columnsTblMessage = new HashMap<String, l5.d_2.a_2>(5);
        // The third argument is true exactly for the columns declared NOT NULL in the create
        // statement, and the types mirror it; any difference from the table read below makes
        // validation fail.
        _columnsTblMessage.put("id", new l5.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTblMessage.put("author", new l5.d_2.a_2("author", "INTEGER", true, 0, null, 1));
        _columnsTblMessage.put("messageContents", new l5.d_2.a_2("messageContents", "TEXT", false, 0, null, 1));
        _columnsTblMessage.put("quickReplies", new l5.d_2.a_2("quickReplies", "TEXT", false, 0, null, 1));
        _columnsTblMessage.put("timeStamp", new l5.d_2.a_2("timeStamp", "INTEGER", true, 0, null, 1));
        final HashSet<l5.d_2.c_2> _foreignKeysTblMessage = new HashSet<l5.d_2.c_2>(0);
        final HashSet<l5.d_2.e_2> _indicesTblMessage = new HashSet<l5.d_2.e_2>(0);
        final l5.d_2 _infoTblMessage = new l5.d_2("tbl_message", _columnsTblMessage, _foreignKeysTblMessage, _indicesTblMessage);
        // Reads the current definition of tbl_message from the opened database.
        final l5.d_2 _existingTblMessage = l5.d_2.a(_db, "tbl_message");
        if (! _infoTblMessage.equals(_existingTblMessage)) {
          // On a mismatch the failure result carries both the expected and the found layouts, for
          // diagnosis.
          return new w_2.c_2(false, "tbl_message(com.lorsatix.chatui.persistence.Message).\n"
                  + " Expected:\n" + _infoTblMessage + "\n"
                  + " Found:\n" + _existingTblMessage);
        }
        return new w_2.c_2(true, null);
      }
    }, "d9ab7c0693ae1ae8a4b03cb3b33cb580", "a003ae828157235688932f5a10ecf059");
    // The open callback built above is attached here, and configuration.c produces the returned
    // helper from this configuration.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }
}
