# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
logo_img|ImageViewWrapper|||FF6CACAE
centername_lbl|LabelWrapper||مرکز سونوگرافی|
welcometext_lbl|LabelWrapper||به اپلیکیشن نوبت دهی خوش آمدید|
user_pln|PanelWrapper|||
user_txt|EditTextWrapper|user_pln|شماره موبایل|
user_img|ImageViewWrapper|user_pln||FF2B6263
pass_pln|PanelWrapper|||
pass_img|ImageViewWrapper|pass_pln||FF2B6263
pass_txt|EditTextWrapper|pass_pln|رمز عبور|
forgetpass_lbl|LabelWrapper||رمز عبور را فراموش کرده اید؟|
login_btn|ButtonWrapper||ورود|FF2B6263|FFFFFFFF
register_lbl|LabelWrapper||ثبت نام نکرده اید؟ ثبت نام کنید|
