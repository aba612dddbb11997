# save apps icons: the views that LS_save_icon places
panel_header Panel -
label_title Label panel_header حفظ أيقونات التطبيقات
label_back Label panel_header Back
scrollview_list ScrollView -
