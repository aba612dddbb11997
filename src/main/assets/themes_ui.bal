# themes: the views that LS_themes_ui places and themes uses
panel_main Panel -
panel_header Panel panel_main
label_title Label panel_header ألوان التطبيق
label_back Label panel_header Back
scrollview_themes ScrollView panel_main
