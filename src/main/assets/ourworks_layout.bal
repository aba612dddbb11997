# one post of the posts list: the views that LS_ourworks_layout places (heights and tops from here)
post_panel_root Panel - @0,0,100,96
post_label_title Label post_panel_root @10,0,80,20
post_image ImageView post_panel_root @0,20,100,80
