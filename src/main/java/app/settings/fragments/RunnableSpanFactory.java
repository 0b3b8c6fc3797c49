/*
 * Spanny factory that pairs a clickable span with an Action; each getSpan call returns a new
 * RunnableSpan that reads the action from this factory.
 */
package app.settings.fragments;

import com.binaryfork.spanny.Spanny;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public class RunnableSpanFactory implements Spanny.GetSpan {

    public final io.reactivex.rxjava3.functions.Action action;

    public RunnableSpanFactory(MyRightsFragment fragment, io.reactivex.rxjava3.functions.Action action) {
        this.action = action;
    }

    @Override
    public Object getSpan() {
        return new RunnableSpan(this);
    }
}
