/*
 * Holds the settings screen's views, each found by id once under the given root when bind runs, so
 * later reads need no lookups.
 */
package com.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.ncatC200000V251228.T210121.R;

/** The views of layout activity_setting. */
public final class ActivitySettingBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View teenModeTip;
    public final TextView tvInviteCode;
    public final View layoutAbout;
    public final View layoutTeenMode;
    public final SwitchCompat switchTeenMode;
    public final SwitchCompat switchAutoPlay;
    public final TextView tvVersion;
    /**
     * Three rows are held as plain Views (layoutLine, layoutDoh, layoutClearCache), each beside a
     * TextView showing its value (tvLine, tvDoh, tvCacheSize).
     */
    public final TextView tvLine;
    public final View layoutLine;
    public final TextView tvDoh;
    public final View layoutDoh;
    public final TextView tvCacheSize;
    public final View layoutClearCache;
    public final TextView tvContact;

    /**
     * An id missing from the inflated layout leaves its field null instead of failing here; a view
     * of another class under a matching id throws ClassCastException on assignment.
     */
    private ActivitySettingBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        teenModeTip = root.findViewById(R.id.teen_mode_tip);
        tvInviteCode = root.findViewById(R.id.tv_invite_code);
        layoutAbout = root.findViewById(R.id.layout_about);
        layoutTeenMode = root.findViewById(R.id.layout_teen_mode);
        switchTeenMode = root.findViewById(R.id.switch_teen_mode);
        switchAutoPlay = root.findViewById(R.id.switch_auto_play);
        tvVersion = root.findViewById(R.id.tv_version);
        tvLine = root.findViewById(R.id.tv_line);
        layoutLine = root.findViewById(R.id.layout_line);
        tvDoh = root.findViewById(R.id.tv_doh);
        layoutDoh = root.findViewById(R.id.layout_doh);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        layoutClearCache = root.findViewById(R.id.layout_clear_cache);
        tvContact = root.findViewById(R.id.tv_contact);
    }

    /**
     * Each call builds a new holder, so every field reflects only the root passed in.
     */
    public static ActivitySettingBinding bind(View root) {
        return new ActivitySettingBinding(root);
    }
}
