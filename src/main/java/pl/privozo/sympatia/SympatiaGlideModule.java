/*
 * Makes Glide load images from URLs through its own OkHttp client, which gives up on connecting
 * after 10 seconds and on reading or writing after 15.
 */
package pl.privozo.sympatia;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.OkHttpClient;

public class SympatiaGlideModule extends com.bumptech.glide.module.AppGlideModule {
	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		TimeUnit unit = TimeUnit.SECONDS;
		// HTTP client timeouts
		builder.readTimeout(15L, unit);
		builder.writeTimeout(15L, unit);
		builder.connectTimeout(10L, unit);
		// append adds this loader after Glide's built-in GlideUrl to InputStream loaders rather
		// than replacing them.
		registry.append(GlideUrl.class,
				InputStream.class,
				new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(new OkHttpClient(builder)));
	}
}
