-- mydb: the user's own SQLite database (asset "mydb", copied to File.DirInternal once by local_db).
-- Schema from the SQL in local_db.java and notes.java; then sample rows.
-- build.py turns this file into src/main/assets/mydb.

-- contacts: row id=1 is the user's own card; the plain list skips the lowest id.
-- INSERT and UPDATE set the 15 text columns; fav is NOT NULL DEFAULT 0 (parsed as a number).
CREATE TABLE contacts (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  name TEXT NOT NULL DEFAULT '', info TEXT NOT NULL DEFAULT '', phone TEXT NOT NULL DEFAULT '',
  whatsapp TEXT NOT NULL DEFAULT '', telegram TEXT NOT NULL DEFAULT '', email TEXT NOT NULL DEFAULT '',
  website TEXT NOT NULL DEFAULT '', facebook TEXT NOT NULL DEFAULT '', instagram TEXT NOT NULL DEFAULT '',
  youtube TEXT NOT NULL DEFAULT '', twitter TEXT NOT NULL DEFAULT '', playstore TEXT NOT NULL DEFAULT '',
  applestore TEXT NOT NULL DEFAULT '', other1 TEXT NOT NULL DEFAULT '', other2 TEXT NOT NULL DEFAULT '',
  fav INTEGER NOT NULL DEFAULT 0
);

-- notes (notes.java): a note title and its text items (gid = notes_title.id; color read with GetInt)
CREATE TABLE notes_title (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL DEFAULT '');
CREATE TABLE notes_text (
  id INTEGER PRIMARY KEY AUTOINCREMENT, gid INTEGER NOT NULL DEFAULT 0, text TEXT NOT NULL DEFAULT '',
  date TEXT NOT NULL DEFAULT '', time TEXT NOT NULL DEFAULT '', color INTEGER NOT NULL DEFAULT 0);

-- text_notes (textnotes module): INSERT sets title and date only
CREATE TABLE text_notes (
  id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL DEFAULT '', date TEXT NOT NULL DEFAULT '',
  text TEXT NOT NULL DEFAULT '');

-- =============================== rows ===============================
INSERT INTO contacts (id, name, info, phone, whatsapp, telegram, email, website, facebook, instagram,
  youtube, twitter, playstore, applestore, other1, other2, fav) VALUES
 (1, 'اسمي', 'بطاقتي', '0100000000', '0100000000', 'me', 'me@example.com', 'example.com', 'me', 'me',
  'me', 'me', '', '', '', '', 0),
 (2, 'سامي', 'صديق', '0100000001', '0100000001', 'sami', 'sami@example.com', '', 'sami', '',
  '', '', '', '', '', '', 0),
 (3, 'سارة', 'زميلة', '0100000002', '', '', 'sara@example.com', 'https://sara.example.com', '', '',
  '', '', '', '', '', '', 1),
 (4, 'سالم', '', '0100000003', '', '', '', '', '', '',
  '', '', '', '', '', '', 0);
INSERT INTO notes_title (id, title) VALUES (1, 'ملاحظاتي');
INSERT INTO notes_text (id, gid, text, date, time, color) VALUES
 (1, 1, 'شراء الخبز', '01/06/2024', '09:15:00', -592652),
 (2, 1, 'موقع التطبيق http://example.com/appsbag', '01/06/2024', '09:20:00', -592652);
