# counter: the views that LS_counter_ui places and counter uses
panel_main Panel -
imageview_device ImageView panel_main
button_slot1 Button panel_main 1
button_slot2 Button panel_main 2
button_slot3 Button panel_main 3
label_screen Label panel_main 0
button_reset Button panel_main Reset
button_count Button panel_main Count
button_back Button panel_main Back
