/*
 * Promotional banner whose texts and target URL come from remote configuration. The constructor
 * reads the promo block name from the user settings and builds one config key per text by
 * appending that name to a fixed prefix. It then inflates the banner layout and reads each key
 * once. Later changes to remote config or settings are not picked up, but the setters can
 * overwrite the stored values.
 */
package pl.privozo.sympatia.userlist.items;

import app.di.CoreComponent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.remoteconfig.RemoteConfigManager;
import pl.privozo.sympatia.R;

import java.util.HashMap;

import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class AdBannerView extends RelativeLayout {
    /**
     * Lazily created cache for _$_findCachedViewById, keyed by boxed view id.
     */
    public HashMap cachedViews;
    public final String blockName;
    public final String buttonKey;
    public String buttonName;
    public final String daysKey;
    public String description;
    public final String descriptionKey;
    public String descriptionDays;
    public final String titleKey;
    public String title;
    public final String urlKey;
    public String url;

    public AdBannerView(Context context) {
        super(context);
        CoreComponent injectorBase = Injector.obtainBaseComponent();
        UserStatusManager userStatusManager = ((CoreComponentImpl) injectorBase).getUserStatusManager();
        this.blockName = userStatusManager.settings.promoBlockName().get();
        // For a block name of summer this gives android_payment_promotion_title_text_summer; the
        // four keys below follow the same pattern.
        this.titleKey = "android_payment_promotion_title_text_" + this.blockName;
        this.descriptionKey = "android_payment_promotion_description_text_" + this.blockName;
        this.buttonKey = "android_payment_promotion_button_text_" + this.blockName;
        this.daysKey = "android_payment_promotion_description_days_text_" + this.blockName;
        this.urlKey = "android_payment_promotion_action_url_" + this.blockName;
        // attachToRoot is true, so the layout's children become children of this banner.
        LayoutInflater.from(context).inflate(R.layout.ad_banner_view, this, true);
        RemoteConfigManager.RemoteConfigManagerHolder holder = RemoteConfigManager.holder;
        this.title = holder.getInstance().getString(this.titleKey);
        this.description = holder.getInstance().getString(this.descriptionKey);
        this.descriptionDays = holder.getInstance().getString(this.daysKey);
        this.buttonName = holder.getInstance().getString(this.buttonKey);
        this.url = holder.getInstance().getString(this.urlKey);
    }

    public final String getButtonName() {
        return this.buttonName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionDays() {
        return this.descriptionDays;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDescriptionDays(String descriptionDays) {
        this.descriptionDays = descriptionDays;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the view for an id, checking the cache first. The first call for an id runs
     * findViewById and stores the result, and later calls return the stored view. A null result is
     * stored too, but the cache check treats null as a miss, so a missing id is looked up again on
     * every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.cachedViews.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
