-- localdb: the app's main SQLite database (asset "localdb", copied to File.DirInternal by local_db).
-- Schema from the SQL and the cursor reads in local_db.java and timerservice.java; then sample rows.
-- ids, gid, fav, category and lang are bound as strings ('1'), so they are declared INTEGER
-- (numeric affinity) for '1' = 1 to match. fav is NOT NULL DEFAULT 0 (its value is parsed as a number).
-- build.py turns this file into src/main/assets/localdb.

-- ---------- settings (exactly one row each; updated with no WHERE) ----------
CREATE TABLE personal_settings (
  theme INTEGER NOT NULL DEFAULT 1,
  fontSize INTEGER NOT NULL DEFAULT 20,
  night_read INTEGER NOT NULL DEFAULT 0,
  font_quran_size INTEGER NOT NULL DEFAULT 24,
  quranmark1 INTEGER NOT NULL DEFAULT 1,
  quranmark2 INTEGER NOT NULL DEFAULT 1,
  scrolling_timer_quran INTEGER NOT NULL DEFAULT 3,
  prayers TEXT NOT NULL DEFAULT '',
  praycount INTEGER NOT NULL DEFAULT 0,
  date_prayers TEXT NOT NULL DEFAULT '',
  location TEXT NOT NULL DEFAULT '0|0',
  prayers_details TEXT NOT NULL DEFAULT '0|0|0|0|0|0|0',
  active_azan INTEGER NOT NULL DEFAULT 0,
  azan_details TEXT NOT NULL DEFAULT '0|0|0|0|0|0'
);

CREATE TABLE counter (
  counter_1 INTEGER NOT NULL DEFAULT 0,
  counter_2 INTEGER NOT NULL DEFAULT 0,
  counter_3 INTEGER NOT NULL DEFAULT 0
);

-- ---------- main grid ----------
-- command: the openmyapps key; the icon asset is <command>.png. type: islamic/english/info/tool.
CREATE TABLE tools_list (
  id INTEGER PRIMARY KEY,
  type TEXT NOT NULL,
  command TEXT NOT NULL,
  title_ar TEXT NOT NULL,
  desc_ar TEXT NOT NULL DEFAULT '',
  fav INTEGER NOT NULL DEFAULT 0
);

