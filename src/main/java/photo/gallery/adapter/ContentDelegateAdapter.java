/*
 * Sets up a DelegateAdapter with an empty item list and three delegates: city suggestions, a
 * not-found row and a refreshing row. Each delegate is given the context and its own integer, 1, 2
 * or 3.
 */
package photo.gallery.adapter;

import android.content.Context;

import app.adapter.delegates.DelegationAdapter;
import app.profile.city.suggester.adapter.CitiesAdapter;
import app.profile.city.suggester.adapter.NotFoundAdapter;
import app.profile.city.suggester.adapter.RefreshingAdapter;

import java.util.ArrayList;

public final class ContentDelegateAdapter extends DelegateAdapter {

    public Context hostContext;

    public Object extra;

    public ContentDelegateAdapter(Context context, Object extra) {
        this.hostContext = context;
        this.extra = extra;
        // hostContext and the inherited context hold the same Context.
        this.context = context;
        items = new ArrayList<>();
        delegates = new DelegationAdapter<>();
        delegates.addDelegate(new CitiesAdapter(this.context, 1));
        delegates.addDelegate(new NotFoundAdapter(this.context, 2));
        delegates.addDelegate(new RefreshingAdapter(this.context, 3));
    }
}
