# content lists (listview_page): the views that LS_listview_page places and listview_page uses
panel_header Panel -
label_title Label panel_header
label_back Label panel_header Back
label_count Label panel_header
label_settings Label panel_header hidden Settings
panel_list Panel -
edittext_search EditText panel_list
button_showfavorites Button panel_list Favourites
spinner_categories Spinner panel_list hidden
label_searchicon Label panel_list Search
listview_items ListView panel_list
panel_read Panel - hidden
scrollview_read ScrollView panel_read
edittext_read EditText panel_read
imageview_read ImageView panel_read hidden
panel_buttons Panel panel_read
button_next Button panel_buttons Next
button_prev Button panel_buttons Previous
button_fav Button panel_buttons Star
button_share Button panel_buttons Share
button_copy Button panel_buttons Copy
panel_settings Panel - hidden
label_settings_header Label panel_settings Reading settings
label_fontsize Label panel_settings Font size
label_fontsize_demo Label panel_settings Sample text
seekbar_fontsize SeekBar panel_settings
label_night_read Label panel_settings Night reading
checkbox_night_read CheckBox panel_settings
button_settings_save Button panel_settings Save
button_settings_cancel Button panel_settings Cancel
