# settings: the views that LS_settings_ui places; settings loads its three pages into tabstrip1.
# label_unlock_settings covers the screen and nothing in the code shows it: it starts hidden.
label_unlock_settings Label - hidden
panel_main Panel -
panel_header Panel panel_main
label_title Label panel_header الاعدادات
label_back Label panel_header Back
tabstrip1 TabStrip panel_main
