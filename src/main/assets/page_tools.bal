scrollview_tools ScrollView -
