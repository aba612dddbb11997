# qr_reader in mode "flash": the views that LS_flash_ui places (qrcrv, the reader view, is 1x1: a
# plain panel here); panel_background fills the screen behind the others
panel_background Panel -
panel_header Panel -
label_title Label panel_header المصباح
label_back Label panel_header Back
qrcrv QRCodeReaderView -
b3 Button - Flash
button_color Button - Color
