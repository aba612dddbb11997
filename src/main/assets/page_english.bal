scrollview_english ScrollView -
