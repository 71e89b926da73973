/*
 * Each banner page is one ImageView made in onCreateHolder and filled in onBindView. The holder
 * keeps the image so binding reaches it directly. Each bind replaces the click listener, so a
 * recycled view only opens its current item's link.
 */
package com.vodbanner

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.binders.FeedImages
import com.c.data.VodBannerItem
import com.router.Router
import com.youth.banner.adapter.BannerAdapter

/** The pictures of a feed page's banner; a tap opens the banner's link through the router. */
class VodBannerAdapter(items: List<VodBannerItem>) :
    BannerAdapter<VodBannerItem, VodBannerAdapter.Holder>(items) {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindView(holder: Holder, data: VodBannerItem, position: Int, size: Int) {
        holder.image.contentDescription = data.title
        FeedImages.load(holder.image, data.image)
        holder.image.setOnClickListener {
            // An empty url makes the tap do nothing, and each open passes an empty Bundle as
            // extras.
            if (data.url.isNotEmpty()) Router.open(it.context, Uri.parse(data.url), Bundle())
        }
    }
}
