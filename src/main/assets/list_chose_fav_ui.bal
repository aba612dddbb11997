# favourites chooser: the views that LS_list_chose_fav_ui places; list_chose_fav fills listview_items
panel_header Panel -
label_title Label panel_header المفضلة
label_back Label panel_header Back
label_count Label panel_header
listview_items ListView -
