# stopwatch: the views that LS_stop_watch places; the mode window (panel_modes) and the times list
# (panel_show_list) cover the screen and nothing in the code shows them: they start hidden
panel_main Panel -
imageview_device ImageView panel_main
button_mode Button panel_main Mode
label_watch Label panel_main
button_reset Button panel_main Reset
button_show_list Button panel_main List
button_start_pause Button panel_main Start
button_add Button panel_main Add
button_back Button panel_main Back
panel_modes Panel - hidden
panel_mode_window Panel panel_modes
label_mode_title Label panel_mode_window
radiobutton_to_up RadioButton panel_mode_window
radiobutton_to_down RadioButton panel_mode_window
label_up_mode Label panel_mode_window
label_down_mode Label panel_mode_window
button_mode_ok Button panel_mode_window OK
panel_show_list Panel - hidden
panel_show_list_window Panel panel_show_list
label_title Label panel_show_list_window
listview_times ListView panel_show_list_window
button_times_ok Button panel_show_list_window OK
