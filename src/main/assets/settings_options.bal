# settings page "Options": the view that LS_settings_options places
panel_main Panel -
