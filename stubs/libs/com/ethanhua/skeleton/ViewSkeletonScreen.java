// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua:skeleton, not served): puts a placeholder layout in the target view's place until hidden.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {

    private final View target;
    private final int layoutRes;
    private View skeleton;

    private ViewSkeletonScreen(Builder builder) {
        target = builder.view;
        layoutRes = builder.layoutRes;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (skeleton != null || parent == null) {
            return;
        }
        // Inflates the layout as it is, whereas Skeleton's ViewSkeletonScreen by default wraps it
        // in a shimmering layout.
        skeleton = LayoutInflater.from(target.getContext()).inflate(layoutRes, parent, false);
        swap(parent, target, skeleton);
    }

    public void hide() {
        if (skeleton != null && skeleton.getParent() != null) {
            swap((ViewGroup) skeleton.getParent(), skeleton, target);
        }
        skeleton = null;
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams params = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutRes) {
            layoutRes = skeletonLayoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
