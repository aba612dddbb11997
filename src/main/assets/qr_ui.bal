# qr_reader in mode "qr_reader": the views that LS_qr_ui places (qrcrv is the reader view: a plain
# panel here); panel_frame lies behind qrcrv and panel_color behind b3
panel_header Panel -
label_title Label panel_header قارئ الرموز المربعة
label_back Label panel_header Back
panel_frame Panel -
qrcrv QRCodeReaderView -
button_scan_again Button - Scan
l1 Label -
panel_color Panel -
b3 Button - Flash
button_copy Button - Copy
button_share Button - Share
button_open_site Button - Open
