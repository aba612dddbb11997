package net.dravovex.appsbag;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class local_db {

    //region "CONSTANTS, CONFIGS, GLOBALS"
    //-------------------------------------------------//
    //----------- CONSTANTS, CONFIGS, GLOBALS ---------//
    //-------------------------------------------------//

    //----- set to true if you have new version db -----//
    public static boolean _copydb = false;

    //----- variables for connection database -----//
    public static String _localdbpath = "";
    /**
     * Connection to localdb, opened in _initialize. Every method using it needs _initialize to
     * have run first.
     */
    public static SQL _sqldb = null;
    /**
     * Shared cursor. _load_apps_list, _load_counter, _load_sajda, _load_settings and
     * _getlast_todo_id each replace it, so a cursor taken from here is only valid until the next
     * of those calls.
     */
    public static SQL.CursorWrapper _cur = null;
    public static String _databasename = "";

    /**
     * Connection to mydb, opened in _initialize after localdb.
     */
    public static SQL _mysqldb = null;
    public static String _mydatabase = "";


    //----- variables that save settings -----//
    public static int _currenttheme = 0;
    public static int _currentfontsize = 0;
    public static int _nightread = 0;

    public static int _counter_1 = 0;
    public static int _counter_2 = 0;
    public static int _counter_3 = 0;

    public static int _quran_mark1 = 0;
    public static int _quran_mark2 = 0;
    public static int _fontsize_quran = 0;
    public static int _viewpage_quranscrollingtimer = 0;

    public static String _prayersdone = "";
    public static int _prayerscounter = 0;
    public static String _prayersdate = "";

    public static int _activeazan = 0;
    public static String _azan_options = "";

    public static String _location = "";
    public static String _prayers_details = "";


    //----- database tables -----//
    //localdb
    //tools_list ... all apps ............ open apps and functions
    //counter ... counters
    //names_meaning ... names and its meaning
    //stories ... ar/en stories ... name of story and its text
    //cars_repair ... title and text
    //medicine ... title and text
    //personal_settings ... all settings (theme, date of prayers and prayers counter ...etc.)
    //foods_recipes ... title, text, fav and image
    //dictionary .... arabic / english words
    //countries ... telphone directory

    //mydb
    //contacts .. special list of contacts

    //endregion

    public static Object getObject() {
        // A code module has no instance, so there is no object to return.
        throw new RuntimeException("Code module does not support this method.");
    }

    //----------------------------------------------------------//
    //--- code save or update information in the database ------//
    //----------------------------------------------------------//
    //region "save information"

    public static String _add_note_text(
            BA _ba,
            String _gid,
            String _text,
            String _date,
            String _time,
            int _color) throws Exception{

        //save text in the notes_text table
        _mysqldb.ExecNonQuery2("INSERT INTO notes_text (gid,text,date,time,color)  VALUES (?,?,?,?,?) " ,
                Common.ArrayToList(new String[]{ _gid,_text,_date,_time,BA.NumberToString(_color) }) );

        // Subs here return "" because the module's subs all return a value even when they have
        // nothing to report.
        return "";
    }

    /**
     * Values are bound in the same order as the column list. Reordering one list without the other
     * stores fields in the wrong columns.
     */
    public static String _create_new_contact(BA _ba,
                                             String _name,
                                             String _info,
                                             String _phone,
                                             String _whatsapp,
                                             String _telegram,
                                             String _email,
                                             String _website,
                                             String _facebook,
                                             String _instagram,
                                             String _youtube,
                                             String _twitter,
                                             String _playstore,
                                             String _applestore,
                                             String _other1,
                                             String _other2) throws Exception{

        //create record for new contact
        _mysqldb.ExecNonQuery2("INSERT INTO contacts (name,info,phone,whatsapp,telegram,email,website,facebook,instagram,youtube,twitter,playstore,applestore,other1,other2)  VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) " ,
                Common.ArrayToList(new String[]{
                        _name,
                        _info,
                        _phone,
                        _whatsapp,
                        _telegram,
                        _email,
                        _website,
                        _facebook,
                        _instagram,
                        _youtube,
                        _twitter,
                        _playstore,
                        _applestore,
                        _other1,
                        _other2}) );

        return "";
    }

    public static String _create_new_note_title(BA _ba, String _title) throws Exception{

        //create new note
        _mysqldb.ExecNonQuery2("INSERT INTO notes_title (title)  VALUES (?) " ,
                Common.ArrayToList(new String[]{ _title }) );

        return "";
    }

    /**
     * The date comes from DateTime.Date, so it follows whatever DateTime.DateFormat is set when
     * the note is created.
     */
    public static String _create_new_textnote_title(BA _ba, String _title) throws Exception{

        //create new text note
        _mysqldb.ExecNonQuery2("INSERT INTO text_notes (title,date)  VALUES (?,?) " ,
                Common.ArrayToList(new String[]{ _title,
                        (DateTime.Date(DateTime.getNow())) }) );

        return "";
    }

    /**
     * _date is stored as given. _load_all_todo and _delete_todo_oneday match it by exact string,
     * and _load_all_todo_dates groups by it, so every caller must use one date format.
     */
    public static String _create_new_todo_job(BA _ba, String _date, String _title) throws Exception{

        //create new job in todo list
        _sqldb.ExecNonQuery2("INSERT INTO todo (date_time,title) VALUES (?,?) " ,
                Common.ArrayToList(new String[]{_date, _title}));

        return "";
    }

    //endregion

    //----------------------------------------------------------//
    //------------- code that delete records -------------------//
    //----------------------------------------------------------//
    //region "Delete records from the Table"

    public static String _delete_contact(BA _ba, int _contactid) throws Exception{

        //delete contact
        _mysqldb.ExecNonQuery2("DELETE FROM contacts WHERE id=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_contactid)}) );

        return "";
    }

    public static String _delete_note_text(BA _ba, int _id) throws Exception{

        //delete note
        _mysqldb.ExecNonQuery2("DELETE FROM notes_text WHERE id=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_id)}) );

        return "";
    }

    /**
     * Rows in notes_text pointing at this title (gid) are removed first, so no note text is left
     * referring to a title id that no longer exists.
     */
    public static String _delete_note_title(BA _ba, int _id) throws Exception{

        //delete all values related to title
        _mysqldb.ExecNonQuery2("DELETE FROM notes_text WHERE gid=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_id)}) );

        //delete title
        _mysqldb.ExecNonQuery2("DELETE FROM notes_title WHERE id=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_id)}) );

        // Both statements run without a transaction, each committing on its own.
        return "";
    }

    public static String _delete_textnote_text(BA _ba, int _id) throws Exception{

        //delete text note
        _mysqldb.ExecNonQuery2("DELETE FROM text_notes WHERE id=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_id)}) );

        return "";
    }

    /**
     * This matches date_time exactly. A date written in another format deletes nothing.
     */
    public static String _delete_todo_oneday(BA _ba, String _date) throws Exception{

        //delete all jobs in specific date
        _sqldb.ExecNonQuery2("DELETE FROM todo WHERE date_time=?" ,
                Common.ArrayToList(new String[]{_date}));

        return "";
    }

    public static String _delete_todo_onejob(BA _ba, String _jobid) throws Exception{

        //delete the job
        _sqldb.ExecNonQuery2("DELETE FROM todo WHERE id=?" ,
                Common.ArrayToList(new String[]{_jobid}));

        return "";
    }
    //endregion

    //----------------------------------------------------------//
    //--------------- update records in the table --------------//
    //----------------------------------------------------------//
    //region "Update records in the table"

    public static String _fav_app(BA _ba, String _favcounter, String _toolid) throws Exception{

        //set fav value of the tool
        _sqldb.ExecNonQuery2("UPDATE tools_list SET fav=? WHERE id=? " ,
                Common.ArrayToList(new String[]{_favcounter, _toolid}) );

        return "";
    }

    /**
     * Toggles fav between 0 and 1 in the given table and updates the button glyph to match. 0xf005
     * is set when the record becomes favorite and 0xf006 when it stops being one. A fav value
     * other than 1 is treated as not favorite and becomes 1.
     */
    public static String _favorite(BA _ba, String _sectionname, String _id, ButtonWrapper button1) throws Exception{

        //fav = 1 means the object is favorite

        //check if item is fav
        if (_checkiffavorite(_ba, _id, _sectionname) == 1) //the item is fav so remove and set fav = 0
        {
            //update the table that selected record is not favorite anymore
            _sqldb.ExecNonQuery2("UPDATE "+_sectionname+" SET fav= 0 WHERE id = ? " ,
                    Common.ArrayToList(new String[]{_id}) );

            //update the button text and symbol
            button1.setText(BA.ObjectToCharSequence(Common.Chr(0xf006)));

            //message to user
            Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحذف من المفضلة"),false);
        }
        else //else (selected object is not fav so add it to the favorite)
        {
            //mark the record as favorite
            _sqldb.ExecNonQuery2("UPDATE "+_sectionname+" SET fav= 1 WHERE id = ? " ,
                    Common.ArrayToList(new String[]{_id}) );

            //update the button text and symbol
            button1.setText(BA.ObjectToCharSequence(Common.Chr(0xf005)));

            //message to user
            Common.ToastMessageShow(BA.ObjectToCharSequence("تمت الإضافة إلى المفضلة"),false);
        }

        return "";
    }

    /**
     * Contacts version of _favorite, using mydb. It sets the same glyphs and the same 0/1 rule.
     */
    public static String _favorite_contact(BA _ba, String _id, ButtonWrapper button1) throws Exception{

        //fav = 1 means the contact is favorite

        //check if item is fav
        if (_checkifcontactfavorite(_ba, _id) == 1) //the item is fav so remove and set fav = 0
        {
            //update the table that selected record is not favorite anymore
            _mysqldb.ExecNonQuery2("UPDATE contacts SET fav= 0 WHERE id = ? " ,
                    Common.ArrayToList(new String[]{_id}) );

            //update the button text and symbol
            button1.setText(BA.ObjectToCharSequence(Common.Chr(0xf006)));

            //message to user
            Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحذف من المفضلة"),false);
        }
        else //else (selected object is not fav so add it to the favorite)
        {
            //mark the record as favorite
            _mysqldb.ExecNonQuery2("UPDATE contacts SET fav= 1 WHERE id = ? " ,
                    Common.ArrayToList(new String[]{_id}) );

            //update the button text and symbol
            button1.setText(BA.ObjectToCharSequence(Common.Chr(0xf005)));

            //message to user
            Common.ToastMessageShow(BA.ObjectToCharSequence("تمت الإضافة إلى المفضلة"),false);
        }

        return "";
    }

    /**
     * There is no WHERE clause, so every row of personal_settings is updated. The loaders assume
     * one row and read position 0.
     */
    public static String _update_autoscroll(BA _ba, String _text, int _value) throws Exception{

        //save scrolling timer value
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET scrolling_timer_quran =? " ,
                Common.ArrayToList(new int[]{_value}) );

        // The _text argument is not used; only _value is saved.
        return "";
    }

    /**
     * Writes the current _activeazan and _azan_options globals. The caller changes those first,
     * then calls this to persist them.
     */
    public static String _update_azandetails(BA _ba) throws Exception{
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET active_azan=?, azan_details=?" ,
                Common.ArrayToList(new String[]{ BA.NumberToString(_activeazan), _azan_options}) );

        return "";
    }

    public static String _update_contact(BA _ba,
                                         int _contactid,
                                         String _name,
                                         String _info,
                                         String _phone,
                                         String _whatsapp,
                                         String _telegram,
                                         String _email,
                                         String _website,
                                         String _facebook,
                                         String _instagram,
                                         String _youtube,
                                         String _twitter,
                                         String _playstore,
                                         String _applestore,
                                         String _other1,
                                         String _other2) throws Exception{

        //update contact record
        _mysqldb.ExecNonQuery2("UPDATE contacts SET name=?,info=?,phone=?,whatsapp=?,telegram=?,email=?,website=?,facebook=?,instagram=?,youtube=?,twitter=?,playstore=?,applestore=?,other1=?,other2=? WHERE id=? " ,
                Common.ArrayToList(new String[]{
                        _name,
                        _info,
                        _phone,
                        _whatsapp,
                        _telegram,
                        _email,
                        _website,
                        _facebook,
                        _instagram,
                        _youtube,
                        _twitter,
                        _playstore,
                        _applestore,
                        _other1,
                        _other2,// <--- condition (contact id)
                        BA.NumberToString(_contactid)}) );

        // The id is the last bound value because it fills the WHERE placeholder after the fifteen
        // SET placeholders.
        return "";
    }

    /**
     * Persists the three counter globals into the single counter row. The caller updates the
     * globals first.
     */
    public static String _update_counters(BA _ba) throws Exception{
        _sqldb.ExecNonQuery2("UPDATE counter SET counter_1=?,counter_2=?,counter_3=? " ,
                Common.ArrayToList(new int[]{
                        _counter_1,
                        _counter_2,
                        _counter_3}) );

        return "";
    }

    /**
     * Both globals are set before the write, so they hold the new values even if the update
     * throws.
     */
    public static String _update_fontsize(BA _ba, int _value, int _night_read) throws Exception{

        //save default text size
        _nightread = _night_read;
        _currentfontsize = _value;
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET fontSize=?, night_read=? " ,
                Common.ArrayToList(new String[]{
                        BA.NumberToString(_value),
                        BA.NumberToString(_night_read)}) );

        return "";
    }

    /**
     * Saves the _location global. It starts as "0|0", two pipe-separated fields.
     */
    public static String _update_location(BA _ba) throws Exception{
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET location=?" ,
                Common.ArrayToList(new String[]{ _location}) );

        return "";
    }

    public static String _update_note_color(BA _ba, String _id, int _color) throws Exception{

        //update note color
        _mysqldb.ExecNonQuery2("UPDATE notes_text SET color=? WHERE id=? " ,
                Common.ArrayToList(new String[]{ BA.NumberToString(_color) ,_id }) );

        return "";
    }

    public static String _update_note_text(BA _ba, String _id, String _text) throws Exception{

        //update note body
        _mysqldb.ExecNonQuery2("UPDATE notes_text SET text=? WHERE id=? " ,
                Common.ArrayToList(new String[]{ _text,_id }) );

        return "";
    }

    public static String _update_note_title(BA _ba, int _id, String _title) throws Exception{

        //update note title
        _mysqldb.ExecNonQuery2("UPDATE notes_title SET title=? WHERE id=? " ,
                Common.ArrayToList(new String[]{ _title, BA.NumberToString(_id)}) );

        return "";
    }

    /**
     * Saves the _prayers_details global. It starts as seven pipe-separated fields.
     */
    public static String _update_prayersdetails(BA _ba) throws Exception{
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET prayers_details=?" ,
                Common.ArrayToList(new String[]{ _prayers_details}) );

        return "";
    }

    /**
     * A mark value of 1 updates quranmark1; any other value, including 0 or 3, updates quranmark2.
     */
    public static String _update_quranmark(BA _ba, int mark, int page) throws Exception{

        if (mark == 1)
        {
            // The global changes before the write, so the in-memory mark holds the new page even
            // if the update throws.
            _quran_mark1 = page;
            _sqldb.ExecNonQuery2("UPDATE personal_settings SET quranmark1=?" ,
                    Common.ArrayToList(new String[]{ BA.NumberToString(page)}) );
        }
        else
        {
            _quran_mark2 = page;
            _sqldb.ExecNonQuery2("UPDATE personal_settings SET quranmark2=?" ,
                    Common.ArrayToList(new String[]{ BA.NumberToString(page)}) );
        }

        Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ العلامة"),false);
        return "";
    }

    /**
     * Stores today's date next to the prayers, so _clear_sajda_prayers can tell on a later day
     * that they are stale. The caller must set _prayersdone and _prayerscounter first.
     */
    public static String _update_sajda_prayercount(BA _ba) throws Exception{


        //update details in the table
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET prayers = ?," +
                "praycount = ?, date_prayers = ?" ,
                Common.ArrayToList(new String[]{_prayersdone,
                        BA.NumberToString(_prayerscounter),
                        DateTime.Date(DateTime.getNow())}) );
        return "";
    }

    public static String _update_textnote_text(BA _ba, String _id, String _text) throws Exception{

        //update note body
        _mysqldb.ExecNonQuery2("UPDATE text_notes SET text=? WHERE id=? " ,
                Common.ArrayToList(new String[]{_text, _id }) );

        return "";
    }

    public static String _update_textnote_title(BA _ba, int _id, String _title) throws Exception{

        //update note title
        _mysqldb.ExecNonQuery2("UPDATE text_notes SET title=? WHERE id=? " ,
                Common.ArrayToList(new String[]{ _title, BA.NumberToString(_id)}) );

        return "";
    }

    /**
     * The table is written before the theme is applied, so _load_settings at next start restores
     * the same theme.
     */
    public static String _update_theme(BA _ba, int _theme) throws Exception{

        //save configration in personal setting table
        _sqldb.ExecNonQuery2("UPDATE personal_settings SET theme=?" ,
                Common.ArrayToList(new int[]{ _theme}) );

        //update current theme
        _currenttheme = _theme; functions._settheme(_ba,_theme);

        return "";
    }

    /**
     * Reads the job's active value and flips it: 0 becomes 1, and anything else (1, or an
     * unexpected 2) becomes 0.
     */
    public static String _update_todo_onejob(BA _ba, String _jobid) throws Exception{

        //get current status
        int _status = _checkifactivate(_ba, _jobid);

        //switch status
        if (_status == 0) _status = 1;
        else _status = 0;

        //save new status
        _sqldb.ExecNonQuery2("UPDATE todo SET active=? WHERE id=?",
                Common.ArrayToList(new String[]{BA.NumberToString(_status),_jobid}) );

        return "";
    }

    //endregion

    //----------------------------------------------------------//
    //-------------- code that check something ----------------//
    //----------------------------------------------------------//
    //region "check something"

    public static int _checkifactivate(BA _ba, String _jobid) throws Exception{
        //check if selected job is active or not
        return (int) (Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT active FROM todo WHERE id=" + _jobid)));
    }

    /**
     * Same as _checkiffavorite but fixed to contacts in mydb. The id must match an existing row
     * for the result to parse.
     */
    public static int _checkifcontactfavorite(BA _ba, String _id) throws Exception{

        //check if selected record is fav or not

        //check if row fav = 1 (fav) or 0 (not)
        int result = (int) (Double.parseDouble(_mysqldb.ExecQuerySingleResult("SELECT fav FROM contacts WHERE id=" + _id )));

        return result;
    }

    /**
     * _sectionname is placed into the SQL as a table name and _id as a bare number. The table
     * needs id and fav columns, and a row must match. The text result is parsed as a double and
     * truncated, so "1" and "1.0" both give 1.
     */
    public static int _checkiffavorite(BA _ba, String _id, String _sectionname) throws Exception{

        //check if selected object is fav

        //check if row fav = 1 (fav) or 0 (not)
        int result = (int) (Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT fav FROM "+_sectionname+" WHERE id=" + _id )));

        return result;
    }
    //endregion

    //----------------------------------------------------------//
    //----------------- code that load something ---------------//
    //----------------------------------------------------------//
    //region "Load data"

    public static String _clear_sajda_prayers(BA _ba) throws Exception{

        //check if today is still today
        if (!DateTime.Date(DateTime.getNow()).equals(_prayersdate))
        {
            //if changed means that is new day so :
            //clear the values

            _sqldb.ExecNonQuery2("UPDATE personal_settings SET prayers = ?," +
                    " date_prayers = ?", Common.ArrayToList(new String[]{
                    "", DateTime.Date(DateTime.getNow())}));
            // Only the done-prayers list is reset; praycount is kept across days.
            _prayersdone = "";
        }

        // Reloads prayers, praycount and date from the table so the globals match what was just
        // written.
        _load_sajda(_ba);

        return "";
    }

    public static String _clearazantimer(BA _ba) throws Exception{
        _sqldb.ExecNonQuery2("DELETE FROM timer WHERE mode=? ",
                Common.ArrayToList(new String[]{"azan"}));

        return "";
    }

    /**
     * "all" lists every tool except type 'spacial', and "favs" lists fav = 1 of any type. Any
     * other value is matched exactly against type. Each map holds string values, and no match
     * yields an empty, initialized list.
     */
    public static List _load_apps_list(BA _ba, String _environment) throws Exception{

        List result = new List();
        result.Initialize();

        // This throws if _environment is null. The caller must pass a string.
        if (_cur.IsInitialized()) _cur.Close();
        if (_environment.equals("all")){
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM tools_list WHERE type != 'spacial' ORDER BY id") );
        }
        else if (_environment.equals("favs"))
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM tools_list WHERE fav = 1 ORDER BY id") );
        }
        else
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery2("SELECT * FROM tools_list WHERE type = ? ORDER BY id" ,
                            new String[]{_environment}) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0){

            //iterate all apps
            for (int i = 0; i<=(_cur.getRowCount()-1);i++){

                //save information of all apps
                _cur.setPosition(i);
                Map _currentmap = new Map(); _currentmap.Initialize();
                _currentmap.Put("id",_cur.GetString("id"));
                _currentmap.Put("type",_cur.GetString("type"));
                _currentmap.Put("command",_cur.GetString("command"));
                _currentmap.Put("title_ar",_cur.GetString("title_ar"));
                _currentmap.Put("fav",_cur.GetString("fav"));

                // Maps are added in id order, so list index follows the id ordering of the query.
                result.Add(_currentmap.getObject());

            }

        }

        return result;
    }

    /**
     * Each row's tag is a notes._noteitem. The id is parsed through a double because the cursor is
     * read as text; "7" gives 7.
     */
    public static String _load_all_notes_listtitles(BA _ba, ListViewWrapper _listview) throws Exception{

        //clear list of notes
        _listview.Clear();

        //get all saved notes
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysqldb.ExecQuery("SELECT * FROM notes_title") );

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //save information in object of notes item
                notes._noteitem _currentnote = new notes._noteitem();
                _currentnote.id = (int) Double.parseDouble(_cur.GetString("id"));
                _currentnote.text = _cur.GetString("title");

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _currentnote);
            }
        }
        else
        {
            // The toast appears only when the title table is empty; the listview has already been
            // cleared.
            Common.ToastMessageShow(BA.ObjectToCharSequence("لا يوجد ملاحظات"),false);
        }

        _cur.Close();
        return "";
    }

    /**
     * Unlike the note titles, the tag here is a Map with id, title and text, all as strings.
     */
    public static String _load_all_textnotes_listtitles(BA _ba, ListViewWrapper _listview) throws Exception{

        //clear list of notes
        _listview.Clear();

        //get all saved text notes
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _mysqldb.ExecQuery("SELECT * FROM text_notes") );

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //save information in object of notes item
                Map _currentnote = new Map(); _currentnote.Initialize();
                _currentnote.Put("id",_cur.GetString("id"));
                _currentnote.Put("title",_cur.GetString("title"));
                _currentnote.Put("text",_cur.GetString("text"));

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _currentnote.getObject());
            }
        }
        else
        {
            Common.ToastMessageShow(BA.ObjectToCharSequence("لا يوجد ملاحظات"),false);
        }

        _cur.Close();
        return "";
    }

    /**
     * count(*) always returns one row, so a sora with no pages gives 0 rather than failing.
     */
    public static int _get_quran_sorapagescount(BA _ba, int _sora) throws Exception{

        //run query to get pages count of specific sora (سورة)
        return (int) (Double.parseDouble(_sqldb.ExecQuerySingleResult2(
                "SELECT count(*) FROM quran_pages WHERE soraid = ? ",
                new String[]{BA.NumberToString(_sora)})));

    }

    /**
     * Returns an unpositioned cursor. The caller must set a position before reading fields.
     */
    public static SQL.CursorWrapper _get_quran_soundfilename(BA _ba, String _pageid) throws Exception{

        //run query to get information of the page
        return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id=?",
                        new String[]{_pageid}) );
    }

    public static int _getlast_textnote_id(BA _ba, int _id) throws Exception{

        //get id of last note created
        return (int) (Double.parseDouble(
                _mysqldb.ExecQuerySingleResult("SELECT Max(id) from text_notes")));
    }

    public static String _getlast_todo_id(BA _ba) throws Exception{

        int _id;
        _id = (int) (Double.parseDouble(_sqldb.ExecQuerySingleResult("SELECT Max(id) from todo")));

        if (_cur.IsInitialized()) _cur.Close();
        _cur = new SQL.CursorWrapper();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery2("SELECT * FROM todo WHERE id=?",
                        new String[]{BA.NumberToString(_id) }) );
        // This expects the Max id row to exist.
        _cur.setPosition(0);

        return _cur.GetString("date_time");
    }

    /**
     * Highest notes_text id within one title group (gid), taken as the note just inserted for that
     * title.
     */
    public static int _getlastid(BA _ba, int _noteid) throws Exception{
        return (int) (Double.parseDouble(
                _mysqldb.ExecQuerySingleResult("SELECT Max(id) from notes_text WHERE gid="+BA.NumberToString(_noteid))));
    }

    /**
     * Startup order matters: _process_globals must already have created the two SQL objects, and
     * both database files must exist before they are opened. _load_settings then reads
     * personal_settings row 0 and applies the theme.
     */
    public static String _initialize(BA ba) throws Exception{

        //get and initialize database connection
        _localdbpath = Common.File.getDirInternal();

        //check if we will replace current database or not required
        if (_copydb) {
            // This only logs a warning that the bundled localdb will replace the installed one on
            // each initialize.
            Common.LogImpl("433619973", "Always will replace the current db", Colors.Red);
        }
        // This branch is empty on purpose. localdb is copied from the assets either when _copydb
        // is true or when the file is missing. A true _copydb overwrites the installed copy on
        // every start.
        if ((!_copydb) && File.Exists(_localdbpath, _databasename)) { }
        else {
            File.Copy(File.getDirAssets(), _databasename, _localdbpath, _databasename);
        }

        //create mydb database in the phone
        if (File.Exists(_localdbpath, _mydatabase) == false)
        {

            //copy the database from the assets
            File.Copy(File.getDirAssets(), _mydatabase, _localdbpath, _mydatabase);
        }

        //connect databases
        _sqldb.Initialize(_localdbpath,_databasename, true);
        // mydb is copied from the assets only when it is missing, and _copydb does not affect it.
        // Contacts and notes kept there therefore survive a forced localdb copy.
        _mysqldb.Initialize(_localdbpath,_mydatabase,true);

        //load settings
        _load_settings(ba);

        return "";
    }

    /**
     * An empty search lists the whole table in id order. Otherwise title is matched with LIKE
     * '%search%', where '%' or '_' typed by the user act as wildcards. The tag of each row is the
     * id string.
     */
    public static String _load_all_calories(BA _ba, ListViewWrapper _listview, String _search) throws Exception{

        //clear listview
        _listview.Clear();

        //get results according to search box
        SQL.CursorWrapper _cur;
        if (_search.equals(""))
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM calories_main ORDER BY id") );
        }
        else
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery2("SELECT * FROM calories_main WHERE title like ? ORDER BY id",
                            new String[]{"%" + _search + "%"}) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _cur.GetString("id"));
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * This has two modes. With _updatefields false, it fills the listview from a search/fav query.
     * With _updatefields true, it reads only the row with id 1 and stores its map in
     * contacts_page._currentmap; the listview is still cleared but gets no rows.
     */
    public static String _load_all_contacts_list(BA _ba, ListViewWrapper _listview, String _search, int _fav, boolean _updatefields) throws Exception{

        //clear list of contacts
        _listview.Clear();

        //get contacts according to search box and fav
        SQL.CursorWrapper _cur;
        if (_updatefields == false) {
            if (_search.equals("")) {
                if (_fav == 1)
                {
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _mysqldb.ExecQuery2("SELECT * FROM contacts WHERE fav=?",
                                    new String[]{BA.NumberToString(_fav)}));
                }
                else {
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _mysqldb.ExecQuery("SELECT * FROM contacts ORDER BY id"));
                }
            }
            else{
                if (_fav == 1) {
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _mysqldb.ExecQuery2("SELECT * FROM contacts WHERE name like ? AND fav=?",
                                    new String[]{"%" + _search + "%", BA.NumberToString(_fav)}));

                }
                else{
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _mysqldb.ExecQuery2("SELECT * FROM contacts WHERE name like ?",
                                    new String[]{"%" + _search + "%"}));
                }
            }
        }
        else
        {
            //if update fields so need to load record information in order
            //to load fields in the page again

            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _mysqldb.ExecQuery2("SELECT * FROM contacts WHERE id=?",
                            new String[]{ BA.NumberToString(1) }) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            // Only the plain list (no search, no fav filter) skips position 0. That query is
            // ordered by id, so the skipped row is the lowest id. The filtered queries can still
            // return the id 1 row.
            int newindex = 0;
            if ((!_updatefields) && (_fav != 1) && (_search.equals("")))
            {
                //skip the first row (record id 1)
                newindex = 1;
            }

            //iterate all records
            for (int i = newindex; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //current row map
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("name",_cur.GetString("name"));
                mapp.Put("info",_cur.GetString("info"));
                mapp.Put("phone",_cur.GetString("phone"));
                mapp.Put("whatsapp",_cur.GetString("whatsapp"));
                mapp.Put("telegram",_cur.GetString("telegram"));
                mapp.Put("email",_cur.GetString("email"));
                mapp.Put("website",_cur.GetString("website"));
                mapp.Put("facebook",_cur.GetString("facebook"));
                mapp.Put("instagram",_cur.GetString("instagram"));
                mapp.Put("youtube",_cur.GetString("youtube"));
                mapp.Put("twitter",_cur.GetString("twitter"));
                mapp.Put("playstore",_cur.GetString("playstore"));
                mapp.Put("applestore",_cur.GetString("applestore"));
                mapp.Put("other1",_cur.GetString("other1"));
                mapp.Put("other2",_cur.GetString("other2"));

                // In update mode the query returns at most one row, so _currentmap ends up holding
                // that single contact.
                if (_updatefields == false)
                {
                    //set this object in listview
                    _listview.AddSingleLine2(
                            BA.ObjectToCharSequence(_cur.GetString("name")),
                            mapp.getObject());
                }
                else
                {
                    //save the map which contains all information about the contact
                    contacts_page._currentmap = mapp;
                }

            }
        }
        else
        {
            // The toast is shown in both modes when nothing matched, including when row id 1 is
            // absent.
            Common.ToastMessageShow(BA.ObjectToCharSequence("لا يوجد معلومات"), false);
        }

        _cur.Close();
        return "";
    }

    /**
     * Same pattern as _load_all_calories for phrases_main: an empty search lists everything,
     * otherwise a substring LIKE on title.
     */
    public static String _load_all_phrases(BA _ba, ListViewWrapper _listview, String _search) throws Exception{

        //clear listview
        _listview.Clear();

        //get results according to search box
        SQL.CursorWrapper _cur;
        if (_search.equals(""))
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM phrases_main ORDER BY id") );
        }
        else
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery2("SELECT * FROM phrases_main WHERE title like ? ORDER BY id",
                            new String[]{"%" + _search + "%"}) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _cur.GetString("id"));
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Lists the jobs of one exact date_time string in id order. Jobs whose active is the string
     * "1" are shown in red; the tag is the job id string.
     */
    public static String _load_all_todo(BA _ba, ListViewWrapper _listview, String _date) throws Exception{

        _listview.Clear();

        //get all records in specific date
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery2("SELECT * FROM todo WHERE date_time=? ORDER BY id ASC",
                        new String[]{_date}) );

        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //get title
                String _msg = _cur.GetString("title");

                //check if user activated the selected job (selected with true)
                if (_cur.GetString("active").equals("1"))
                {
                    // color red the title

                    RichStringBuilder.RichString _rsb = new RichStringBuilder.RichString();
                    // The rich string spans the whole title, from 0 to its length.
                    _rsb.Initialize(BA.ObjectToCharSequence(_msg));
                    _rsb.Color(Colors.Red,0,_msg.length());

                    //set this object in listview
                    _listview.AddSingleLine2(
                            BA.ObjectToCharSequence(_rsb.getObject()), _cur.GetString("id"));

                }
                else
                {
                    //not selected with true so ...

                    //set this object in listview
                    _listview.AddSingleLine2(
                            BA.ObjectToCharSequence(_msg), _cur.GetString("id"));

                }
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * GROUP BY date_time gives one row per distinct date; only date_time is read from each row.
     */
    public static String _load_all_todo_dates(BA _ba, ListViewWrapper _listview) throws Exception{

        _listview.Clear();

        //get all dates of the todo list
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery("SELECT * FROM todo GROUP BY date_time" ) );

        if (_cur.getRowCount()>0) {

            //iterate all dates of the todo list
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //select the first date of todo list
                if (i == 0) { todo._selecteddate = _cur.GetString("date_time"); }

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("date_time")),
                        _cur.GetString("date_time"));
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Same pattern for vocabulary_main, with the id string as row tag.
     */
    public static String _load_all_vocabularies(BA _ba, ListViewWrapper _listview, String _search) throws Exception{

        //clear listview
        _listview.Clear();

        //get results according to search box
        SQL.CursorWrapper _cur;
        if (_search.equals(""))
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM vocabulary_main ORDER BY id") );
        }
        else
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery2("SELECT * FROM vocabulary_main WHERE title like ? ORDER BY id",
                            new String[]{"%" + _search + "%"}) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _cur.GetString("id"));
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Same pattern for whatsapp_status, with the id string as row tag.
     */
    public static String _load_all_whatsappstatus(BA _ba, ListViewWrapper _listview, String _search) throws Exception{

        //clear listview
        _listview.Clear();

        //get results according to search box
        SQL.CursorWrapper _cur;
        if (_search.equals(""))
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery("SELECT * FROM whatsapp_status ORDER BY id") );
        }
        else
        {
            _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sqldb.ExecQuery2("SELECT * FROM whatsapp_status WHERE title like ? ORDER BY id",
                            new String[]{"%" + _search + "%"}) );
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        _cur.GetString("id"));
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Arabic stories are lang 1. The listview and listview_page._listofitmes are filled in the
     * same order, so a listview index also indexes _listofitmes.
     */
    public static String _load_arstories(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                // The fav queries have no ORDER BY, so their order is whatever SQLite returns.
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE fav=? AND lang=?",
                                new String[]{BA.NumberToString(_fav), BA.NumberToString(1)}) );
            }
            else //wants all items
            {
                // With an empty search the pattern is '%%', which matches every non-null title, so
                // this lists all lang 1 stories in id order.
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND lang=1 ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND fav=? AND lang=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav), BA.NumberToString(1)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND lang=1  ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("text",_cur.GetString("text"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Reads the single counter row into the three globals. _update_counters writes them back.
     */
    public static String _load_counter(BA _ba) throws Exception{

        if (_cur.IsInitialized()) _cur.Close();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery("SELECT * FROM counter") );
        _cur.setPosition(0);

        //load counters
        _counter_1 = _cur.GetInt("counter_1");
        _counter_2 = _cur.GetInt("counter_2");
        _counter_3 = _cur.GetInt("counter_3");

        return "";
    }

    /**
     * Without a search, the non-fav list is limited to the category in gid. The fav list and the
     * fav search ignore gid and cover all categories.
     */
    public static String _load_details_calories(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM calories_details WHERE fav=?",
                                new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM calories_details WHERE gid=?",
                                new String[]{_categorynamne}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM calories_details WHERE name like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM calories_details WHERE name like ? AND gid=?",
                                new String[]{"%" + _search + "%", _categorynamne}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("name",_cur.GetString("name"));
                mapp.Put("calories",_cur.GetString("calories"));
                mapp.Put("quantity",_cur.GetString("quantity"));
                mapp.Put("unit",_cur.GetString("unit"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("name")+ "\n" + "يحتوي على "
                                + _cur.GetString("calories") + " سعرة حرارية لكل "
                                + _cur.GetString("quantity") + " " + _cur.GetString("unit")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Cars repair items have no category filter. An empty search uses '%%', which lists every
     * non-null title.
     */
    public static String _load_details_carsrepairs(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM cars_repair WHERE fav=?", new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM cars_repair WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM cars_repair WHERE title like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM cars_repair WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("text",_cur.GetString("text"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * The search matches either the Arabic country name or the phone code. With an empty search
     * both patterns are '%%', so rows with either field non-null are listed.
     */
    public static String _load_details_countries(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM countries WHERE fav=?",
                                new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM countries WHERE country_ar like ? OR phone like ? ORDER BY id",
                                new String[]{"%" + _search + "%", "%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM countries WHERE (country_ar like ? OR phone like ?) AND fav=?",
                                new String[]{"%" + _search + "%", "%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM countries WHERE country_ar like ? OR phone like ? ORDER BY id",
                                new String[]{"%" + _search + "%", "%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("country_en",_cur.GetString("country_en"));
                mapp.Put("country_ar",_cur.GetString("country_ar"));
                mapp.Put("code2",_cur.GetString("code2"));
                mapp.Put("code3",_cur.GetString("code3"));
                mapp.Put("phone",_cur.GetString("phone"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("country_ar") + " (" + _cur.GetString("phone") + " )"),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * _gid selects the category in every branch. In the non-fav queries it is written straight
     * into the SQL as a number, and in the fav queries it is bound.
     */
    public static String _load_details_foodrecipes(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav, int _gid) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM foods_recipes WHERE fav=? AND category=?",
                                new String[]{BA.NumberToString(_fav), BA.NumberToString(_gid)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM foods_recipes WHERE title like ? AND category= "+BA.NumberToString(_gid)+" ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM foods_recipes WHERE title like ? AND fav=? AND category=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav), BA.NumberToString(_gid)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM foods_recipes WHERE title like ? AND category= "+BA.NumberToString(_gid)+" ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                // The map stores the file name with ".jpg" added, the same name used to load the
                // bitmap below.
                mapp.Put("image",_cur.GetString("image") + ".jpg");
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("text",_cur.GetString("text"));
                mapp.Put("fav",_cur.GetString("fav"));
                mapp.Put("category",_cur.GetString("category"));

                //add item to the list view
                _listview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_cur.GetString("title")),
                                            BA.ObjectToCharSequence(""),
                                            (Common.LoadBitmap(File.getDirAssets(),
                                                    _cur.GetString("image") + ".jpg")).getObject(),
                                            mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }
        _cur.Close();
        return "";
    }

    /**
     * Same category rule as food recipes, with _gid bound or inlined as a number.
     */
    public static String _load_details_generalinfo(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav, int _gid) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM general_info WHERE fav=? AND category=?",
                                new String[]{BA.NumberToString(_fav), BA.NumberToString(_gid)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM general_info WHERE title like ? AND category="+BA.NumberToString(_gid)+" ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM general_info WHERE title like ? AND fav=? AND category=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav), BA.NumberToString(_gid)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM general_info WHERE title like ? AND category="+BA.NumberToString(_gid)+" ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("fav",_cur.GetString("fav"));

                //get title and only display few characters
                String _title = _cur.GetString("title");
                // Only the displayed text is shortened (limit 30, suffix " ..."). The map keeps
                // the full title.
                _title = functions._shorttext(_ba,_title,30," ...");

                //add item to the list view
                _listview.AddSingleLine2(BA.ObjectToCharSequence(_title), mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Medicine has no category filter. An empty search gives '%%', which lists every non-null
     * title.
     */
    public static String _load_details_medicine(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM medicine WHERE fav=?", new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM medicine WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM medicine WHERE title like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM medicine WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("text",_cur.GetString("text"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * The non-fav list without search is limited to gid = _categorynamne. Fav and fav search span
     * all groups, and the search matches the ar column only.
     */
    public static String _load_details_phrases(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM phrases_details WHERE fav=?",
                                new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM phrases_details WHERE gid=?",
                                new String[]{_categorynamne}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM phrases_details WHERE ar like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM phrases_details WHERE ar like ? AND gid=?",
                                new String[]{"%" + _search + "%", _categorynamne}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("ar",_cur.GetString("ar"));
                mapp.Put("en",_cur.GetString("en"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(BA.ObjectToCharSequence(
                        _cur.GetString("ar") + "\n" + _cur.GetString("en") ), mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Same rules as _load_details_phrases, applied to vocabulary_details.
     */
    public static String _load_details_vocabularies(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM vocabulary_details WHERE fav=?",
                                new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM vocabulary_details WHERE gid=?",
                                new String[]{_categorynamne}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM vocabulary_details WHERE ar like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM vocabulary_details WHERE ar like ? AND gid=?",
                                new String[]{"%" + _search + "%", _categorynamne}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("ar",_cur.GetString("ar"));
                mapp.Put("en",_cur.GetString("en"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(BA.ObjectToCharSequence(
                        _cur.GetString("ar") + "\n" + _cur.GetString("en") ), mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Same category rules, with the search on the name column.
     */
    public static String _load_details_whatsappstatus(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM whatsapp_status_details WHERE fav=?",
                                new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM whatsapp_status_details WHERE gid=?",
                                new String[]{_categorynamne}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM whatsapp_status_details WHERE name like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM whatsapp_status_details WHERE name like ? AND gid=?",
                                new String[]{"%" + _search + "%", _categorynamne}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("name",_cur.GetString("name"));
                mapp.Put("fav",_cur.GetString("fav"));

                //get title and only display few characters
                String _title = _cur.GetString("name");
                // The display uses limit 40 and suffix "...", with no leading space here. The map
                // keeps the full name.
                _title = functions._shorttext(_ba,_title,40,"...");

                //add item to the list view
                _listview.AddSingleLine2(BA.ObjectToCharSequence(_title), mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * The dictionary search picks its column from the first character of the search text. Empty
     * text clears the listview and returns early, leaving listview_page._listofitmes as it was.
     */
    public static String _load_dictionary(BA _ba, ListViewWrapper _listview, String _search, int _fav) throws Exception{

        //clear listview
        String _category;
        boolean _usinganon;

        if (_search.equals("")) { _listview.Clear(); return ""; }
        else {

            // This is safe because the empty string returned above, so the search has at least one
            // character here.
            _category = BA.ObjectToString((_search.charAt(0))); //get first letter
            // A character with no case (lower equals upper) selects the ar column. "apple" starts
            // with 'a', which differs from 'A', so it searches en. A first character of '3' or '-'
            // also selects ar.
            _usinganon = (_category.toLowerCase().equals(_category.toUpperCase())); //a letter without case is treated as arabic

        }

        _listview.Clear();
        listview_page._listofitmes.Clear();

        //get results according to search box
        SQL.CursorWrapper _cur;
        if (_search.equals(""))
        {
            if (_fav==1){
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE fav=?" , new String[]{BA.NumberToString(_fav)}) );

            }
            else
            {
                if (_usinganon){
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE ar like ? ORDER BY id",
                                    new String[]{"%" + _search + "%"}) );
                }
                else
                {
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE en like ? ORDER BY id",
                                    new String[]{"%" + _search + "%"}) );
                }
            }
        }
        else
        {
            // Fav search still filters by the detected language column, so a favorite only appears
            // when the search text matches it in that column.
            if (_fav==1){
                if (_usinganon) { // columns are en and ar

                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE ar like ? AND fav=?" ,
                                    new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );

                }
                else {

                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE en like ? AND fav=?" ,
                                    new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );

                }
            }
            else
            {
                if (_usinganon){
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE ar like ? ORDER BY id",
                                    new String[]{"%" + _search + "%"}) );
                }
                else
                {
                    _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _sqldb.ExecQuery2("SELECT * FROM dictionary WHERE en like ? ORDER BY id",
                                    new String[]{"%" + _search + "%"}) );
                }
            }
        }

        //make sure that we found one record at least
        if (_cur.getRowCount()>0) {

            //iterate all records
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current record
                _cur.setPosition(i);

                //current row map
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));

                String _toset = "";
                // title always holds the searched language and text the other one, so the opened
                // item shows the matched word first.
                if (_usinganon) {
                    _toset = _cur.GetString("ar") + "\n" + _cur.GetString("en");

                    mapp.Put("title",_cur.GetString("ar"));
                    mapp.Put("text",_cur.GetString("en"));
                    mapp.Put("fav",_cur.GetString("fav"));
                }
                else
                {
                    _toset = _cur.GetString("en") + "\n" + _cur.GetString("ar");

                    mapp.Put("title",_cur.GetString("en"));
                    mapp.Put("text",_cur.GetString("ar"));
                    mapp.Put("fav",_cur.GetString("fav"));
                }

                //set this object in listview
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_toset),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * English stories use lang 2. Otherwise this is the same as _load_arstories, including the
     * parallel _listofitmes.
     */
    public static String _load_enstories(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE fav=? AND lang=?",
                                new String[]{BA.NumberToString(_fav), BA.NumberToString(2)}) );
            }
            else //wants all items
            {
                // '%%' from an empty search matches every non-null title in lang 2.
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND lang=2 ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND fav=? AND lang=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav), BA.NumberToString(2)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM stories WHERE title like ? AND lang=2  ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("text",_cur.GetString("text"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence(_cur.GetString("title")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * No category filter. An empty search gives '%%' and lists every non-null name.
     */
    public static String _load_namesmeaning(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM names_meaning WHERE fav=?", new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM names_meaning WHERE name like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM names_meaning WHERE name like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM names_meaning WHERE name like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("name",_cur.GetString("name"));
                mapp.Put("meaning",_cur.GetString("meaning"));
                mapp.Put("fav",_cur.GetString("fav"));

                //add item to the list view
                _listview.AddSingleLine2(
                        BA.ObjectToCharSequence("((" + _cur.GetString("name") + "))" + "\n" + _cur.GetString("meaning")),
                        mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * No category filter, and the display title is shortened to 40 with " ...".
     */
    public static String _load_quotes(BA _ba, ListViewWrapper _listview, String _categorynamne, String _search, int _fav) throws Exception{

        //clear the list of items
        _listview.Clear();
        listview_page._listofitmes.Clear();

        //load all items according to search box and fav
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        if (_search.equals("")) //there is no search box text
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM quotes WHERE fav=?", new String[]{BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM quotes WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }
        else //there is a text in the search box
        {
            if (_fav == 1) //wants only favs
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM quotes WHERE title like ? AND fav=?",
                                new String[]{"%" + _search + "%", BA.NumberToString(_fav)}) );
            }
            else //wants all items
            {
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        _sqldb.ExecQuery2("SELECT * FROM quotes WHERE title like ? ORDER BY id",
                                new String[]{"%" + _search + "%"}) );
            }
        }

        //check if we found at least one record
        if (_cur.getRowCount()>0) {

            //make a loop in order to add all items
            for (int i = 0; i <= (_cur.getRowCount() - 1); i++) {

                //get current row
                _cur.setPosition(i);

                //save in a Map data type
                Map mapp = new Map(); mapp.Initialize();
                mapp.Put("id",_cur.GetString("id"));
                mapp.Put("title",_cur.GetString("title"));
                mapp.Put("fav",_cur.GetString("fav"));

                //get title and only display few characters
                String _title = _cur.GetString("title");
                _title = functions._shorttext(_ba,_title,40," ...");

                //add item to the list view
                _listview.AddSingleLine2(BA.ObjectToCharSequence(_title), mapp.getObject());

                //also save data in List data type
                listview_page._listofitmes.Add(mapp.getObject());
            }
        }

        _cur.Close();
        return "";
    }

    /**
     * Reloads only the prayer fields from personal_settings row 0.
     */
    public static String _load_sajda(BA _ba) throws Exception{
        if (_cur.IsInitialized()) _cur.Close();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery("SELECT * FROM personal_settings") );
        _cur.setPosition(0);

        //save details to variables
        _prayersdone = _cur.GetString("prayers");
        _prayerscounter = _cur.GetInt("praycount");
        _prayersdate = _cur.GetString("date_prayers");

        return "";
    }

    /**
     * Every setting comes from row 0 of personal_settings. Each column named here must exist in
     * localdb, or the read fails during _initialize.
     */
    public static String _load_settings(BA _ba) throws Exception{

        if (_cur.IsInitialized()) _cur.Close();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery("SELECT * FROM personal_settings") );
        _cur.setPosition(0);

        //save global variables
        _currenttheme = _cur.GetInt("theme");
        _currentfontsize = _cur.GetInt("fontSize");
        _nightread = _cur.GetInt("night_read");

        _fontsize_quran = _cur.GetInt("font_quran_size");

        _quran_mark1 = _cur.GetInt("quranmark1");
        _quran_mark2 = _cur.GetInt("quranmark2");

        _viewpage_quranscrollingtimer = _cur.GetInt("scrolling_timer_quran");

        _prayersdone = _cur.GetString("prayers");
        _prayerscounter = _cur.GetInt("praycount");
        _prayersdate = _cur.GetString("date_prayers");

        _location = _cur.GetString("location");
        _prayers_details = _cur.GetString("prayers_details");

        _activeazan = _cur.GetInt("active_azan");
        _azan_options = _cur.GetString("azan_details");

        //update theme
        functions._settheme(_ba,_currenttheme);

        return "";
    }

    /**
     * Looks up one page by id. The key "title" holds the soraname column.
     */
    public static Map _load_sub_quran_onerecord(BA _ba, String _pageid) throws Exception{

        //get current page information
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE id=?",
                        new String[]{_pageid}) );

        _cur.setPosition(0); //first row

        //save data in map
        Map _subquran = new Map(); _subquran.Initialize();

        _subquran.Put("id",_cur.GetString("id"));
        _subquran.Put("soraid",_cur.GetString("soraid"));
        _subquran.Put("pagenum",_cur.GetString("pagenum"));
        _subquran.Put("soraPage",_cur.GetString("soraPage"));
        _subquran.Put("title",_cur.GetString("soraname"));
        _subquran.Put("text",_cur.GetString("text"));
        _subquran.Put("jezaa",_cur.GetString("jezaa"));
        _subquran.Put("text2",_cur.GetString("text2"));
        _subquran.Put("sound_filename",_cur.GetString("sound_filename"));

        _cur.Close();
        return _subquran;
    }

    /**
     * Same fields as _load_sub_quran_onerecord but looked up by pagenum. If several rows share a
     * pagenum, only the first returned is used.
     */
    public static Map _load_sub_quran_page_onerecord(BA _ba, String _pagenum) throws Exception{

        //get current page information
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sqldb.ExecQuery2("SELECT * FROM quran_pages WHERE pagenum=?",
                        new String[]{_pagenum}) );

        // This expects at least one row for the page number.
        _cur.setPosition(0); //first row

        //save data in map
        Map _subquran = new Map(); _subquran.Initialize();

        _subquran.Put("id",_cur.GetString("id"));
        _subquran.Put("soraid",_cur.GetString("soraid"));
        _subquran.Put("pagenum",_cur.GetString("pagenum"));
        _subquran.Put("soraPage",_cur.GetString("soraPage"));
        _subquran.Put("title",_cur.GetString("soraname"));
        _subquran.Put("text",_cur.GetString("text"));
        _subquran.Put("jezaa",_cur.GetString("jezaa"));
        _subquran.Put("text2",_cur.GetString("text2"));
        _subquran.Put("sound_filename",_cur.GetString("sound_filename"));

        _cur.Close();
        return _subquran;
    }

    //endregion

    //----- load globals -----
    public static String _process_globals() throws Exception{

        // Sets the defaults and creates the SQL and cursor objects before _initialize runs.
        // Without this, _sqldb and _mysqldb stay null and every query fails. _load_settings later
        // replaces most of these values from personal_settings.
        _copydb = false; //true if you want to replace the current database
        _localdbpath = "";
        _sqldb = new SQL();
        _cur = new SQL.CursorWrapper();
        // The file name has no extension. It must match the asset file name exactly, because the
        // same name is used for the exists check, the copy and the open.
        _databasename = "localdb";

        _mysqldb = new SQL();
        // Same rule as localdb: this name must match the bundled asset, or the copy in _initialize
        // fails.
        _mydatabase = "mydb";

        _currenttheme = 0;
        // 16 is the text size used until _load_settings reads fontSize.
        _currentfontsize = 16; //default text size
        _nightread = 0;

        _counter_1 = 0;
        _counter_2 = 0;
        _counter_3 = 0;

        _quran_mark1 = 0; //the first page mark
        _quran_mark2 = 0; //the second page mark
        _fontsize_quran = 1;
        _viewpage_quranscrollingtimer = 0; //automatic scrolling timer

        _prayersdone = ""; //prayers which done by user
        _prayerscounter = 0; //prayers counter
        _prayersdate = ""; //date of saved prayers which take by the user

        _activeazan = 0; //1 = azan active
        _azan_options = ""; //will save there azan options

        //get details of the location of user
        _location = "0|0";

        //prayers details
        _prayers_details = "0|0|0|0|0|0|0";

        return "";
    }
}
