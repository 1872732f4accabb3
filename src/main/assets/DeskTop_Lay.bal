# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
title_pln|PanelWrapper|||FF2B6263
userpicture_img|ImageViewWrapper|||
title_lbl|LabelWrapper||||FFFFFFFF
bottompln_lbl|LabelWrapper|||FF6CACAE
his|ir.mellalix.image.slider.Mellalix_ImageSlider|||
report_btn|ButtonWrapper|||FF2B6263
reserve_btn|ButtonWrapper|||FF2B6263
support_btn|ButtonWrapper|||FF2B6263
backcash_btn|ButtonWrapper|||FF2B6263
map_web|WebViewWrapper|||
googlemap|MapFragmentWrapper|||
address_lbl|LabelWrapper||نشانی مطب: خیابان نمونه، ساختمان پزشکان، طبقه اول|
