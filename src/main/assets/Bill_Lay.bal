# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
header_img|ImageViewWrapper|||FF2B6263
logo_img|ImageViewWrapper|||FF6CACAE
title_lbl|LabelWrapper|||
dr_name_lbl|LabelWrapper|||
details_lbl|LabelWrapper|||
bill_text_lbl|LabelWrapper|||
share_btn|ButtonWrapper||اشتراک|FF2B6263
