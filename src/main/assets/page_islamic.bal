scrollview_islamic ScrollView -
