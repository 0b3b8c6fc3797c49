/*
 * Holds an AdBannerView both as the RecyclerView itemView and in a typed final field, so binding
 * code needs no cast.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.userlist.items.AdBannerView;

public final class AdBannerViewHolder extends RecyclerView.ViewHolder {
   public final AdBannerView adBannerView;

   public AdBannerViewHolder(AdBannerView adBannerView) {
        super(adBannerView);
        this.adBannerView = adBannerView;
    }
}
