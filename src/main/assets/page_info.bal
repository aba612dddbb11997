scrollview_info ScrollView -
