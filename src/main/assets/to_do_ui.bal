# to-do list: the views that LS_to_do_ui places and todo uses
panel_header Panel -
label_title Label panel_header قائمة المهام
label_count Label panel_header
label_back Label panel_header Back
main_panel Panel -
label_hint Label main_panel يوم جديد
button_add Button main_panel Add
listview_dates ListView main_panel
label_to_do_date Label main_panel
label_hint_2 Label main_panel مهمة جديدة
button_add_job Button main_panel Add job
listview_list ListView main_panel
