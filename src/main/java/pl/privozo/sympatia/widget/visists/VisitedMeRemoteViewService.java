/*
 * Supplies the visited-me widget's grid with a VisitedMeRemoteViewsFactory built on the
 * application context; the intent's contents are not read.
 */
package pl.privozo.sympatia.widget.visists;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.visitedme.data.VisitedMeRemoteViewsFactory;

public class VisitedMeRemoteViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new VisitedMeRemoteViewsFactory(getApplicationContext());
    }
}
