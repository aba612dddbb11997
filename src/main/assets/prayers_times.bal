# prayer times (prayerstimes): the views that LS_prayers_times places and the module uses
panel_header Panel -
label_title Label panel_header مواقيت الصلاة
label_back Label panel_header رجوع
label_getlocation Label panel_header الموقع
panel_main Panel -
label_date Label panel_main
label_prayer_fajr Label panel_main الفجر
label_prayer_sunrise Label panel_main الشروق
label_prayer_duhr Label panel_main الظهر
label_prayer_asr Label panel_main العصر
label_prayer_ghrob Label panel_main الغروب
label_prayer_magrb Label panel_main المغرب
label_prayer_isha Label panel_main العشاء
button_fajr Button panel_main ضبط
button_sunshine Button panel_main ضبط
button_duhr Button panel_main ضبط
button_asr Button panel_main ضبط
button_grob Button panel_main ضبط
button_magrb Button panel_main ضبط
button_isha Button panel_main ضبط
