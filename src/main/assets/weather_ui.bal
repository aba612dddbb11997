# weather page: the views that LS_weather_ui places
panel_header Panel -
label_title Label panel_header الطقس
label_back Label panel_header Back
label_getlocation Label panel_header Location
panel_main Panel -
panel_background Panel panel_main
label_date Label panel_main
label_country Label panel_main
imageview_icon ImageView panel_main
label_temp_c Label panel_main
label_temp_f Label panel_main
label_status Label panel_main
label_pressure Label panel_main
label_humidity Label panel_main
label_speed Label panel_main
