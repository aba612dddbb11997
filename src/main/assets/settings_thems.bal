# settings page "Themes": the views that LS_settings_thems places
panel_main Panel -
panel_header Panel panel_main
label_title Label panel_header ألوان التطبيق
label_back Label panel_header Back
scrollview_themes ScrollView panel_main
