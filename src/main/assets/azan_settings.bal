# azan settings (azansettings): the views that LS_azan_settings places and the module uses
panel_prayers_settings Panel - @0,0,100,100
panel_prayer_scrollviewsettings Panel panel_prayers_settings @0,0,100,100
panel_item_1 Panel panel_prayer_scrollviewsettings @5,1,90,15
label_fajr_title Label panel_item_1 @0,0,100,28 الفجر
checkbox_prayer_fajr CheckBox panel_item_1 @86,32,12,26
label6 Label panel_item_1 @50,32,36,26 تنبيه الأذان
button_azan_sound_1 Button panel_item_1 @2,32,22,26 استماع
label7 Label panel_item_1 @80,64,18,30 الصوت
radiobutton_fajr_azan1 RadioButton panel_item_1 @70,64,8,30
label8 Label panel_item_1 @62,64,8,30 ١
radiobutton_fajr_azan2 RadioButton panel_item_1 @52,64,8,30
label9 Label panel_item_1 @44,64,8,30 ٢
radiobutton_fajr_azan3 RadioButton panel_item_1 @34,64,8,30
label10 Label panel_item_1 @26,64,8,30 ٣
radiobutton_fajr_azan4 RadioButton panel_item_1 @16,64,8,30
label11 Label panel_item_1 @8,64,8,30 ٤
panel_item_2 Panel panel_prayer_scrollviewsettings @5,17,90,15
label_sunrise_title Label panel_item_2 @0,0,100,28 الشروق
checkbox_prayer_sunrise CheckBox panel_item_2 @86,32,12,26
label13 Label panel_item_2 @50,32,36,26 تنبيه الأذان
button_azan_sound_2 Button panel_item_2 @2,32,22,26 استماع
label14 Label panel_item_2 @80,64,18,30 الصوت
radiobutton_sunrise_azan1 RadioButton panel_item_2 @70,64,8,30
label15 Label panel_item_2 @62,64,8,30 ١
radiobutton_sunrise_azan2 RadioButton panel_item_2 @52,64,8,30
label16 Label panel_item_2 @44,64,8,30 ٢
radiobutton_sunrise_azan3 RadioButton panel_item_2 @34,64,8,30
label17 Label panel_item_2 @26,64,8,30 ٣
radiobutton_sunrise_azan4 RadioButton panel_item_2 @16,64,8,30
label18 Label panel_item_2 @8,64,8,30 ٤
panel_item_3 Panel panel_prayer_scrollviewsettings @5,33,90,15
label_dhur_title Label panel_item_3 @0,0,100,28 الظهر
checkbox_prayer_duhr CheckBox panel_item_3 @86,32,12,26
label20 Label panel_item_3 @50,32,36,26 تنبيه الأذان
button_azan_sound_3 Button panel_item_3 @2,32,22,26 استماع
label21 Label panel_item_3 @80,64,18,30 الصوت
radiobutton_duhr_azan1 RadioButton panel_item_3 @70,64,8,30
label22 Label panel_item_3 @62,64,8,30 ١
radiobutton_duhr_azan2 RadioButton panel_item_3 @52,64,8,30
label23 Label panel_item_3 @44,64,8,30 ٢
radiobutton_duhr_azan3 RadioButton panel_item_3 @34,64,8,30
label24 Label panel_item_3 @26,64,8,30 ٣
radiobutton_duhr_azan4 RadioButton panel_item_3 @16,64,8,30
label25 Label panel_item_3 @8,64,8,30 ٤
panel_item_4 Panel panel_prayer_scrollviewsettings @5,49,90,15
label_asr_title Label panel_item_4 @0,0,100,28 العصر
checkbox_prayer_asr CheckBox panel_item_4 @86,32,12,26
label27 Label panel_item_4 @50,32,36,26 تنبيه الأذان
button_azan_sound_4 Button panel_item_4 @2,32,22,26 استماع
label28 Label panel_item_4 @80,64,18,30 الصوت
radiobutton_asr_azan1 RadioButton panel_item_4 @70,64,8,30
label29 Label panel_item_4 @62,64,8,30 ١
radiobutton_asr_azan2 RadioButton panel_item_4 @52,64,8,30
label30 Label panel_item_4 @44,64,8,30 ٢
radiobutton_asr_azan3 RadioButton panel_item_4 @34,64,8,30
label31 Label panel_item_4 @26,64,8,30 ٣
radiobutton_asr_azan4 RadioButton panel_item_4 @16,64,8,30
label32 Label panel_item_4 @8,64,8,30 ٤
panel_item_5 Panel panel_prayer_scrollviewsettings @5,65,90,15
label_magreb_title Label panel_item_5 @0,0,100,28 المغرب
checkbox_prayer_maghrb CheckBox panel_item_5 @86,32,12,26
label34 Label panel_item_5 @50,32,36,26 تنبيه الأذان
button_azan_sound_5 Button panel_item_5 @2,32,22,26 استماع
label35 Label panel_item_5 @80,64,18,30 الصوت
radiobutton_maghrb_azan1 RadioButton panel_item_5 @70,64,8,30
label36 Label panel_item_5 @62,64,8,30 ١
radiobutton_maghrb_azan2 RadioButton panel_item_5 @52,64,8,30
label37 Label panel_item_5 @44,64,8,30 ٢
radiobutton_maghrb_azan3 RadioButton panel_item_5 @34,64,8,30
label38 Label panel_item_5 @26,64,8,30 ٣
radiobutton_maghrb_azan4 RadioButton panel_item_5 @16,64,8,30
label40 Label panel_item_5 @8,64,8,30 ٤
panel_item_6 Panel panel_prayer_scrollviewsettings @5,81,90,15
label_isha_title Label panel_item_6 @0,0,100,28 العشاء
checkbox_prayer_isha CheckBox panel_item_6 @86,32,12,26
label47 Label panel_item_6 @50,32,36,26 تنبيه الأذان
button_azan_sound_6 Button panel_item_6 @2,32,22,26 استماع
label48 Label panel_item_6 @80,64,18,30 الصوت
radiobutton_isha_azan1 RadioButton panel_item_6 @70,64,8,30
label49 Label panel_item_6 @62,64,8,30 ١
radiobutton_isha_azan2 RadioButton panel_item_6 @52,64,8,30
label50 Label panel_item_6 @44,64,8,30 ٢
radiobutton_isha_azan3 RadioButton panel_item_6 @34,64,8,30
label51 Label panel_item_6 @26,64,8,30 ٣
radiobutton_isha_azan4 RadioButton panel_item_6 @16,64,8,30
label52 Label panel_item_6 @8,64,8,30 ٤
panel_changenumber Panel panel_prayers_settings @15,35,70,30 hidden
label_changetime_title Label panel_changenumber @0,0,100,25 تعديل الوقت
button_numberdialog_dec Button panel_changenumber @5,30,25,30 -
label_dialogresult Label panel_changenumber @35,30,30,30 0
button_numberdialog_inc Button panel_changenumber @70,30,25,30 +
button_numberdialog_yes Button panel_changenumber @5,68,42,28 موافق
button_numberdialog_no Button panel_changenumber @53,68,42,28 إلغاء
button_getlocation Button panel_prayers_settings @5,92,40,7 hidden تحديد الموقع
panel_header Panel -
label_title Label panel_header إعدادات الأذان
label_back Label panel_header رجوع
scrollview3 ScrollView -
button_azan_save Button - حفظ
label_block Label - يجب ضبط مواقيت الصلاة أولا
