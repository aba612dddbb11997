# share apps: the views that LS_share_apps_ui places
panel_header Panel -
label_title Label panel_header مشاركة التطبيقات
label_back Label panel_header Back
scrollview_list ScrollView -
