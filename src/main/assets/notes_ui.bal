# notes screen: the views that LS_notes_ui places and notes.java uses
panel_header Panel -
label_title Label panel_header
label_back Label panel_header Back
label_notes_count Label panel_header hidden 0
panel_list Panel -
listview_all_notes ListView panel_list
button_add Button panel_list Add
panel_read Panel - hidden
scrollview_list ScrollView panel_read
edittext_send EditText panel_read
button_send Button panel_read Send
button_tools Button panel_read Tools
button_cancel_editmode Button panel_read hidden Cancel
panel_tools Panel panel_read hidden
label_delete_all_chat Label panel_tools Remove
label_select_notes Label panel_tools Select
label_combine_notes Label panel_tools @15,0,15,100 Join
label_select_all Label panel_tools @45,0,15,100 All
panel_close_edit Panel - hidden
panel_note_item Panel - hidden
label_edit_copy Label panel_note_item Copy
label_edit_share Label panel_note_item Share
label_edit_colors Label panel_note_item Colour
label_split_note Label panel_note_item Split
label_edit_text Label panel_note_item Edit
label_edit_delete Label panel_note_item Delete
panel_color Panel - hidden
cgcolorpicker1 CustomView panel_color hidden
