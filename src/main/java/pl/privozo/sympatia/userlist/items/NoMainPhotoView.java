/*
 * View whose done button opens the photo-editing screen through EditPhotosClickListener.
 */
package pl.privozo.sympatia.userlist.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import pl.privozo.sympatia.R;
import app.res.ids.ViewIds;

import java.util.HashMap;

public final class NoMainPhotoView extends RelativeLayout {
    public HashMap cachedViews;

    public NoMainPhotoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.main_photo_userlist_view, this, true);
        int doneButtonId = ViewIds.btn_done;
        // Uses the same lazy id cache as the other list items; the map is always empty at this
        // point, so this is a plain lookup that also stores its result.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View doneButton = (View) this.cachedViews.get(Integer.valueOf(doneButtonId));
        // The layout must hold a Button with this id; otherwise the cast or setOnClickListener
        // throws.
        if (doneButton == null) {
            doneButton = findViewById(doneButtonId);
            this.cachedViews.put(Integer.valueOf(doneButtonId), doneButton);
        }
        ((Button) doneButton).setOnClickListener(new EditPhotosClickListener(context));
    }
}
