# sajda counter (sajda_page): no designer script, so each view keeps the sizes given here
panel_background Panel - @0,0,100,100
panel_praysday Panel - @0,0,100,100
button_sobh Button panel_praysday @10,4,80,12 الصبح
button_zoher Button panel_praysday @10,18,80,12 الظهر
button_aser Button panel_praysday @10,32,80,12 العصر
button_magreb Button panel_praysday @10,46,80,12 المغرب
button_ishaa Button panel_praysday @10,60,80,12 العشاء
button_otherprays Button panel_praysday @10,78,80,12 صلوات أخرى
coustemprays Panel - @0,0,100,100 hidden
button_2rkoh Button coustemprays @10,10,80,15 صلاة ركعتين
button_gofailh Button coustemprays @10,30,80,15 صلاة الغفيلة
button_night Button coustemprays @10,50,80,15 صلاة الليل
panel_praystart Panel - @0,0,100,100 hidden
label_prayname Label panel_praystart @0,0,100,9
button_mode_switch Button panel_praystart @2,10,30,7 الحساس
button_reset Button panel_praystart @35,10,30,7 إعادة
button_show_panel Button panel_praystart @68,10,30,7 المزيد
label5 Label panel_praystart @10,18,40,5 الركعة
label7 Label panel_praystart @50,18,40,5 السجدة
label_rokoh Label panel_praystart @10,23,40,12 0
label_sojod Label panel_praystart @50,23,40,12 0
label_status Label panel_praystart @10,36,80,6 hidden
label_counter Label panel_praystart @40,42,20,6 hidden
panel_night_pray Panel panel_praystart @2,49,96,7 hidden
button_night_p1 Button panel_night_pray @0,0,16,100 ١
button_night_p2 Button panel_night_pray @17,0,16,100 ٢
button_night_p3 Button panel_night_pray @34,0,16,100 ٣
button_night_p4 Button panel_night_pray @51,0,16,100 ٤
button_night_p5 Button panel_night_pray @68,0,16,100 ٥
button_night_p6 Button panel_night_pray @84,0,16,100 ٦
panel_click_place Panel panel_praystart @0,57,100,43 hidden
panel_next_pray Panel panel_praystart @10,60,80,15 hidden
button_nextpray_yes Button panel_next_pray @5,20,40,60 الصلاة التالية
button_nextpray_no Button panel_next_pray @55,20,40,60 إنهاء
panel_2rokohagain Panel panel_praystart @10,60,80,15 hidden
button_2rokohagain_yes Button panel_2rokohagain @5,20,40,60 ركعتين أخريين
button_2rokohagain_no Button panel_2rokohagain @55,20,40,60 يكفي
panel_nightpray Panel panel_praystart @10,60,80,20 hidden
label_night_message_text Label panel_nightpray @0,0,100,40
button_nightpray_yes Button panel_nightpray @5,45,40,50 نعم
button_nightpray_no Button panel_nightpray @55,45,40,50 لا
panel_night_dua Panel panel_praystart @5,57,90,40 hidden
edittext1 EditText panel_night_dua @0,0,100,100 اللهم اهدني فيمن هديت، وعافني فيمن عافيت، وتولني فيمن توليت، وبارك لي فيما أعطيت، وقني شر ما قضيت
panel_bottom Panel - @0,80,100,20 hidden
button_gotoglorification Button panel_bottom @2,10,30,80 التسبيح
button_pray_part Button panel_bottom @35,10,30,80 أجزاء الصلاة
button_panel_x Button panel_bottom @68,10,30,80 إغلاق
panel_sensor_settings Panel - @10,30,80,40 hidden
radiobutton_sens_aprox RadioButton panel_sensor_settings @80,10,15,20
label43 Label panel_sensor_settings @5,10,75,20 حساس البعد
radiobutton_sens_touch RadioButton panel_sensor_settings @80,40,15,20
label3 Label panel_sensor_settings @5,40,75,20 اللمس
button_save_sensor_settings Button panel_sensor_settings @20,72,60,22 حفظ
panel_loading_now Panel - @0,0,100,100 hidden
