# our posts: the views that LS_our_posts places
panel_main Panel -
label_title Label panel_main رسائلنا
button_refresh Button panel_main Refresh
button_back Button panel_main Back
scrollview_list ScrollView panel_main
panel_view Panel - hidden
label_view_title Label panel_view
button_back_view Button panel_view Back
webview_1 WebView panel_view
