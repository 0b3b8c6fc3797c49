package app.settings.fragments;

import com.binaryfork.spanny.Spanny;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public class RunnableSpanFactory implements Spanny.GetSpan {

    public final s1.f.b0.e.a_2 action;

    public RunnableSpanFactory(MyRightsFragment fragment, s1.f.b0.e.a_2 action) {
        this.action = action;
    }

    @Override
    public Object getSpan() {
        return new RunnableSpan(this);
    }
}
