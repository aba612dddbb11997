# units converter: the views that LS_units_convertor_ui places and unitsconvertor uses
panel_header Panel -
label_title Label panel_header محول الوحدات
label_back Label panel_header Back
panel_main Panel -
spinner_type Spinner -
label_type Label - النوع
spinner_source Spinner -
label_source Label - من
edittext_input_value EditText -
label_value Label - القيمة
spinner_target Spinner -
label_target Label - الى
label_result Label -
label_icon Label - =
button_convert Button - Convert
