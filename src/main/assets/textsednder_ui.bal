# text sender: the views that LS_textsednder_ui places
label1 Label - مرسل النصوص
label_info Label - i
edittext_textsend_get EditText -
panel_item Panel -
label_edit_copy Label panel_item Copy
label_edit_share Label panel_item Share
label_edit_past Label panel_item Paste
label_edit_delete Label panel_item Delete
button_send Button - Send
button_get Button - Get
