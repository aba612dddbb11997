# our works: the views that LS_our_works places (webview1 has no wrapper here: a panel)
panel_main Panel -
panel_header Panel panel_main
imageview_logo ImageView panel_header
button_about Button panel_header About
button_app Button panel_header App
button_game Button panel_header Games
scrollview1 ScrollView panel_main
webview1 WebView panel_main
panel_footer Panel panel_main
button_website Button panel_footer Web
button_facebook Button panel_footer Facebook
button_email Button panel_footer Email
button_instagram Button panel_footer Instagram
button_youtube Button panel_footer YouTube
panel_downloading Panel - hidden
panel_window Panel panel_downloading
label_downloadingtext Label panel_window
progressbar_downloader ProgressBar panel_window
button_download_close Button panel_downloading Close
