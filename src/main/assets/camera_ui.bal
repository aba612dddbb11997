# camera: the views that LS_camera_ui places
panel_camera_click Panel -
button_close Button - Close
label_hint Label -
panel_camera_zoom Panel -
seekbar1 SeekBar panel_camera_zoom
button_capture Button - Capture
