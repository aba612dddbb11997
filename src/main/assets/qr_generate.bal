# QR generator: the views that LS_qr_generate places
panel_header Panel -
label_title Label panel_header صانع الرموز المربعة
label_back Label panel_header Back
panel_main Panel -
edittext_text EditText panel_main
imageview_qr_code ImageView panel_main
button_save_qr Button panel_main Save
button_generate_qr Button panel_main Generate
