# bubble level: the views that LS_level_ui places
panel_background Panel -
imageview__background ImageView panel_background
imageview_line ImageView panel_background
label_point Label panel_background
label_pos Label panel_background
button_back Button panel_background Back
