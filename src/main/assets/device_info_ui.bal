# device info: the views that LS_device_info_ui places
panel_header Panel -
label_title Label panel_header معلومات الجهاز
label_back Label panel_header Back
panel_main Panel -
listview_items ListView panel_main
button_share Button panel_main Share
button_copy Button panel_main Copy