-- ---------- content tables (read; only fav is written) ----------
CREATE TABLE calories_main (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE calories_details (
  id INTEGER PRIMARY KEY, name TEXT NOT NULL, calories INTEGER NOT NULL, quantity INTEGER NOT NULL,
  unit TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, gid INTEGER NOT NULL);

CREATE TABLE whatsapp_status (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE whatsapp_status_details (
  id INTEGER PRIMARY KEY, name TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, gid INTEGER NOT NULL);

CREATE TABLE vocabulary_main (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE vocabulary_details (
  id INTEGER PRIMARY KEY, ar TEXT NOT NULL, en TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, gid INTEGER NOT NULL);

CREATE TABLE phrases_main (id INTEGER PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE phrases_details (
  id INTEGER PRIMARY KEY, ar TEXT NOT NULL, en TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, gid INTEGER NOT NULL);

CREATE TABLE cars_repair (id INTEGER PRIMARY KEY, title TEXT NOT NULL, text TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

CREATE TABLE countries (
  id INTEGER PRIMARY KEY, country_en TEXT NOT NULL, country_ar TEXT NOT NULL, code2 TEXT NOT NULL,
  code3 TEXT NOT NULL, phone TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

CREATE TABLE names_meaning (id INTEGER PRIMARY KEY, name TEXT NOT NULL, meaning TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

-- lang: 1 = Arabic, 2 = English
CREATE TABLE stories (
  id INTEGER PRIMARY KEY, title TEXT NOT NULL, text TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, lang INTEGER NOT NULL);

CREATE TABLE quotes (id INTEGER PRIMARY KEY, title TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

CREATE TABLE dictionary (id INTEGER PRIMARY KEY, ar TEXT NOT NULL, en TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

-- image: asset name without ".jpg"; category 1..8 = the spinner index + 1 in listview_page
CREATE TABLE foods_recipes (
  id INTEGER PRIMARY KEY, image TEXT NOT NULL, title TEXT NOT NULL, text TEXT NOT NULL,
  fav INTEGER NOT NULL DEFAULT 0, category INTEGER NOT NULL);

CREATE TABLE medicine (id INTEGER PRIMARY KEY, title TEXT NOT NULL, text TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0);

-- category: 1 general_info, 2 motivation_success, 3 wisdoms, 4 medicine_info
CREATE TABLE general_info (id INTEGER PRIMARY KEY, title TEXT NOT NULL, fav INTEGER NOT NULL DEFAULT 0, category INTEGER NOT NULL);

-- soraPage: the page's place within its sura; text: ayat each ending with U+FD3E; text2: the
-- same without diacritics, for the search; sound_filename '' hides the sound button and must not
-- be NULL. Its rows (one per page and sura) come from npm packages: see build.py.
CREATE TABLE quran_pages (
  id INTEGER PRIMARY KEY, soraid INTEGER NOT NULL, pagenum INTEGER NOT NULL, soraPage INTEGER NOT NULL,
  soraname TEXT NOT NULL, text TEXT NOT NULL, jezaa TEXT NOT NULL DEFAULT '', text2 TEXT NOT NULL DEFAULT '',
  sound_filename TEXT NOT NULL DEFAULT '');

-- ---------- user tables (ship empty) ----------
-- timer: written by timerservice; parsetime = ms since midnight (GetLong)
CREATE TABLE timer (
  id INTEGER PRIMARY KEY AUTOINCREMENT, mode TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '',
  item_date TEXT NOT NULL DEFAULT '', item_time TEXT NOT NULL DEFAULT '', item_time24 TEXT NOT NULL DEFAULT '',
  parsetime INTEGER NOT NULL DEFAULT 0, options TEXT NOT NULL DEFAULT '');

CREATE TABLE todo (
  id INTEGER PRIMARY KEY AUTOINCREMENT, date_time TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '',
  active INTEGER NOT NULL DEFAULT 0);

-- =============================== rows ===============================
INSERT INTO personal_settings (theme, fontSize, night_read, font_quran_size, quranmark1, quranmark2,
  scrolling_timer_quran, prayers, praycount, date_prayers, location, prayers_details, active_azan, azan_details)
VALUES (1, 20, 0, 24, 1, 1, 3, '', 0, '', '0|0', '0|0|0|0|0|0|0', 0, '0|0|0|0|0|0');

INSERT INTO counter (counter_1, counter_2, counter_3) VALUES (0, 0, 0);

INSERT INTO tools_list (id, type, command, title_ar, fav) VALUES
 (1,  'tool',    'REAR_CAMERA_VISIBLE',     'كاميرا خلفية ظاهرة', 0),
 (2,  'tool',    'FACE_CAMERA_VISIBLE',     'كاميرا أمامية ظاهرة', 0),
 (3,  'tool',    'REAR_CAMERA_NOT_VISIBLE', 'كاميرا خلفية مخفية', 0),
 (4,  'tool',    'FACE_CAMERA_NOT_VISIBLE', 'كاميرا أمامية مخفية', 0),
 (5,  'tool',    'SAVE_APPS_ICONS',         'حفظ أيقونات التطبيقات', 0),
 (6,  'tool',    'QR_READER',               'قارئ الرموز المربعة', 1),
 (7,  'tool',    'FLASH',                   'المصباح', 0),
 (8,  'tool',    'WALLPAPER',               'خلفية الشاشة', 0),
 (9,  'tool',    'RECORD_SOUND_NEW',        'مسجل الصوت', 0),
 (10, 'tool',    'BUBBLE_LEVEL',            'ميزان الاستواء', 0),
 (11, 'tool',    'NOTES',                   'الملاحظات', 1),
 (12, 'tool',    'TEXT_SENDER',             'مرسل النصوص', 0),
 (13, 'info',    'CALORIES',                'السعرات الحرارية', 1),
 (14, 'info',    'CARS_REPAIR',             'صيانة السيارات', 0),
 (15, 'info',    'COUNTRIES',               'الدول ورموزها', 0),
 (16, 'info',    'NAMES_MEANING',           'معاني الأسماء', 0),
 (17, 'info',    'WHATSAPP_STATUS_TEXT',    'عبارات للحالات', 0),
 (18, 'info',    'AR-STORIES',              'قصص عربية', 0),
 (19, 'english', 'EN-STORIES',              'قصص إنجليزية', 0),
 (20, 'info',    'QUOTES',                  'اقتباسات', 0),
 (21, 'english', 'DICTIONARY',              'القاموس', 1),
 (22, 'english', 'VOCABULARY',              'مفردات إنجليزية', 0),
 (23, 'english', 'PHRASES',                 'عبارات إنجليزية', 0),
 (24, 'tool',    'APPS_SHARE',              'مشاركة التطبيقات', 0),
 (25, 'tool',    'STOPWATCH',               'ساعة الإيقاف', 0),
 (26, 'tool',    'COUNTER',                 'العداد', 0),
 (27, 'tool',    'WEIGHT',                  'الوزن المثالي', 0),
 (28, 'islamic', 'QURAN',                   'القرآن الكريم', 1),
 (29, 'islamic', 'QURANSEARCH',             'البحث في القرآن', 0),
 (30, 'islamic', 'SAJDA',                   'سجادة الصلاة', 0),
 (31, 'tool',    'TODO',                    'قائمة المهام', 0),
 (32, 'tool',    'DATECONVERTOR',           'محول التاريخ', 0),
 (33, 'info',    'FOODRECIPES',             'وصفات الطعام', 0),
 (34, 'tool',    'WEATHER',                 'الطقس', 0),
 (35, 'islamic', 'PRAYERSTIMES',            'مواقيت الصلاة', 0),
 (36, 'tool',    'TEXTNOTES',               'المذكرات', 0),
 (37, 'tool',    'UNITSCONVERTOR',          'محول الوحدات', 0),
 (38, 'tool',    'DEVICEINFO',              'معلومات الجهاز', 0),
 (39, 'info',    'MEDICINE',                'الأدوية', 0),
 (40, 'info',    'GENERALINFO',             'معلومات عامة', 0),
 (41, 'info',    'MOTIVEATION',             'التحفيز والنجاح', 0),
 (42, 'info',    'WISDOMS',                 'حكم', 0),
 (43, 'info',    'MEDICINEINFO',            'معلومات طبية', 0),
 (44, 'tool',    'WHATSAPP_STATUS',         'حفظ حالات واتساب', 0),
 (45, 'islamic', 'AZAN',                    'الأذان', 0),
 (46, 'tool',    'COMPASS_ICON',            'البوصلة', 0),
 (47, 'tool',    'BARCODE',                 'قارئ الباركود', 0),
 (48, 'tool',    'INTERNET_SPEED',          'سرعة الإنترنت', 0),
 (49, 'tool',    'QR_PEOPLE',               'بطاقات التواصل', 0),
 (50, 'tool',    'QR_GENERATOR',            'صانع الرموز المربعة', 0);

INSERT INTO calories_main (id, title) VALUES (1, 'الفواكه'), (2, 'الخضروات');
INSERT INTO calories_details (id, name, calories, quantity, unit, fav, gid) VALUES
 (1, 'تفاح', 52, 100, 'غرام', 0, 1),
 (2, 'موز', 89, 100, 'غرام', 0, 1),
 (3, 'جزر', 41, 100, 'غرام', 0, 2),
 (4, 'خيار', 15, 100, 'غرام', 0, 2);

INSERT INTO whatsapp_status (id, title) VALUES (1, 'عبارات صباحية'), (2, 'عبارات عن الصداقة');
INSERT INTO whatsapp_status_details (id, name, fav, gid) VALUES
 (1, 'صباح هادئ ويوم جميل للجميع', 0, 1),
 (2, 'ابدأ يومك بابتسامة', 0, 1),
 (3, 'الصديق الحقيقي يبقى في كل الأوقات', 0, 2),
 (4, 'شكرا لكل صديق وقف بجانبي', 0, 2);

INSERT INTO vocabulary_main (id, title) VALUES (1, 'الألوان'), (2, 'الأرقام');
INSERT INTO vocabulary_details (id, ar, en, fav, gid) VALUES
 (1, 'أحمر', 'Red', 0, 1),
 (2, 'أزرق', 'Blue', 0, 1),
 (3, 'واحد', 'One', 0, 2),
 (4, 'اثنان', 'Two', 0, 2);

INSERT INTO phrases_main (id, title) VALUES (1, 'التحية'), (2, 'في السفر');
INSERT INTO phrases_details (id, ar, en, fav, gid) VALUES
 (1, 'صباح الخير', 'Good morning', 0, 1),
 (2, 'كيف حالك؟', 'How are you?', 0, 1),
 (3, 'أين المطار؟', 'Where is the airport?', 0, 2),
 (4, 'أريد تذكرة واحدة', 'I want one ticket', 0, 2);

INSERT INTO cars_repair (id, title, text, fav) VALUES
 (1, 'تغيير زيت المحرك', 'يغير زيت المحرك كل عدد معين من الكيلومترات حسب دليل السيارة.', 0),
 (2, 'فحص ضغط الإطارات', 'افحص ضغط الإطارات مرة في الشهر والإطارات باردة.', 0),
 (3, 'البطارية الضعيفة', 'إذا بطؤ تشغيل المحرك فافحص البطارية وأطرافها.', 0);

INSERT INTO countries (id, country_en, country_ar, code2, code3, phone, fav) VALUES
 (1, 'Egypt', 'مصر', 'EG', 'EGY', '20', 0),
 (2, 'Saudi Arabia', 'السعودية', 'SA', 'SAU', '966', 0),
 (3, 'Morocco', 'المغرب', 'MA', 'MAR', '212', 0),
 (4, 'Jordan', 'الأردن', 'JO', 'JOR', '962', 0);

INSERT INTO names_meaning (id, name, meaning, fav) VALUES
 (1, 'نور', 'الضياء', 0),
 (2, 'سعيد', 'الفرحان', 0),
 (3, 'أمل', 'الرجاء', 0);

INSERT INTO stories (id, title, text, fav, lang) VALUES
 (1, 'العصفور والشجرة', 'بنى عصفور عشه على شجرة قديمة، وكانت الشجرة تحميه من المطر كل شتاء.', 0, 1),
 (2, 'الولد والكتاب', 'وجد ولد كتابا في المكتبة فقرأه كله، وصار يحكي ما تعلمه لأصدقائه.', 0, 1),
 (3, 'The Little Boat', 'A little boat sailed every morning to the island and came back before dark.', 0, 2),
 (4, 'The Kind Baker', 'A baker kept one loaf each day for anyone who could not pay.', 0, 2);

INSERT INTO quotes (id, title, fav) VALUES
 (1, 'العمل الصغير المستمر خير من الكبير المنقطع', 0),
 (2, 'الوقت أثمن ما تملك', 0),
 (3, 'ابدأ من حيث أنت', 0);

INSERT INTO dictionary (id, ar, en, fav) VALUES
 (1, 'كتاب', 'book', 0),
 (2, 'بيت', 'house', 0),
 (3, 'ماء', 'water', 0),
 (4, 'شمس', 'sun', 0);

INSERT INTO foods_recipes (id, image, title, text, fav, category) VALUES
 (1, 'recipe_rice', 'أرز بالخضار', 'يطبخ الأرز مع الجزر والبازلاء والملح حتى ينضج.', 0, 1),
 (2, 'recipe_chicken', 'دجاج بالفرن', 'يتبل الدجاج بالملح والليمون ويشوى في الفرن ساعة.', 0, 1),
 (3, 'recipe_soup', 'شوربة العدس', 'يغلى العدس مع البصل والماء ثم يهرس ويقدم ساخنا.', 0, 4),
 (4, 'recipe_salad', 'سلطة خضراء', 'يقطع الخيار والطماطم والخس ويضاف الليمون والزيت.', 0, 5),
 (5, 'recipe_cake', 'كعكة بسيطة', 'يخلط الدقيق والبيض والسكر والحليب ويخبز نصف ساعة.', 0, 6);

INSERT INTO medicine (id, title, text, fav) VALUES
 (1, 'خافض الحرارة', 'دواء يخفض الحرارة ويخفف الألم، يؤخذ حسب إرشاد الطبيب.', 0),
 (2, 'شراب السعال', 'يهدئ السعال، ويقرأ الجرعة على العبوة قبل الاستعمال.', 0);

INSERT INTO general_info (id, title, fav, category) VALUES
 (1, 'يغطي الماء معظم سطح الأرض', 0, 1),
 (2, 'القمر يدور حول الأرض', 0, 1),
 (3, 'كل خطوة صغيرة تقربك من هدفك', 0, 2),
 (4, 'النجاح يبدأ بقرار', 0, 2),
 (5, 'من صبر نال', 0, 3),
 (6, 'الكلمة الطيبة تفتح القلوب', 0, 3),
 (7, 'شرب الماء الكافي مفيد للجسم', 0, 4),
 (8, 'النوم الجيد يقوي المناعة', 0, 4);
