/*
 * Reads a promotion banner's position, enabled flag and user status from remote config, using keys
 * built from a suffix. The values are read once in the constructor, so later config changes need a
 * new instance.
 */
package app.promotion.settings;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.remoteconfig.RemoteConfigManager;

public final class PaymentPromotionConfig {

	@NotNull
	public final String suffix;
	@NotNull
	public final String positionKey;
	@NotNull
	public final String enabledKey;
	@NotNull
	public final String userStatusKey;
	@NotNull
	public final Context context;

	public int position;
	public boolean enabled;
	@Nullable
	public String userStatus;

	public PaymentPromotionConfig(@NotNull Context context, @NotNull String suffix) {
		super();
		this.context = context;
		this.suffix = suffix;
		// For example, suffix "list" gives the key
		// "android_payment_promotion_banner_position_list".
		this.positionKey = "android_payment_promotion_banner_position_" + this.suffix;
		this.enabledKey = "android_payment_promotion_enabled_" + this.suffix;
		this.userStatusKey = "android_payment_promotion_user_status_" + this.suffix;
		RemoteConfigManager.RemoteConfigManagerHolder companion = RemoteConfigManager.holder;
		// Activated value first, then the default value, else 0.
		// Uses the activated value first, then the default value, and otherwise 0.0.
		double positionValue = companion.getInstance().remoteConfig.getDouble(this.positionKey);
		// The cast truncates toward zero, so 2.9 becomes 2.
		this.position = (int) positionValue;
		this.enabled = companion.getInstance().getBoolean(this.enabledKey);
		this.userStatus = companion.getInstance().getString(this.userStatusKey);
	}
}
