# file chooser: the views that LS_chosefiles_ui places and choosefiles uses
label1 Label -
panel_filemanager Panel -
