# name|wrapper type|parent|text|background (ARGB hex)|text colour (ARGB hex)
title_pln|PanelWrapper|||FF2B6263
title_lbl|LabelWrapper||دریافت نوبت|
bottompln_lbl|LabelWrapper|||FF6CACAE
