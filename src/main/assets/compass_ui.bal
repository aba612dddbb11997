# compass: the views that LS_compass_ui places; panel_move_mob is a window over the screen that
# nothing in the code shows: it starts hidden
panel_main Panel -
label_info Label panel_main
imageview1 ImageView panel_main
button_gps Button panel_main GPS
button_sensore Button panel_main Sensor
panel_move_mob Panel - hidden
panel_compass_window Panel panel_move_mob
label2 Label panel_compass_window
imageview2 ImageView panel_compass_window
button_close_window Button panel_compass_window Close
