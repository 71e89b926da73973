package com.solrenix.film.video.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ad.AdConfig;
import com.binders.FeedImages;
import com.c.data.AdPlace;
import com.router.Router;

/** The ad of one ad place of the ad config: its image, opening its link when tapped. */
public class XuAdBannerView extends AppCompatImageView {
    public XuAdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the ad of [place]; the view stays hidden when the config has none there. */
    public void load(String place) {
        AdPlace ad = AdConfig.INSTANCE.getPlaces().get(place);
        if (ad == null || ad.getImage().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        FeedImages.load(this, ad.getImage());
        if (!ad.getUrl().isEmpty()) {
            setOnClickListener(v -> Router.open(getContext(), Uri.parse(ad.getUrl()), new Bundle()));
        }
    }
}
