/*
 * Positions a tooltip's arrow and content after each layout pass. The arrow is centred on the
 * Tooltip's stored location. The content is placed on the side given by position (0 above, 1
 * below, 2 left, 3 right) and then slid along the other axis so it stays inside the screen and its
 * margins. Every call reads the Tooltip's location, arrow and content views, and screen sizes.
 */
package app.tooltip;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Tooltip tooltip;

    public GlobalLayoutListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override public void onGlobalLayout() {
        final int[] location = tooltip.location;
        // When the tooltip is not full screen, every y value is shifted up by the status bar
        // height; in full screen the offset is zero.
        float offset = tooltip.isFullScreen() ? 0.0f : tooltip.getStatusBarHeight();
        // Adjust arrow position.
        tooltip.arrow.setX(location[0] - tooltip.arrow.getWidth() / 2);
        // Half sizes use integer division, so a 25-pixel arrow is shifted by 12.
        tooltip.arrow.setY(location[1] - tooltip.arrow.getHeight() / 2 - offset);
        // Adjust container position.
        switch (tooltip.position) {
            // A position outside 0 to 3 matches no case and leaves the content where it was.
            case 0:
                // Above the anchor.
                tooltip.content.setY(
                        location[1] - tooltip.content.getHeight() - offset - tooltip.arrow.getHeight() / 2);
                break;
            case 1:
                // Below the anchor.
                tooltip.content.setY(location[1] - tooltip.arrow.getHeight() / 2 - offset + tooltip.arrow.getHeight());
                break;
            case 2:
                // Left of the anchor.
                tooltip.content.setX(location[0] - tooltip.content.getWidth() - tooltip.arrow.getWidth() / 2);
                break;
            case 3:
                // Right of the anchor.
                tooltip.content.setX(location[0] + tooltip.arrow.getWidth() / 2);
                break;
        }
        // The content's margins act as the minimum gap to the screen edges in the clamping below.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tooltip.content.getLayoutParams();
        // Keep the container inside the screen.
        switch (tooltip.position) {
            case 0:
            case 1:
                // arrowXInt is the arrow's centre x; diffLeftFinal ends up as the room left of it
                // and diffRightFinal as the room right of it, each less its margin.
                final int arrowXInt = (int) (tooltip.arrow.getX() + (tooltip.arrow.getWidth() / 2));
                final int containerWidth = tooltip.content.getWidth();
                final int containerWidthMin = containerWidth / 2;
                final int diffLeft = tooltip.getScreenWidth() - arrowXInt;
                final int diffRight = tooltip.getScreenWidth() - diffLeft;
                final int diffLeftFinal = diffRight - params.leftMargin;
                final int diffRightFinal = diffLeft - params.rightMargin;
                // If either side lacks half the content width, the content is pinned to the edge
                // of the roomier side; otherwise it is centred on the arrow. Example: with screen
                // 1080, arrow centre 100, width 400 and margins 16, 200 > 84 and 84 < 964, so x
                // becomes 16.
                if (containerWidthMin > diffLeftFinal || containerWidthMin > diffRightFinal) {
                    if (diffLeftFinal > diffRightFinal) {
                        tooltip.content.setX(tooltip.getScreenWidth() - (containerWidth + params.rightMargin));
                    } else {
                        tooltip.content.setX(params.leftMargin);
                    }
                } else {
                    tooltip.content.setX(arrowXInt - containerWidthMin);
                }
                break;
            case 2:
            case 3:
                final int arrowYInt = (int) (tooltip.arrow.getY() + (tooltip.arrow.getHeight() / 2));
                final int containerHeight = tooltip.content.getHeight();
                final int containerHeightMin = containerHeight / 2;
                final int diffTop = tooltip.getScreenHeight() - arrowYInt;
                // The same rule applies vertically: the room above and below the arrow centre,
                // less the top and bottom margins, decides between centring and pinning.
                final int diffTopFinal = arrowYInt - params.topMargin;
                final int diffBottomFinal = diffTop - params.bottomMargin;
                if (containerHeightMin > diffTopFinal || containerHeightMin > diffBottomFinal) {
                    if (diffTopFinal > diffBottomFinal) {
                        tooltip.content.setY(tooltip.getScreenHeight() - (containerHeight + params.bottomMargin));
                    } else {
                        tooltip.content.setY(params.topMargin);
                    }
                } else {
                    tooltip.content.setY(arrowYInt - containerHeightMin);
                }
                break;
        }
    }
}
