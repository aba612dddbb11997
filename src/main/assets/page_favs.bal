scrollview_favs ScrollView -
button_new_fav Button - Add
