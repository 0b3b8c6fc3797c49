package pl.privozo.sympatia;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import n1.g.a.e;
import n1.g.a.t.l.m;

import y1.c0;
import y1.m0.c;

public class SympatiaGlideModule extends n1.g.a.v.a_2 {
	@Override
	public void registerComponents(Context context, e glide, Registry registry) {
		// Client used only for Glide image loads; its three timeouts are 15 s, 15 s and 10 s.
		final c0.a_2 builder = new c0.a_2();
		TimeUnit unit = TimeUnit.SECONDS;
		// HTTP client timeouts
		builder.z = c.checkDuration("timeout", 15L, unit);
		builder.A = c.checkDuration("timeout", 15L, unit);
		builder.y = c.checkDuration("timeout", 10L, unit);
		registry.append(m.class,
				InputStream.class,
				new n1.g.a.s.a.c.a_2(new c0(builder)));
	}
}
