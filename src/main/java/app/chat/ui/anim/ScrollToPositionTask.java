/*
 * Runnable that smoothly scrolls the fast-scroll helper's RecyclerView to the item before the
 * given position; for example, position 5 scrolls to index 4.
 */
package app.chat.ui.anim;

public final class ScrollToPositionTask implements Runnable {
    public final FastScrollHelper fastScrollHelper;
    public final int position;

    @Override
    public final void run() {
        this.fastScrollHelper.recyclerView.smoothScrollToPosition(this.position - 1);
    }

    public ScrollToPositionTask(FastScrollHelper fastScrollHelper, int position) {
        this.fastScrollHelper = fastScrollHelper;
        this.position = position;
    }
}
