# text notes: the views that LS_text_notes_ui places and textnotes uses
panel_header Panel -
label_title Label panel_header المذكرات
label_notes_count Label panel_header
label_back Label panel_header Back
panel_list Panel -
listview_all_notes ListView panel_list
button_add Button panel_list Add
panel_read Panel - hidden
panel_tools Panel panel_read
label_edit_share Label panel_tools Share
label_edit_copy Label panel_tools Copy
label_edit_delete Label panel_tools Delete
label_edit_save Label panel_tools Save
scrollview_list ScrollView panel_read
edittext_text EditText panel_read
panel_close_edit Panel - hidden
