# barcode reader: the views that LS_barcode_ui places (zb1 is the scanner view: a plain panel here)
panel_header Panel -
label_title Label panel_header قارئ الباركود
label_back Label panel_header Back
zb1 ZBarScannerView -
l1 Label -
panel_color Panel -
b3 Button - Flash
button_copy Button - Copy
button_share Button - Share
button_open_site Button - Open
