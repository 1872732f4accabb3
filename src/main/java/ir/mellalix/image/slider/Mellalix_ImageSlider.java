/*
 * Wraps an image slider layout from the glide slider library as a B4A designer custom view, with
 * one caption per image, and passes clicks, image loads and page changes back to B4A code as
 * events. _initialize creates the layout, lowercases the event prefix, records which event subs
 * exist and builds the request options. Each AddSlider call then builds a TextSliderView from the
 * text-format fields and those options as they stand at that moment, so format setters only affect
 * slides added after them. The indicator, transformer, auto-cycle and navigation methods hand
 * their work to the layout, turning lowercase strings into library enums. Initialize must run
 * before any other call, because almost every method uses ba or getObject().
 */
package ir.mellalix.image.slider;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.bumptech.glide.Glide;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.BaseSliderView;
import com.glide.slider.library.SliderTypes.TextSliderView;
import com.glide.slider.library.Tricks.ViewPagerEx;

import java.io.IOException;

@BA.ShortName("Mellalix_ImageSlider")
@BA.Version(2.00f)
@BA.Author("Demo Author")
public class Mellalix_ImageSlider extends ViewWrapper<SliderLayout> implements Common.DesignerCustomView {
    public BA ba;
    private Mellalix_RequestOptions RequestOptions;
    private String EventName;
    /**
     * These flags are set only in _initialize, so a listener is attached only for event subs that
     * existed at that time.
     */
    private boolean SubExistsPageChanged, SubExistsClick, SubExistsStart;
    /**
     * Position given to the next slide. It rises by one on each AddSlider call and is never reset
     * by RemoveSliderAt or RemoveAllSliders. For example, add three slides, remove them all and
     * add one more: the new slide reports position 3 in its events.
     */
    private int nextPosition = 0;
    /**
     * Stays 0 unless setLabelColor is called. Each slide copies this value when it is added.
     */
    private int LabelColor;
    /**
     * ARGB colour, opaque, near white.
     */
    private int TextColor = 0xFFFAFAFA;
    private float TextSize = 14f;
    private Typeface Typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL);

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public boolean RequestFocus() {
        return false;
    }

    public void SetColorAnimated() {
    }

    public void SetBackgroundImage() {
    }

    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map map) {
        // Puts the slider layout in place of the designer's base panel. getObject() must already
        // hold the SliderLayout that _initialize creates.
        CustomViewWrapper.replaceBaseWithView2(panelWrapper, getObject());
    }

    @Override
    public void Initialize(BA ba, String EventName) {
        // A slider created from code goes through the same setup as a designer one, only with no
        // custom label.
        _initialize(ba, null, EventName);
    }

    @Override
    public void _initialize(BA ba, Object CustomLabel, String EventName) {
        this.ba = ba;
        // Every event name below is built as this lowercase prefix plus a lowercase suffix, so the
        // names passed to subExists and raiseEvent are all lowercase.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new SliderLayout(ba.context));
        // One flag covers all three page events. If any one of these subs exists, a single
        // listener is attached and it raises all three event names.
        SubExistsPageChanged = ba.subExists(this.EventName + "_pagescrolled")
                || ba.subExists(this.EventName + "_pageselected")
                || ba.subExists(this.EventName + "_pagescrollstatechanged");
        SubExistsClick = ba.subExists(this.EventName + "_click");
        // Load start and load end share one flag in the same way, so both events are raised even
        // if only one of the two subs exists.
        SubExistsStart = ba.subExists(this.EventName + "_imageloadstart") || ba.subExists(this.EventName + "_imageloadend");
        // AddSlider reads RequestOptions.getObject() each time it runs. Changes made through
        // getRequestOptions therefore reach the slides added after them.
        RequestOptions = new Mellalix_RequestOptions();
        RequestOptions.Initialize();
    }

    public void Invalidate2() {

    }

    public void Invalidate3() {

    }

    public void SetVisibleAnimated() {

    }

    public void SetLayoutAnimated() {

    }

    public void SetLayout() {

    }

    //******************************  TEXT FORMAT  ******************************\\
    public void setTextSize(float TextSize) {
        this.TextSize = TextSize;
    }
    public void setTextColor(int TextColor) {
        this.TextColor = TextColor;
    }
    public void setLabelColor(int LabelColor) {
        this.LabelColor = LabelColor;
    }
    public void setTypeface(TypefaceWrapper WrapperTypeface){
        this.Typeface = WrapperTypeface.getObject();
    }

    public Mellalix_RequestOptions getRequestOptions() {
        return RequestOptions;
    }
    /**
     * Dic is stored as the slide's tag and comes back, together with the position, in the click
     * and image-load events. If getRealPath throws IOException, the method stops there: the slide
     * is not added and nextPosition does not advance.
     */
    public void AddSlider(String text, String Image, Object Dic) throws IOException {
        TextSliderView textSliderView = new TextSliderView(ba.context);
        textSliderView.setRequestOption(RequestOptions.getObject());
        textSliderView.description(text);
        textSliderView.image(getRealPath(Image));
        textSliderView.setTag(Dic);
        // Post-increment, so the first slide gets position 0 and the second gets position 1.
        textSliderView.setPosition(nextPosition++);
        textSliderView.SetTextColor(TextColor);
        textSliderView.SetLabelColor(LabelColor);
        textSliderView.SetTextSize(TextSize);
        textSliderView.SetTypeface(Typeface);
        // Listeners are attached before the slide is added to the layout.
        Listeners(textSliderView);
        this.getObject().addSlider(textSliderView);
    }
    private String getRealPath(String path) throws IOException {
        String Asset = "file:///android_asset";
        if (path.startsWith(File.getDirAssets())) {
            path = path.replace(File.getDirAssets(), "");
            // When File.virtualAssetsFolder is set, the file is looked up there instead.
            // getUnpackedVirtualAssetFile can throw the IOException that this method declares.
            if (File.virtualAssetsFolder != null)
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(path));
            return Asset + path;
        } else
            return path;
    }
    public void ClearDiskCache(final BA ba) {
        // Runs on a new background thread, because Glide requires clearDiskCache to be called off
        // the main thread. It uses the ba passed in, not the field.
        new Thread(new Runnable() {
            public void run() {
                Glide.get(ba.context).clearDiskCache();
            }
        }).start();
    }
    public void ClearMemory(final BA ba) {
        // Glide requires clearMemory to run on the main thread, so the call is posted to
        // ba.activity. That means ba must have an activity.
        ba.activity.runOnUiThread(new Runnable() {
            public void run() {
                Glide.get(ba.context).clearMemory();
            }
        });
    }
    
    public void SetDefaultIndicatorColor(int SelectedColor, int unselectedColor){
        getObject().getPagerIndicator().setDefaultIndicatorColor(SelectedColor, unselectedColor);
    }
    public void DestroySelfIndicator(){
        getObject().getPagerIndicator().destroySelf();
    }
    public void setDefaultIndicatorShape(String Shape){
        PagerIndicator Indicator = getObject().getPagerIndicator();
        // Matching ignores case. Any string other than oval or rectangle leaves the indicator
        // shape as it was.
        switch (Shape.toLowerCase(BA.cul)){
            case "oval":{
                Indicator.setDefaultIndicatorShape(PagerIndicator.Shape.Oval);
                break;
            }
            case "rectangle":{
                Indicator.setDefaultIndicatorShape(PagerIndicator.Shape.Rectangle);
                break;
            }
        }
    }
    public void SetDefaultIndicatorSize(float width, float height,boolean DpIsTrueAndPxIsFalse){
        PagerIndicator Indicator = getObject().getPagerIndicator();
        // True selects DP and false selects Px, so exactly one of the two branches always runs.
        if (DpIsTrueAndPxIsFalse == true){
            Indicator.setDefaultIndicatorSize(width, height, PagerIndicator.Unit.DP);
        }else if (DpIsTrueAndPxIsFalse ==false){
            Indicator.setDefaultIndicatorSize(width, height, PagerIndicator.Unit.Px);
        }
    }
    public void SetDefaultSelectedIndicatorSize(float Selectedwidth, float Selectedheight,boolean DpIsTrueAndPxIsFalse){
        PagerIndicator Indicator = getObject().getPagerIndicator();
        if (DpIsTrueAndPxIsFalse == true){
            Indicator.setDefaultSelectedIndicatorSize(Selectedwidth, Selectedheight, PagerIndicator.Unit.DP);
        }else if (DpIsTrueAndPxIsFalse ==false){
            Indicator.setDefaultSelectedIndicatorSize(Selectedwidth, Selectedheight, PagerIndicator.Unit.Px);
        }
    }
    public void SetDefaultUnselectedIndicatorSize(float width, float height,boolean DpIsTrueAndPxIsFalse){
        PagerIndicator Indicator = getObject().getPagerIndicator();
        if (DpIsTrueAndPxIsFalse == true){
            Indicator.setDefaultUnselectedIndicatorSize(width, height, PagerIndicator.Unit.DP);
        }else if (DpIsTrueAndPxIsFalse ==false){
            Indicator.setDefaultUnselectedIndicatorSize(width, height, PagerIndicator.Unit.Px);
        }
    }
    public void setDuration(int Duration){
            getObject().setDuration(Duration);
    }
    public void setPresetIndicator(String InNameIndicator) {
        // Unknown names fall back to Center_Bottom. setDefaultIndicatorShape works differently and
        // ignores unknown input.
        SliderLayout.PresetIndicators IndicatorName = SliderLayout.PresetIndicators.Center_Bottom;
        switch (InNameIndicator.toLowerCase(BA.cul)) {
            case "center_bottom":
                IndicatorName = SliderLayout.PresetIndicators.Center_Bottom;
                break;
            case "right_bottom":
                IndicatorName = SliderLayout.PresetIndicators.Right_Bottom;
                break;
            case "left_bottom":
                IndicatorName = SliderLayout.PresetIndicators.Left_Bottom;
                break;
            case "center_top":
                IndicatorName = SliderLayout.PresetIndicators.Center_Top;
                break;
            case "right_top":
                IndicatorName = SliderLayout.PresetIndicators.Right_Top;
                break;
            case "left_top":
                IndicatorName = SliderLayout.PresetIndicators.Left_Top;
                break;
        }
        getObject().setPresetIndicator(IndicatorName);
    }
    public void setPresetTransformer(String InAnimation) {
        // Unknown names fall back to Default. Matching ignores case, so "ZoomIn" becomes "zoomin"
        // and selects Transformer.ZoomIn.
        SliderLayout.Transformer Animation = SliderLayout.Transformer.Default;
            switch (InAnimation.toLowerCase(BA.cul)) {
                case "default":
                    Animation = SliderLayout.Transformer.Default;
                    break;
                case "accordion":
                    Animation = SliderLayout.Transformer.Accordion;
                    break;
                case "background2foreground":
                    Animation = SliderLayout.Transformer.Background2Foreground;
                    break;
                case "cubein":
                    Animation = SliderLayout.Transformer.CubeIn;
                    break;
                case "depthpage":
                    Animation = SliderLayout.Transformer.DepthPage;
                    break;
                case "fade":
                    Animation = SliderLayout.Transformer.Fade;
                    break;
                case "fliphorizontal":
                    Animation = SliderLayout.Transformer.FlipHorizontal;
                    break;
                case "flippage":
                    Animation = SliderLayout.Transformer.FlipPage;
                    break;
                case "foreground2background":
                    Animation = SliderLayout.Transformer.Foreground2Background;
                    break;
                case "rotatedown":
                    Animation = SliderLayout.Transformer.RotateDown;
                    break;
                case "rotateup":
                    Animation = SliderLayout.Transformer.RotateUp;
                    break;
                case "stack":
                    Animation = SliderLayout.Transformer.Stack;
                    break;
                case "tablet":
                    Animation = SliderLayout.Transformer.Tablet;
                    break;
                case "zoomin":
                    Animation = SliderLayout.Transformer.ZoomIn;
                    break;
                case "zoomoutslide":
                    Animation = SliderLayout.Transformer.ZoomOutSlide;
                    break;
                case "zoomout":
                    Animation = SliderLayout.Transformer.ZoomOut;
                    break;
            }
        getObject().setPresetTransformer(Animation);
    }
    public void StopAutoCycle() {
        getObject().stopAutoCycle();
    }
    public void StartAutoCycle() {
        getObject().startAutoCycle();
    }
    public void StartAutoCycle2(long delay, long duration, boolean AutoRecover) {
        getObject().startAutoCycle(delay, duration, AutoRecover);
    }
    public void RemoveSliderAt(int position) {
        getObject().removeSliderAt(position);
    }
    public void RemoveAllSliders() {
        getObject().removeAllSliders();
    }
    public void SetCurrentPosition(int position, boolean smooth) {
        getObject().setCurrentPosition(position, smooth);
    }
    /**
     * B4A shows this getter as a read-only property named GetCurrentPosition.
     */
    public int getGetCurrentPosition() {
        return getObject().getCurrentPosition();
    }
    public void MoveNextPosition(boolean smooth) {
        getObject().moveNextPosition(smooth);
    }
    public void MovePrevPosition(boolean smooth) {
        getObject().movePrevPosition(smooth);
    }
    public void setIndicatorVisibility(boolean Visible){
        // False maps to Invisible and true maps to Visible.
        if (Visible == false){
            getObject().setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }else {
            getObject().setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
        }
    }
    /**
     * Click and load listeners are attached to each slide. The page listener is attached to the
     * layout itself.
     */
    private void Listeners(TextSliderView textSliderView) {

        if (SubExistsClick) {
            textSliderView.setOnSliderClickListener((new BaseSliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(BaseSliderView baseSliderView) {
                    // Raised straight away, with the slide's tag (the Dic from AddSlider) and its
                    // position as the arguments.
                    ba.raiseEvent(getObject(), EventName + "_click", baseSliderView.getTag(), baseSliderView.getPosition());
                }
            }));
        }
        if (SubExistsStart) {
            textSliderView.setOnImageLoadListener(new BaseSliderView.ImageLoadListener() {
                @Override
                public void onStart(BaseSliderView baseSliderView) {
                    // Load events go through raiseEventFromDifferentThread, which posts them to
                    // the B4A message queue. Click and page events are raised directly instead.
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_imageloadstart", false, new Object[]{baseSliderView.getTag(), baseSliderView.getPosition()});
                }

                @Override
                public void onEnd(boolean b, BaseSliderView baseSliderView) {
                    // The onEnd boolean is not passed on. The event only receives the tag and the
                    // position.
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_imageloadend", false, new Object[]{baseSliderView.getTag(), baseSliderView.getPosition()});
                }
            });
        }
        if (SubExistsPageChanged) {
            getObject().addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Arguments are the page index, the fractional offset and the offset in
                    // pixels.
                    ba.raiseEvent(getObject(), EventName + "_pagescrolled", position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    ba.raiseEvent(getObject(), EventName + "_pageselected", position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    ba.raiseEvent(getObject(), EventName + "_pagescrollstatechanged", state);
                }
            });
            SubExistsPageChanged = false; // attached once: it serves every slider
        }
    }
}
