/*
 * Binds the invite screen: the constructor casts the root to LinearLayout and runs all twelve
 * child lookups, and bind does nothing but call it. The fields cover the toolbar, the share card
 * with its app info, QR code image and invite code text, three information texts, and four action
 * buttons.
 */
package com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** View binding of layout/activity_tg.xml: the invite screen's share card, tips and buttons. */
public final class ActivityTgBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout shareCard;
    public final TextView appInfoText;
    public final ImageView qrCodeImage;
    public final TextView inviteCodeText;
    public final TextView searchTipText;
    public final TextView exchangeText;
    public final TextView serviceText;
    public final Button saveImageButton;
    public final Button shareButton;
    public final Button copyLinkButton;
    public final Button contactButton;

    /**
     * This constructor takes the raw root and does every lookup itself, so adding a view here
     * means one field and one line in this constructor.
     */
    private ActivityTgBinding(View root) {
        // The cast throws ClassCastException when the root is not a LinearLayout.
        rootView = (LinearLayout) root;
        // None of these lookups is checked; an id missing from the layout leaves its field null,
        // to be found only when a caller touches it.
        toolbar = root.findViewById(R.id.toolbar);
        shareCard = root.findViewById(R.id.share_card);
        appInfoText = root.findViewById(R.id.tv_app_info);
        qrCodeImage = root.findViewById(R.id.iv_qr_code);
        inviteCodeText = root.findViewById(R.id.tv_invite_code);
        searchTipText = root.findViewById(R.id.tv_search_tip);
        exchangeText = root.findViewById(R.id.tv_exchange);
        serviceText = root.findViewById(R.id.tv_service);
        saveImageButton = root.findViewById(R.id.btn_save_image);
        shareButton = root.findViewById(R.id.btn_share);
        copyLinkButton = root.findViewById(R.id.btn_copy_link);
        contactButton = root.findViewById(R.id.btn_contact);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTgBinding bind(View rootView) {
        return new ActivityTgBinding(rootView);
    }
}
