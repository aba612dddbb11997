# sound recorder: the views that LS_sound_recorder_ui places; panel_list (the recordings list over
# the screen) is shown by nothing in the code: it starts hidden
panel_background Panel -
button_sounds_list Button panel_background List
imageview1 ImageView panel_background
label1 Label panel_background
btnstartrecording Button panel_background Record
btndeletefile Button panel_background Delete
btnplay Button panel_background Play
panel_list Panel - hidden
panel2 Panel panel_list
button_back_record Button panel2 Back
listview_sounds ListView panel_list
panel1 Panel panel_list
seekbar1 SeekBar panel1
button_paly_pause Button panel1 Play
label_list_time Label panel1
