# date converter: the views that LS_date_converter places and dateconvertor uses
panel_dateconverter Panel - @0,0,100,100
panel_header Panel panel_dateconverter
label_title Label panel_header محول التاريخ
label_back Label panel_header Back
panel_dates_editbox Panel panel_dateconverter @10,0,80,8
edittext_day EditText panel_dates_editbox @0,0,30,100
edittext_month EditText panel_dates_editbox @35,0,30,100
edittext_year EditText panel_dates_editbox @70,0,30,100
button_convertfrommtoh Button panel_dateconverter @15,0,70,8 ميلادي الى هجري
button_convertfromhtom Button panel_dateconverter @15,0,70,8 هجري الى ميلادي
panel_converter_result Panel panel_dateconverter
button_copydate Button panel_converter_result Copy
button_dateconverter_empty Button panel_converter_result Clear
label_1 Label panel_converter_result التاريخ
label_date_result_convertor Label panel_converter_result
