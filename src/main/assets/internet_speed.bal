# internet speed: the views that LS_internet_speed places
panel_header Panel -
label_title Label panel_header سرعة الإنترنت
label_back Label panel_header Back
panel_main Panel -
label_info Label panel_main
label_timer_seconds Label panel_main
label_upload Label panel_main
label_upload_seconds Label panel_main
label_download Label panel_main
label_download_seconds Label panel_main
button_retest_upload Button panel_main Retest
button_retest_download Button panel_main Retest
label_status Label panel_main
button_start Button panel_main Start
