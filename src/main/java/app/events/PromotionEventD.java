package app.events;

/**
 * Event D.
 */
public class PromotionEventD {

}
