# weight (body mass): the views that LS_weight_ui places
panel_main Panel -
panel_top Panel panel_main
imageview_bottom ImageView panel_main
label_title Label panel_top الوزن المثالي
label_tall Label panel_top
label_wieght Label panel_top
edittext_tall EditText panel_top
edittext_weight EditText panel_top
label1 Label panel_top
label2 Label panel_top
button_result Button panel_main Result
label_mass Label panel_main
label_mass_num Label panel_main
label_mass_text Label panel_main
label_good_wieght Label panel_main
label_good_wieght_num Label panel_main
label_hint Label panel_main
