/*
 * A shimmering placeholder for the chat screen: the constructor inflates skeleton_chat directly
 * into this ShimmerLayout, which draws the shimmer over that content.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import pl.privozo.sympatia.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSkeletonView extends ShimmerLayout {

    public ChatSkeletonView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.skeleton_chat, this, true);
    }
}
