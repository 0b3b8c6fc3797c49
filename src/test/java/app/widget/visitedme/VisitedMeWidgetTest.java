/*
 * Tests the visitors home-screen widget inside Robolectric's widget host. Each test seeds the stub
 * server, binds widget id 7 to the provider, asks the updater to redraw, and reads the views the
 * host inflated. The grid's rows come from a separate RemoteViewsService whose factory the test
 * builds and loads itself, so grid() must follow member() and widget(). Assertions also check
 * which server method the app called, which differs for premium and free members.
 */
package app.widget.visitedme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import pl.privozo.sympatia.widget.visists.VisitedMeRemoteViewService;
import pl.privozo.sympatia.widget.visists.VisitedMeWidgetProvider;
import stub.server.ProfileMethods;
import stub.server.Store;

/** J16: the visitors widget on Robolectric's widget host: visitors, the premium footer, the login prompt. */
@RunWith(AppRunner.class)
public class VisitedMeWidgetTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * Shadow of the AppWidgetManager, set again on each widget() call; it binds the id and returns
     * the inflated view for it.
     */
    private ShadowAppWidgetManager host;

    /** Puts the widget on the home screen and has the app update it, as a push or the login does. */
    private View widget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app.activity());
        host = shadowOf(manager);
        host.bindAppWidgetId(7, new ComponentName(app.activity(), VisitedMeWidgetProvider.class));
        VisitedMeWidgetUpdater.create().updateWidgets(app.activity());
        app.settle();
        // Id 7 is the one bound above; getViewFor returns the host's view once the update has
        // settled.
        return host.getViewFor(7);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The host's side of the grid: binds the adapter service and loads its data off the main thread. */
    private RemoteViewsService.RemoteViewsFactory grid() throws Exception {
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(VisitedMeRemoteViewService.class)
                .onGetViewFactory(new Intent());
        // onDataSetChanged runs on its own thread, as on a real host, while the test thread keeps
        // settling the app until that thread ends, so main-thread work the load waits on can run.
        Thread load = new Thread(factory::onDataSetChanged);
        load.start();
        while (load.isAlive()) {
            app.settle();
        }
        return factory;
    }

    /**
     * Seeds the server with the logged-in member and her premium flag, one user per visitor name,
     * and her visit list in that order, then logs her in and launches the app.
     */
    private Store.User member(boolean premium, String... visitors) {
        Store.User ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        ala.premium = premium;
        for (String name : visitors) {
            app.server.store.addUser(name, name + "@example.com", "secret1");
        }
        ProfileMethods.of(app.server).visits.put("ala", new ArrayList<>(Arrays.asList(visitors)));
        app.logIn(ala);
        app.launch();
        return ala;
    }

    @Test
    public void showsThePremiumMembersVisitors() throws Exception {
        member(true, "bob");
        View widget = widget();
        assertEquals(app.activity().getString(R.string.widget_visited_me_see_all), text(widget, R.id.tv_footer));
        RemoteViewsService.RemoteViewsFactory grid = grid();
        assertEquals(1, grid.getCount());
        assertEquals("bob", text(grid.getViewAt(0).apply(app.activity(), null), R.id.tv_user_nick));
        assertTrue(app.server.calls.contains("getUserVisitors"));
    }

    /** Tapping a visitor asks for her profile: the host puts the cell in the grid and fills its intent into the grid's template. */
    @Test
    public void tappingAVisitorAsksForHerProfile() throws Exception {
        member(true, "bob");
        GridView cells = widget().findViewById(R.id.gv_grid);
        RemoteViews item = grid().getViewAt(0);
        // Marks the row as a collection child, so its click goes through the grid's intent
        // template with the row's fill-in intent instead of its own.
        item.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View cell = item.apply(app.activity().getApplicationContext(), cells);
        cells.setAdapter(new ArrayAdapter<View>(app.activity(), 0, Collections.singletonList(cell)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return cell;
            }
        });
        // A fixed 800 by 800 measure and layout give the grid and its single cell a size before
        // the click.
        cells.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cells.layout(0, 0, 800, 800);
        cells.performItemClick(cell, 0, 0);
        Intent opened = shadowOf(app.activity().getApplication()).getNextStartedActivity();
        // Strips everything up to the last dot, so a short name with or without a package prefix
        // compares as the bare class name.
        assertEquals("MainActivity_", opened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(opened.hasExtra("PushNotification"));
    }

    @Test
    public void aFreeMemberGetsFourTeaserVisitorsAndThePremiumFooter() throws Exception {
        // Five visitors are stored, but a free member's grid holds only four.
        member(false, "bob", "cyd", "dan", "eve", "fay");
        View widget = widget();
        assertEquals(app.activity().getString(R.string.user_filter_premium_feature_only_dialog_positive_button), text(widget, R.id.tv_footer));
        assertEquals(app.activity().getString(R.string.widget_visited_me_see_who_is_interested), text(widget, R.id.tv_note));
        assertEquals(4, grid().getCount());
        assertTrue(app.server.calls.contains("getUserVisitorsNonPremium"));
    }

    @Test
    public void loggedOutShowsTheLoginPrompt() {
        app.launch();
        View widget = widget();
        assertEquals(app.activity().getString(R.string.widget_log_in), text(widget, R.id.tv_footer));
        assertEquals(app.activity().getString(R.string.widget_log_in_to_use_function), text(widget, R.id.tv_note));
        // Logged out, the grid is INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.gv_grid).getVisibility());
    }
}
