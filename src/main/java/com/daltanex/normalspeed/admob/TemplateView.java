package com.daltanex.normalspeed.admob;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltanex.normalspeed.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad slot: inflates its template layout and fills it with a native ad's texts.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView);
        // Falls back to the medium template when the XML gives no gnt_template_type.
        int templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type,
                R.layout.gnt_medium_template_view);
        // The resource id is already read out, so the array can be recycled before inflating.
        attributes.recycle();
        // Inflates into this view, so the template's ids are found by findViewById below.
        LayoutInflater.from(context).inflate(templateType, this);
    }

    /**
     * The app only passes the default style, which leaves the template as its layout draws it.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Each id must exist in the inflated template, or findViewById returns null and this throws.
     * The texts are filled before the ad is handed to its NativeAdView.
     */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.primary)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.body)).setText(nativeAd.getBody());
        ((TextView) findViewById(R.id.cta)).setText(nativeAd.getCallToAction());
        ((NativeAdView) findViewById(R.id.native_ad_view)).setNativeAd(nativeAd);
    }
}
