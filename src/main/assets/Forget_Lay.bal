# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
vetctor_img|ImageViewWrapper|||FFB2DFDB
logo_img|ImageViewWrapper|||FF6CACAE
title_lbl|LabelWrapper||بازیابی رمز عبور|
user_pln|PanelWrapper|||
user_txt|EditTextWrapper|user_pln|شماره موبایل|
user_img|ImageViewWrapper|user_pln||FF2B6263
register_btn|ButtonWrapper||ارسال رمز عبور|FF2B6263|FFFFFFFF
