# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
vetctor_img|ImageViewWrapper|||FFB2DFDB
logo_img|ImageViewWrapper|||FF6CACAE
title_lbl|LabelWrapper||ثبت نام|
user_pln|PanelWrapper|||
user_txt|EditTextWrapper|user_pln|شماره موبایل|
user_img|ImageViewWrapper|user_pln||FF2B6263
pass_pln|PanelWrapper|||
pass_img|ImageViewWrapper|pass_pln||FF2B6263
pass_txt|EditTextWrapper|pass_pln|رمز عبور|
fname_pln|PanelWrapper|||
fname_img|ImageViewWrapper|fname_pln||FF2B6263
fname_txt|EditTextWrapper|fname_pln|نام|
lname_pln|PanelWrapper|||
lname_img|ImageViewWrapper|lname_pln||FF2B6263
lname_txt|EditTextWrapper|lname_pln|نام خانوادگی|
sex_lbl|LabelWrapper||جنسیت:|
man_lbl|LabelWrapper||آقا|
woman_lbl|LabelWrapper||خانم|
privacy_lbl|LabelWrapper||قوانین و حریم خصوصی|
register_btn|ButtonWrapper||ثبت نام|FF2B6263|FFFFFFFF
