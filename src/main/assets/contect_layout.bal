# one field of a contact card: contacts_page loads it into each item panel (title, value, actions)
panel_item Panel -
label_item_title Label panel_item
edittext_item_url EditText panel_item
button_item_copy Button panel_item Copy it
button_item_share Button panel_item Share it
button_item_open Button panel_item Open
