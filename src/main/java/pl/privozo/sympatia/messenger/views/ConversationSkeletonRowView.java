/*
 * A shimmer-animated placeholder row: the constructor inflates the skeleton conversation layout as
 * this view's own children.
 */
package pl.privozo.sympatia.messenger.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import pl.privozo.sympatia.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ConversationSkeletonRowView extends ShimmerLayout {

    public ConversationSkeletonRowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // With attachToRoot set to true, the inflated views are added directly under this
        // ShimmerLayout, so its shimmer is drawn over them.
        LayoutInflater.from(context).inflate(R.layout.skeleton_conversation_row, this, true);
    }
}
