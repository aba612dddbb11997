# sign-in screen: the views that LS_ui_sign_in places
panel_background Panel -
panel_header Panel -
label_title Label panel_header تسجيل الدخول
label_back Label panel_header Back
button_signinwithfacebook Button panel_background Facebook
button_signinwithgoogle Button panel_background Google
