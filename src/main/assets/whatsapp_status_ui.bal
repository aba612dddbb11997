# whatsapp status saver: the views that LS_whatsapp_status_ui places
panel_header Panel -
label_title Label panel_header حفظ حالات واتساب
label_back Label panel_header Back
panel_main Panel -
button_videos Button panel_main Videos
button_images Button panel_main Images
scrollview_list ScrollView panel_main
