# settings page "Avatars": the views that LS_settings_avatars places
panel_chose_avatar Panel -
button_chose_avatar Button panel_chose_avatar Choose
scrollview_float_icons ScrollView -
